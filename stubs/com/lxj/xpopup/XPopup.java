/*
 * Builds popups as platform AlertDialogs: confirm maps to positive and negative buttons, and
 * loading to a message dialog that back cannot cancel.
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Stand-in for the popup library's entry class (XPopup): its builder makes the popups as dialogs. */
public class XPopup {

    /** Builds popups for a context. */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A confirm popup: ok runs onConfirm, cancel runs onCancel, and hideCancel leaves the cancel button out. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancel, CharSequence ok,
                                       OnConfirmListener onConfirm, OnCancelListener onCancel, boolean hideCancel) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(ok, (dialog, which) -> onConfirm.onConfirm());
            if (!hideCancel) {
                builder.setNegativeButton(cancel, (dialog, which) -> onCancel.onCancel());
            }
            return new BasePopupView(builder.create());
        }

        /** A loading popup with its title, which only the code closes. */
        public BasePopupView asLoading(CharSequence title) {
            return new BasePopupView(new AlertDialog.Builder(context).setMessage(title).setCancelable(false).create());
        }
    }
}
