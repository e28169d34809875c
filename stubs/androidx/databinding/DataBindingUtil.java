/*
 * Stand-in for androidx.databinding.DataBindingUtil of the data binding runtime
 * (androidx.databinding:databinding-runtime is not served). It inflates a layout and asks the
 * app's mapper, com.dalveno.generic.DataBinderMapperImpl, and then the mappers it depends on,
 * for the binding of the layout's root view, which the mapper checks by its tag
 * ("layout/<name>_0").
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new com.dalveno.generic.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Binds a view inflated from a mapped layout, found by the layout name in its tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        int layoutId = 0;
        if (tag instanceof String && ((String) tag).matches("layout/\\w+_0")) {
            String name = ((String) tag).substring(7, ((String) tag).length() - 2);
            layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) bind(sMapper, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        Iterator<DataBinderMapper> dependencies = mapper.collectDependencies().iterator();
        while (binding == null && dependencies.hasNext()) {
            binding = bind(dependencies.next(), root, layoutId);
        }
        return binding;
    }
}
