/*
 * Stand-in for androidx.databinding.ViewDataBinding of the data binding runtime
 * (androidx.databinding:databinding-runtime is not served). It holds the bound layout's root and
 * runs the binding's executeBindings() on executePendingBindings() or, after requestRebind(), on
 * the main thread's next turn; observables and LiveData registered by the binding rebind it when
 * they change (LiveData while the lifecycle owner is started).
 *
 * The x1.<Name>Binding classes stand for the classes data binding generates from the layouts
 * that DataBinderMapperImpl names. The layouts are plain XML (aapt reads no <layout>/<data> or
 * @{} expressions); the root carries android:tag="layout/<name>_0". The shape of a binding:
 *
 *   public class FooItemBinding extends ViewDataBinding {
 *       public final TextView tvName;              // a view with an id: camelCase of the id
 *       public final BarLayoutBinding layoutBar;   // an <include android:id="@+id/layout_bar">
 *       private FooDto mItem;                       // a layout variable: field + setter
 *
 *       public FooItemBinding(DataBindingComponent bindingComponent, View root) {
 *           super(bindingComponent, root);
 *           tvName = root.findViewById(R.id.tv_name);
 *           layoutBar = new BarLayoutBinding(bindingComponent, root.findViewById(R.id.layout_bar));
 *       }
 *
 *       public static FooItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
 *           return DataBindingUtil.inflate(inflater, R.layout.foo_item, parent, attach);
 *       }
 *
 *       public void setItem(FooDto item) {
 *           mItem = item;
 *           requestRebind();
 *       }
 *
 *       @Override
 *       protected void executeBindings() {              // what the layout's expressions did
 *           tvName.setText(mItem == null ? null : mItem.getName());
 *       }
 *   }
 *
 * An ObservableField/BaseObservable or LiveData that executeBindings reads is passed to
 * updateRegistration / updateLiveDataRegistration with a number of its own.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final SparseArray<Object> mRegistrations = new SparseArray<>();
    private final Runnable mRebindRunnable = this::executePendingBindings;
    private final Observable.OnPropertyChangedCallback mPropertyCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    requestRebind();
                }
            };
    private final Observer<Object> mLiveDataObserver = value -> requestRebind();
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Sets the views from the binding's variables; a binding without variables has nothing to set. */
    protected void executeBindings() {
    }

    public void executePendingBindings() {
        mPendingRebind = false;
        MAIN.removeCallbacks(mRebindRunnable);
        executeBindings();
    }

    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            MAIN.post(mRebindRunnable);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mRegistrations.size(); i++) {
            if (mRegistrations.valueAt(i) instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) mRegistrations.valueAt(i);
                liveData.removeObserver(mLiveDataObserver);
                if (lifecycleOwner != null) {
                    liveData.observe(lifecycleOwner, mLiveDataObserver);
                }
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Object old = mRegistrations.get(localFieldId);
        if (old == observable) {
            return false;
        }
        if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback(mPropertyCallback);
        }
        mRegistrations.put(localFieldId, observable);
        if (observable != null) {
            observable.addOnPropertyChangedCallback(mPropertyCallback);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        Object old = mRegistrations.get(localFieldId);
        if (old == liveData) {
            return false;
        }
        if (old instanceof LiveData) {
            ((LiveData<?>) old).removeObserver(mLiveDataObserver);
        }
        mRegistrations.put(localFieldId, liveData);
        if (liveData != null && mLifecycleOwner != null) {
            ((LiveData<Object>) liveData).observe(mLifecycleOwner, mLiveDataObserver);
        }
        return true;
    }
}
