/*
 * Fluent builder that sets number, text and reading settings on a single Verse held from
 * construction, returning the builder for chaining.
 */
package com.welririx.ssdtrv5.ui.prayer.settings.builder;

import com.welririx.ssdtrv5.ui.prayer.settings.model.ReadingSettings;
import com.welririx.ssdtrv5.ui.prayer.settings.model.Verse;

public final class VerseBuilder {

    private final Verse verse = new Verse();

    public final VerseBuilder withNumber(int number) {
        verse.setNumber(number);
        return this;
    }

    public final VerseBuilder withText(String text) {
        verse.setText(text);
        return this;
    }

    public final VerseBuilder withSettings(ReadingSettings settings) {
        verse.setSettings(settings);
        return this;
    }

    /**
     * Every call returns the same Verse, so a reused builder shares it with earlier results.
     */
    public final Verse build() {
        return verse;
    }
}
