package binding;

/**
 * The same ids under the name that the login and chat bindings read.
 */
public class BindingIds extends BR {
}
