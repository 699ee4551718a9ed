/*
 * Serializable reading settings for surah, ayah, reciter and type, filled in through
 * SettingsBuilder.
 */
package com.welririx.ssdtrv5.ui.prayer.settings.model;

import java.io.Serializable;

public final class ReadingSettings implements Serializable {

    public final void setAyah(int ayah) {
    }

    public final void setReciter(String reciter) {
    }

    public final void setSurah(int surah) {
    }

    public final void setType(SurahType type) {
    }
}
