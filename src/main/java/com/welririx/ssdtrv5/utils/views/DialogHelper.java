package com.welririx.ssdtrv5.utils.views;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.welririx.ssdtrv5.R;
import com.welririx.ssdtrv5.binding.CoreDialogBinding;

public final class DialogHelper {

    /**
     * One static binding is shared by the whole app. It is held only while createDialog builds the
     * dialog, so no dialog's views (and their Activity) are kept after that.
     */
    private static CoreDialogBinding dialogBinding;
    public static final Companion Companion = new Companion();

    public static final CoreDialogBinding getDialogBinding() {
        return dialogBinding;
    }

    public static final void setDialogBinding(final CoreDialogBinding coreDialogBinding) {
        dialogBinding = coreDialogBinding;
    }

    // Called with the dialog's inflater before the binding is inflated; does nothing
    public static final void prepareInflater(final LayoutInflater inflater) {

    }

    public final static class Companion {

        private Companion() {

        }

        /**
         * Inflates the layout, stores its binding while the dialog is built, and shows the dialog
         * before returning it, so callers get a dialog already on screen.
         */
        public final AlertDialog createDialog(final Activity context) {
            // This must run before the binding is inflated, which is the order the method's own
            // comment relies on.
            DialogHelper.prepareInflater(LayoutInflater.from(context));

            final CoreDialogBinding binding = CoreDialogBinding.inflate(LayoutInflater.from(context));
            setDialogBinding(binding);

            final AlertDialog.Builder alertDialog =
                    new AlertDialog.Builder(context, R.style.full_screen_dialog);

            // The view comes from the stored binding, which was set just above from this same
            // inflation.
            alertDialog.setView(getDialogBinding().getRoot());
            setDialogBinding(null);

            final AlertDialog dialog = alertDialog.create();

            dialog.show();

            return dialog;
        }

    }

    public enum Position {
        CENTER, BOTTOM
    }

}
