/*
 * Inflates or wraps the core_dialog layout and confirms that its six named children exist before
 * building a binding around the RelativeLayout root. Lookups run in a fixed order, and the first
 * absent child aborts with its resource name.
 */
package com.welririx.ssdtrv5.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welririx.ssdtrv5.R;

public final class CoreDialogBinding {

    private final RelativeLayout rootView;

    private CoreDialogBinding(RelativeLayout rootView, ImageView image,
                              ConstraintLayout mainLayout, TextView noButton,
                              TextView subHeading, TextView title,
                              TextView yesButton) {
        this.rootView = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CoreDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoreDialogBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind gets the layout root, then added to parent
        // by hand when asked; a null parent with attachToParent true throws.
        final View root = inflater.inflate(R.layout.core_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoreDialogBinding bind(View view) {

        int id;
        // The labeled block lets each failed lookup break out with id still holding the id just
        // searched; for example, if noButton and title were both missing, the message names
        // noButton because it is checked first.
        missingId:
        {
            id = R.id.image;
            final ImageView image = view.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            final ConstraintLayout mainLayout = view.findViewById(R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.noButton;
            final TextView noButton = view.findViewById(R.id.noButton);
            if (noButton == null) {
                break missingId;
            }

            id = R.id.subHeading;
            final TextView subHeading = view.findViewById(R.id.subHeading);
            if (subHeading == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = view.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.yesButton;
            final TextView yesButton = view.findViewById(R.id.yesButton);
            if (yesButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new CoreDialogBinding((RelativeLayout) view, image, mainLayout, noButton, subHeading,
                    title, yesButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
