package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler would write: the app's layouts use
 * no binding adapters of its own, so it holds nothing.
 */
public interface DataBindingComponent {
}
