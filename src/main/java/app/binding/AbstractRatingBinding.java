/*
 * Base data binding for a rating dialog. It exposes the back icon, rating bar and submit text as
 * fields assigned once in the constructor, and RatingDialogBinding passes them in from its mapped
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRatingBinding extends ViewDataBinding {

    public final ImageView backIcon;

    public final RatingBar ratingBar;

    public final TextView submitText;

    public AbstractRatingBinding(Object obj, View view, int i, ImageView imageView, RatingBar ratingBar, TextView textView) {
        super(obj, view, i);
        this.backIcon = imageView;
        this.ratingBar = ratingBar;
        this.submitText = textView;
    }
}
