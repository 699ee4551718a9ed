/*
 * Serializable verse model filled in through VerseBuilder; QuranVerseView reads its text for
 * display.
 */
package com.welririx.ssdtrv5.ui.prayer.settings.model;

import java.io.Serializable;

public final class Verse implements Serializable {

    public final void setNumber(int number) {
    }

    public final void setSettings(ReadingSettings settings) {
    }

    private String text;

    /**
     * null until setText is called.
     */
    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
