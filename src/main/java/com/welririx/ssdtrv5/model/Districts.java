/*
 * Lists the district constants in declaration order; values() and ordinal() follow that order, so
 * inserting or moving an entry changes every later constant's ordinal.
 */
package com.welririx.ssdtrv5.model;

public enum Districts {
    ADALAR,
    ARNAVUTKOY,
    ATASEHIR,
    AVCILAR,
    BAGCILAR,
    BAHCELIEVLER,
    BAKIRKOY,
    BASAKSEHIR,
    BAYRAMPASA,
    BESIKTAS,
    BEYKOZ,
    BEYLIKDUZU,
    BEYOGLU,
    BUYUKCEKMECE,
    CATALCA,
    CEKMEKOY,
    ESENLER,
    ESENYURT,
    EYUPSULTAN,
    FATIH,
    GAZIOSMANPASA,
    GUNGOREN,
    KADIKOY,
    KAGITHANE,
    KARTAL,
    KUCUKCEKMECE,
    MALTEPE,
    PENDIK,
    SANCAKTEPE,
    SARIYER,
    SILIVRI,
    SULTANBEYLI,
    SULTANGAZI,
    SILE,
    SISLI,
    TUZLA,
    UMRANIYE,
    USKUDAR,
    ZEYTINBURNU
}
