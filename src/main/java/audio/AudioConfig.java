/*
 * Immutable holder for whether audio is enabled; DISABLED is a shared instance with audio off, and
 * create builds any other setting.
 */
package audio;

public class AudioConfig {
    public static final AudioConfig DISABLED = new AudioConfig(false);

    private final boolean audioEnabled;

    AudioConfig(boolean enabled) {
        audioEnabled = enabled;
    }

    public static AudioConfig create(boolean enabled) {
        return new AudioConfig(enabled);
    }

    public boolean getAudioEnabled() {
        return this.audioEnabled;
    }
}
