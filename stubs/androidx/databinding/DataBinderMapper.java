// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, not served here).
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding generated for it.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding for the layout whose root is view, or null for a layout with no binding.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
