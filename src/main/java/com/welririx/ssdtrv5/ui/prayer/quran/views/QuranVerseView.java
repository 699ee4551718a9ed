/*
 * Custom layout that, once built from XML attributes, inflates prayer_item into itself and shows a
 * verse from VerseRepository in the tvVerse text view, formatted through the splash_verse string.
 */
package com.welririx.ssdtrv5.ui.prayer.quran.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.ui.prayer.settings.VerseRepository;
import com.welririx.ssdtrv5.ui.prayer.settings.model.Verse;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class QuranVerseView extends RelativeLayout {

    public QuranVerseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // Inflation must come first, because bindVerse looks up tvVerse among the children this
        // call attaches.
        inflateLayout();
        bindVerse();
    }

    private final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.prayer_item, this, true);
    }

    private final void bindVerse() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        VerseRepository repository = VerseRepository.factory.getRepository(context);
        // A missing repository or verse is not an error here; null is passed as the format
        // argument instead.
        Verse verse = repository != null ? repository.getVerse() : null;
        MaterialTextView tvVerse = findViewById(R.id.tvVerse);
        Intrinsics.checkNotNullExpressionValue(tvVerse, "findViewById(R.id.tvVerse)");
        tvVerse.setText(getContext().getString(R.string.splash_verse, verse != null ? verse.getText() : null));
    }
}
