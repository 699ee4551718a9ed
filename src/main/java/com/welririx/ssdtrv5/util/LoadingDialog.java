/*
 * Keeps at most one loading dialog on screen through a static reference that both companion
 * methods share. show first calls dismiss, then builds a new ui.core.LoadingDialog for the
 * context, blocks cancelling by an outside touch and shows it. dismiss closes the dialog only when
 * it is showing and then clears the reference. Android dialogs are shown and dismissed on the main
 * thread, so these calls belong there.
 */
package com.welririx.ssdtrv5.util;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LoadingDialog {
    /**
     * Read through getCurrentDialog and written through setDialog; null means no dialog is
     * tracked.
     */
    private static com.welririx.ssdtrv5.ui.core.LoadingDialog currentDialog;
    public static final Companion companion = new Companion(null);

    public static final com.welririx.ssdtrv5.ui.core.LoadingDialog getCurrentDialog() {
        return LoadingDialog.currentDialog;
    }

    public static final void setDialog(com.welririx.ssdtrv5.ui.core.LoadingDialog loadingDialog) {
        LoadingDialog.currentDialog = loadingDialog;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void dismiss() {
            if (getCurrentDialog() != null) {
                Dialog currentDialog = getCurrentDialog();
                Boolean valueOf = currentDialog != null ? Boolean.valueOf(currentDialog.isShowing()) : null;
                // This check cannot fail here, because the outer test already found a non-null
                // dialog.
                Intrinsics.checkNotNull(valueOf);
                if (valueOf.booleanValue()) {
                    // A dismiss that throws is ignored, and the reference is still cleared below.
                    try {
                        Dialog currentDialog2 = getCurrentDialog();
                        if (currentDialog2 != null) {
                            currentDialog2.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                    // Reached only when the dialog was showing; a tracked dialog that is not
                    // showing keeps its reference until a later show replaces it.
                    setDialog(null);
                }
            }
        }

        public final void show(Context context) {
            dismiss();
            // A null context only dismisses, and nothing new is shown.
            if (context != null) {
                try {
                    // The reference is set before show, so if show throws, the dialog that was
                    // never shown stays tracked.
                    setDialog(new com.welririx.ssdtrv5.ui.core.LoadingDialog(context));
                    Dialog currentDialog = getCurrentDialog();
                    if (currentDialog != null) {
                        currentDialog.setCanceledOnTouchOutside(false);
                        currentDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
