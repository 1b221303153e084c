/*
 * Lists the current platform locales and parses language tags; both results are annotated
 * non-null.
 */
package intl;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LocaleDelegate {

    @NotNull List<PlatformLocale> getCurrent();

    @NotNull PlatformLocale parseLanguageTag(@NotNull String languageTag);

}
