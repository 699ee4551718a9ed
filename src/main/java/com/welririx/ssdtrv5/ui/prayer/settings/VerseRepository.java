package com.welririx.ssdtrv5.ui.prayer.settings;

import android.content.Context;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.ui.prayer.settings.builder.SettingsBuilder;
import com.welririx.ssdtrv5.ui.prayer.settings.builder.VerseBuilder;
import com.welririx.ssdtrv5.ui.prayer.settings.model.SurahType;
import com.welririx.ssdtrv5.ui.prayer.settings.model.Verse;

/**
 * Holds the verse shown on the prayer screen's verse card (Al-Ankabut 29:45, on prayer).
 */
public final class VerseRepository {

    /**
     * A single shared factory. Its repository is built once and then reused for every context.
     */
    public static final Factory factory = new Factory();

    private final Verse verse;

    private VerseRepository(Verse verse) {
        this.verse = verse;
    }

    public final Verse getVerse() {
        return verse;
    }

    /**
     * Builds the one repository on first use, with the verse text from the app's strings.
     */
    public static final class Factory {
        private VerseRepository repository;

        private Factory() {
        }

        public final VerseRepository getRepository(Context context) {
            // The text is read from the first context passed in. Later calls return the same verse
            // without reading the string again.
            if (repository == null) {
                Verse verse = new VerseBuilder()
                        .withNumber(45)
                        .withText(context.getString(R.string.quran_verse))
                        .withSettings(new SettingsBuilder().withSurah(29).withAyah(45).withType(SurahType.MAKKIYAH).build())
                        .build();
                repository = new VerseRepository(verse);
            }
            return repository;
        }
    }
}
