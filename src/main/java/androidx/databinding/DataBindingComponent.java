package androidx.databinding;

/**
 * What the data-binding compiler generates into the app: the bindings' component type. The app's binding adapters are
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
