package coil.size;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves a {@link Size}; {@code size} is a Kotlin suspend function.
 */
public interface SizeResolver {
    /**
     * Returns Object because a suspend call may return a suspension marker.
     */
    @Nullable
    Object size(@NotNull Continuation<? super Size> continuation);
}
