/*
 * Builds a binding over an already inflated view that must contain container, expansionLayout,
 * headerIndicator, r5Button and sampleHeader, and keeps r5Button for callers. There is no inflate
 * method, so the caller supplies the view.
 */
package com.welririx.ssdtrv5.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.welririx.ssdtrv5.R;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textview.MaterialTextView;

public final class R5PanelBinding {

    public final MaterialTextView r5Button;

    private R5PanelBinding(LinearLayout rootView, LinearLayout container,
                           ExpansionLayout expansionLayout, AppCompatImageView headerIndicator,
                           MaterialTextView r5Button, ExpansionHeader sampleHeader) {
        this.r5Button = r5Button;
    }

    public static R5PanelBinding bind(View view) {

        int id;
        // id is updated before each lookup, so breaking out of the block leaves it naming the
        // child that was not found; with only expansionLayout absent, container passes and the
        // error reports expansionLayout.
        missingId:
        {
            id = R.id.container;
            final LinearLayout container = view.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.expansionLayout;
            final ExpansionLayout expansionLayout = view.findViewById(R.id.expansionLayout);
            if (expansionLayout == null) {
                break missingId;
            }

            id = R.id.headerIndicator;
            final AppCompatImageView headerIndicator = view.findViewById(R.id.headerIndicator);
            if (headerIndicator == null) {
                break missingId;
            }

            id = R.id.r5Button;
            final MaterialTextView r5Button = view.findViewById(R.id.r5Button);
            if (r5Button == null) {
                break missingId;
            }

            id = R.id.sampleHeader;
            final ExpansionHeader sampleHeader = view.findViewById(R.id.sampleHeader);
            if (sampleHeader == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, otherwise the cast throws even though all
            // five children were found.
            return new R5PanelBinding((LinearLayout) view, container, expansionLayout, headerIndicator,
                    r5Button, sampleHeader);
        }
        // A missing child surfaces as a NullPointerException carrying its resource name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
