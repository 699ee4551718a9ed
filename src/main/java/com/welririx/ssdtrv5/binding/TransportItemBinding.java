/*
 * Inflates or binds transport_item_list, a card whose two text views stationIcon and stationName
 * must be present; the card root and both text views are kept for callers.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welririx.ssdtrv5.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TransportItemBinding {

    private final MaterialCardView rootView;

    public final MaterialTextView stationIcon;

    public final MaterialTextView stationName;

    /**
     * The last parameter receives the same card as rootView, since bind passes the view twice.
     */
    private TransportItemBinding(MaterialCardView rootView, MaterialTextView stationIcon,
                                 MaterialTextView stationName, MaterialCardView root) {
        this.rootView = rootView;
        this.stationIcon = stationIcon;
        this.stationName = stationName;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static TransportItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached and added by hand, so bind sees the card itself; attachToParent true
        // requires a non-null parent.
        final View root = inflater.inflate(R.layout.transport_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransportItemBinding bind(View view) {
        int id;
        missingId:
        {
            // stationIcon is checked before stationName, so when both are missing the error names
            // stationIcon.
            id = R.id.stationIcon;
            final MaterialTextView stationIcon = view.findViewById(R.id.stationIcon);
            if (stationIcon == null) {
                break missingId;
            }

            id = R.id.stationName;
            final MaterialTextView stationName = view.findViewById(R.id.stationName);
            if (stationName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a MaterialCardView.
            final MaterialCardView root = (MaterialCardView) view;

            return new TransportItemBinding((MaterialCardView) view, stationIcon, stationName, root);
        }
        // Builds the failure message from the resource name of the id set just before the failed
        // lookup.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
