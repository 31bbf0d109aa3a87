/*
 * Callback for the cancel button.
 */
package com.lxj.xpopup.interfaces;

/** Stand-in for the popup library's cancel listener. */
public interface OnCancelListener {
    void onCancel();
}
