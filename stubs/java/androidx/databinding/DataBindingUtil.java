// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// the entry points that the screens and adapters call (set an activity's content, inflate,
// bind an inflated root). The work is done by ViewDataBinding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** No binding adapters are declared, so there is no component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Inflates the layout, makes it the activity's content and binds it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return (T) ViewDataBinding.bind(getDefaultComponent(), root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent,
                getDefaultComponent());
    }

    /**
     * The binding of a layout root: the one it already has, or a new one for the layout that its
     * "layout/<name>_0" tag names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding kept = ViewDataBinding.getKeptBinding(root);
        if (kept != null) {
            return (T) kept;
        }
        String layoutName = ViewDataBinding.layoutNameOf(root);
        if (layoutName == null) {
            throw new IllegalArgumentException("View is not a binding layout root (no tag "
                    + "\"layout/<name>_0\"): " + root);
        }
        return (T) ViewDataBinding.bindLayout(getDefaultComponent(), root, layoutName);
    }
}
