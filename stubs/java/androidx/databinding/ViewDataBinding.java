// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// the base class of the checked-in XxxBinding / XxxBindingImpl classes, with the members they
// call. It inflates a layout, finds the layout's XxxBindingImpl from the layout's resource name
// (no generated mapper), walks the view tree to fill the binding slots from sViewsWithIds and
// IncludedLayouts, and keeps the binding per root view. Layouts here declare no variables, so
// bindings are executed at once when a rebind is requested.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /** Package of the app's binding classes: layout a_b2 is bound by {@code <this>.AB2BindingImpl}. */
    static final String BINDING_PACKAGE = "com.renridex.demo.databinding";

    /** The binding kept for each bound root view (weak both ways, so nothing is held alive). */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();
    /** The layout name of each bound root view, for when its "layout/<name>_0" tag is cleared. */
    private static final Map<View, String> sLayoutNames = new WeakHashMap<>();

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final List<ViewDataBinding> mContainedBindings = new ArrayList<>();
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = asComponent(bindingComponent);
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Records an included layout's binding as part of this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null && !mContainedBindings.contains(binding)) {
            mContainedBindings.add(binding);
        }
    }

    /** Keeps this binding for its root view, so that binding the view again hands it back. */
    protected void setRootTag(View view) {
        synchronized (sBindings) {
            sBindings.put(view, new WeakReference<>(this));
        }
    }

    /** There are no variables to wait for, so the bindings run at once. */
    protected void requestRebind() {
        executeBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    /**
     * Inflates the layout (the root gets its layout params from the parent, if any), binds it and,
     * if asked, adds the root to the parent. A layout whose root is a merge tag is not supported.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object component) {
        View root = inflater.inflate(layoutId, parent, false);
        T binding = (T) bind(component, root, layoutId);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    /** Binds a root view inflated from layoutId through that layout's XxxBindingImpl. */
    protected static ViewDataBinding bind(Object component, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        return bindLayout(component, view, layoutName);
    }

    /**
     * Fills the slots of a binding: slot 0 is the root, a view whose id is a key of viewsWithIds
     * fills that slot, and the root of an included layout (tag "layout/<name>_0") that is
     * registered in includes is bound through its own XxxBindingImpl, the binding going into the
     * registered slot. The views inside an included layout are left to its own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        put(bindings, 0, root);
        mapView(bindingComponent, root, true, -1, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, boolean isRoot,
            int parentSlot, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        int idSlot = -1;
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            idSlot = viewsWithIds.get(id, -1);
        }
        if (!isRoot && includes != null) {
            String layoutName = layoutNameOf(view);
            if (layoutName != null) {
                int[] include = includes.find(parentSlot, layoutName, bindings);
                if (include != null) {
                    if (idSlot >= 0 && idSlot != include[0]) {
                        put(bindings, idSlot, view);
                    }
                    checkSlot(bindings, include[0]);
                    bindings[include[0]] = bind(component, view, include[1]);
                    return;
                }
            }
        }
        if (idSlot >= 0) {
            put(bindings, idSlot, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int slot = isRoot ? 0 : idSlot;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(component, group.getChildAt(i), false, slot, bindings, includes,
                        viewsWithIds);
            }
        }
    }

    /** The first view found for a slot keeps it. */
    private static void put(Object[] bindings, int slot, View view) {
        checkSlot(bindings, slot);
        if (bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    private static void checkSlot(Object[] bindings, int slot) {
        if (slot < 0 || slot >= bindings.length) {
            throw new IllegalStateException("Binding slot " + slot + " is outside the "
                    + bindings.length + " slots given to mapBindings");
        }
    }

    /** Binds view as the root of the named layout, or hands back the binding it already has. */
    static ViewDataBinding bindLayout(Object component, View view, String layoutName) {
        String className = implClassName(layoutName);
        Class<?> implClass;
        try {
            implClass = Class.forName(className, true, ViewDataBinding.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No binding class " + className + " for layout "
                    + layoutName, e);
        }
        ViewDataBinding kept = getKeptBinding(view);
        if (kept != null && implClass.isInstance(kept)) {
            return kept;
        }
        synchronized (sBindings) {
            sLayoutNames.put(view, layoutName);
        }
        try {
            Constructor<?> constructor =
                    implClass.getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(asComponent(component), view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Binding " + className + " failed", cause);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create " + className
                    + " through a public (DataBindingComponent, View) constructor", e);
        }
    }

    /** activity_privacy_policy -> com.renridex.demo.databinding.ActivityPrivacyPolicyBindingImpl */
    static String implClassName(String layoutName) {
        StringBuilder name = new StringBuilder(BINDING_PACKAGE).append('.');
        boolean upper = true;
        for (int i = 0; i < layoutName.length(); i++) {
            char c = layoutName.charAt(i);
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.append("BindingImpl").toString();
    }

    static ViewDataBinding getKeptBinding(View view) {
        synchronized (sBindings) {
            WeakReference<ViewDataBinding> ref = sBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    /** The layout a root view comes from: its "layout/<name>_0" tag, or the name kept at bind. */
    static String layoutNameOf(View view) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String s = (String) tag;
            int slash = s.indexOf('/');
            if (s.startsWith("layout") && slash > 0 && s.endsWith("_0")
                    && s.length() > slash + 3) {
                return s.substring(slash + 1, s.length() - 2);
            }
        }
        synchronized (sBindings) {
            return sLayoutNames.get(view);
        }
    }

    private static DataBindingComponent asComponent(Object component) {
        return component instanceof DataBindingComponent ? (DataBindingComponent) component : null;
    }

    /**
     * Which included layouts sit under which slot: for parent slot p, layouts[p][k] (layout
     * name) is bound into slot indexes[p][k] through layout id layoutIds[p][k].
     */
    protected static class IncludedLayouts {
        private final String[][] mLayouts;
        private final int[][] mIndexes;
        private final int[][] mLayoutIds;

        public IncludedLayouts(int bindingCount) {
            mLayouts = new String[bindingCount][];
            mIndexes = new int[bindingCount][];
            mLayoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            mLayouts[index] = layouts;
            mIndexes[index] = indexes;
            mLayoutIds[index] = layoutIds;
        }

        /**
         * The {slot, layoutId} for an included root of the named layout under parentSlot; if that
         * parent registers none, any still empty slot registered for the name (the include may
         * sit in a container that has no slot of its own). Null if none.
         */
        int[] find(int parentSlot, String layoutName, Object[] bindings) {
            if (parentSlot >= 0 && parentSlot < mLayouts.length) {
                int[] found = findUnder(parentSlot, layoutName, bindings);
                if (found != null) {
                    return found;
                }
            }
            for (int p = 0; p < mLayouts.length; p++) {
                int[] found = findUnder(p, layoutName, bindings);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private int[] findUnder(int parentSlot, String layoutName, Object[] bindings) {
            String[] layouts = mLayouts[parentSlot];
            if (layouts == null) {
                return null;
            }
            for (int k = 0; k < layouts.length; k++) {
                int slot = mIndexes[parentSlot][k];
                if (layoutName.equals(layouts[k])
                        && (slot < 0 || slot >= bindings.length || bindings[slot] == null)) {
                    return new int[] {slot, mLayoutIds[parentSlot][k]};
                }
            }
            return null;
        }
    }
}
