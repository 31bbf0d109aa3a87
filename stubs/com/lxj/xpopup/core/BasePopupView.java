/*
 * Wraps one dialog, showing and dismissing it.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;

/** Stand-in for the popup library's BasePopupView: a popup shown as a dialog. */
public class BasePopupView {

    private final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Shows the popup. */
    public BasePopupView show() {
        dialog.show();
        return this;
    }

    /** Closes the popup. */
    public void dismiss() {
        dialog.dismiss();
    }
}
