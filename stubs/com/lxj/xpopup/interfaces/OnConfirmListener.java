/*
 * Callback for the confirm button.
 */
package com.lxj.xpopup.interfaces;

/** Stand-in for the popup library's confirm listener. */
public interface OnConfirmListener {
    void onConfirm();
}
