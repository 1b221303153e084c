/*
 * Declares a share operation that takes two non-null string arguments.
 */
package account;

import org.jetbrains.annotations.NotNull;

public interface ShareService {
    void share(@NotNull String content1, @NotNull String content2);
}
