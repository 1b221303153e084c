/*
 * Maps a boolean to a Compose ToggleableState: true gives On and false gives Off, so Indeterminate
 * is never returned.
 */
package compose.state;

import androidx.compose.ui.state.ToggleableState;

import org.jetbrains.annotations.NotNull;

public abstract class ToggleableStates {
    
    @NotNull
    public static final ToggleableState ToggleableState(boolean is) {
        if (is) {
            return ToggleableState.On;
        } else {
            return ToggleableState.Off;
        }
    }

}
