/*
 * Checks an existing view for the five children of an expansion panel and keeps r6Button for
 * callers, mirroring the r5 panel binding except for the button id. The caller inflates the view,
 * since only bind is offered.
 */
package com.welririx.ssdtrv5.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.welririx.ssdtrv5.R;
import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textview.MaterialTextView;

public final class R6PanelBinding {

    public final MaterialTextView r6Button;

    private R6PanelBinding(LinearLayout rootView, LinearLayout container,
                           ExpansionLayout expansionLayout, AppCompatImageView headerIndicator,
                           MaterialTextView r6Button, ExpansionHeader sampleHeader) {
        this.r6Button = r6Button;
    }

    public static R6PanelBinding bind(View view) {

        int id;
        // The lookups go container, expansionLayout, headerIndicator, r6Button, sampleHeader; the
        // first null breaks out with id set to that child, so only one missing view is ever
        // reported.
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

            id = R.id.r6Button;
            final MaterialTextView r6Button = view.findViewById(R.id.r6Button);
            if (r6Button == null) {
                break missingId;
            }

            id = R.id.sampleHeader;
            final ExpansionHeader sampleHeader = view.findViewById(R.id.sampleHeader);
            if (sampleHeader == null) {
                break missingId;
            }

            // Casting the root to LinearLayout happens last, after every child lookup has
            // succeeded.
            return new R6PanelBinding((LinearLayout) view, container, expansionLayout, headerIndicator,
                    r6Button, sampleHeader);
        }
        // The exception message is the fixed prefix followed by the resource name of id.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
