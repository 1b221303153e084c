package binding;

/**
 * The data-binding variable and property ids (the data-binding compiler's generated BR). The values are those of the
 * modules' mappers (InnerBrLookup) and HomeBr; 0 stands for "every property".
 */
public class BR {
    public static final int _all = 0;

    public static final int click = 1;

    public static final int vm = 2;

    /** Not a variable: the id ForgetPwd's binding reads when vm.vercode, an ObservableField, announces its change (0). */
    public static final int vercode = _all;
}
