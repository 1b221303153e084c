/*
 * Wraps a fixed Size in a SizeResolver by delegating to SizeResolvers.create.
 */
package coil.size;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public abstract class i_2 {
    @JvmName(name = "create")
    @NotNull
    public static final SizeResolver create(@NotNull final Size size) {
        return SizeResolvers.create(size);
    }
}
