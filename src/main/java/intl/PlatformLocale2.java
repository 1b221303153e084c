/*
 * Holds one process-wide locale delegate, which the factory creates when this class initializes,
 * and hands that same instance to every caller.
 */
package intl;

import org.jetbrains.annotations.NotNull;

public abstract class PlatformLocale2 {

    private static final LocaleDelegate PlatformLocaleDelegate$delegate = PlatformLocaleFactory.createPlatformLocaleDelegate();

    @NotNull
    public static final LocaleDelegate getPlatformLocaleDelegate() {
        return PlatformLocaleDelegate$delegate;
    }
}
