/*
 * A per-load holder for the activity and for the ad that AdLoadCallback stores, shared by
 * AdLoadTask's callbacks and AdShowTask.
 */
package ads.admob;

import androidx.appcompat.app.AppCompatActivity;

import consent.ConsentHost;

public class PalAdState extends AdConfig {

    public j2.a_2 loadedAd;
    public AppCompatActivity activity;

    public PalAdState(AppCompatActivity activity, boolean childDirected) {
        // The activity must implement ConsentHost, or this cast throws ClassCastException.
        super((ConsentHost) activity, childDirected);
        this.activity = activity;
    }

}
