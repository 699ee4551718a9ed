/*
 * Classification of a surah; MAKKIYAH is the only value.
 */
package com.welririx.ssdtrv5.ui.prayer.settings.model;

public enum SurahType {
    MAKKIYAH
}
