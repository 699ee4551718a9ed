/*
 * Fluent builder for ReadingSettings: each with-call passes its value to the one settings object
 * created with the builder and returns the builder for chaining.
 */
package com.welririx.ssdtrv5.ui.prayer.settings.builder;

import com.welririx.ssdtrv5.ui.prayer.settings.model.ReadingSettings;
import com.welririx.ssdtrv5.ui.prayer.settings.model.SurahType;

public final class SettingsBuilder {

    private final ReadingSettings settings = new ReadingSettings();

    public final SettingsBuilder withSurah(int surah) {
        settings.setSurah(surah);
        return this;
    }

    public final SettingsBuilder withAyah(int ayah) {
        settings.setAyah(ayah);
        return this;
    }

    public final SettingsBuilder withReciter(String reciter) {
        settings.setReciter(reciter);
        return this;
    }

    public final SettingsBuilder withType(SurahType type) {
        settings.setType(type);
        return this;
    }

    /**
     * Returns that same instance, not a copy, so later with-calls still change an object that was
     * already built.
     */
    public final ReadingSettings build() {
        return settings;
    }
}
