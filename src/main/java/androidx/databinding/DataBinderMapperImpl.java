/*
 * Builds the merged mapper that data binding consults, registering the app module's mapper in its
 * constructor.
 */
package androidx.databinding;

/** The app's mapper, as a data-binding build generates it: the app module's own mapper first. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalvivan.aprilsrc.DataBinderMapperImpl());
    }
}
