/*
 * Declares a login operation that reports either a success value or an error string.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface AuthService {
    /**
     * Non-null callbacks.
     */
    void login(@NotNull Function1<Object, Unit> onSuccess, @NotNull Function1<? super String, Unit> onError);
}
