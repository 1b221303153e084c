/*
 * Creates the locale delegate and returns a new AndroidLocaleDelegateAPI24 instance on each call.
 */
package intl;

import androidx.compose.ui.text.intl.AndroidLocaleDelegateAPI24;

import org.jetbrains.annotations.NotNull;

public abstract class PlatformLocaleFactory {
    @NotNull
    public static final LocaleDelegate createPlatformLocaleDelegate() {
        return new AndroidLocaleDelegateAPI24();
    }
}
