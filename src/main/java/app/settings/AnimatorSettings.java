/*
 * Reads the global animator duration scale, falling back to 1 when the setting is absent.
 */
package app.settings;

import android.content.ContentResolver;
import android.provider.Settings;

public class AnimatorSettings {

    public float getSystemAnimatorDurationScale(ContentResolver cr) {
        return Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }

}
