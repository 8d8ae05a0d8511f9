/*
 * Holds the activity and application context for the settings screen's listeners, and redraws the
 * sound-effects icon from the stored preference.
 */
package quiz.ui;

import android.content.Context;
import android.widget.ImageView;

import com.miniklerogreniyor.aprenderingles.R;

import prefs.PreferenceStore;

public class SettingsViewHelper {
    public BaseQuizActivity activity;
    public boolean soundOn;
    public Context appContext;

    public SettingsViewHelper(BaseQuizActivity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    public final void updateEffectsIcon() {
        // A missing "playEffectSound" preference counts as on; if the button is absent from the
        // layout, nothing changes.
        boolean soundOn = PreferenceStore.getBoolean(appContext, "playEffectSound", true);
        ImageView btnEffects = (ImageView) activity.findViewById(R.id.btnEffectsSound);

        if (btnEffects != null) {
            if (soundOn)
                btnEffects.setImageResource(R.drawable.ic_effects_on);
            else
                btnEffects.setImageResource(R.drawable.ic_effects_off);
        }
    }
}
