package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is a static method, so the
 * component hands out no adapter instances and the bindings take it as it is.
 */
public interface DataBindingComponent {
}
