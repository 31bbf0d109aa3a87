/*
 * Declares a mapper's binding lookups; by default it depends on no other mapper.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Stand-in for the data-binding runtime's DataBinderMapper: maps a layout to its binding class. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id whose root carries that tag, 0 for none. */
    public abstract int getLayoutId(String tag);

    /** The name of that binding-resource (BR) id, null for none. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries that this one's module uses. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
