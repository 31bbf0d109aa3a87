package c.i.b;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for the popup library's entry class (c.i.b.a_2): its builder makes the popups as dialogs. */
public class a_2 {

    /** Builds popups for a context. */
    public static class a_3 {
        private final Context context;

        public a_3(Context context) {
            this.context = context;
        }

        /** A confirm popup: ok runs onOk, cancel runs onCancel, and hideCancel leaves the cancel button out. */
        public BasePopupView a(CharSequence title, CharSequence content, CharSequence cancel, CharSequence ok,
                               c.i.b.d.c_2 onOk, c.i.b.d.a_2 onCancel, boolean hideCancel) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(ok, (dialog, which) -> onOk.a());
            if (!hideCancel) {
                builder.setNegativeButton(cancel, (dialog, which) -> onCancel.a());
            }
            return new BasePopupView(builder.create());
        }

        /** A loading popup with its title, which only the code closes. */
        public BasePopupView c(CharSequence title) {
            return new BasePopupView(new AlertDialog.Builder(context).setMessage(title).setCancelable(false).create());
        }
    }
}
