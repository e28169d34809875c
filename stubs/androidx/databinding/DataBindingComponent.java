/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime
 * (androidx.databinding:databinding-runtime is not served). The app declares no binding adapters
 * that need instances, so the component has no members; bindings receive it and pass it on.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
