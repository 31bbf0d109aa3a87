/*
 * Sets the layout, then binds the content's first child through mapper.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the data-binding runtime's DataBindingUtil: sets an activity's layout and binds it. */
public class DataBindingUtil {

    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    /** Sets the layout as the activity's content and binds its root through the app's mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) mapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
