/*
 * Keeps settings in the package's own preferences file, opened in the shared mode, and offers
 * asset and intent helpers that swallow their failures so callers need no error handling. The
 * getters return the given default when a key is missing, and the setters write through apply,
 * which does not wait for the write.
 */
package prefs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's settings, plus the small helpers that load assets and open links. The type argument
 * of save and putBoolean is the callers' type code (3 int, 4 boolean).
 */
public final class PreferenceStore {

    /**
     * loadImage strips this prefix to get the path inside the assets folder.
     */
    public static final String ASSET_URL = "file:///android_asset/";

    /**
     * JsonPrefs uses the same field, so both open their files in the same mode.
     */
    public static int mode = Context.MODE_PRIVATE;

    public static SharedPreferences preferences(Context context) {
        // Example: package a.b uses the file a.b_preferences.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", mode);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, int type, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void save(Context context, String key, int type, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Shows an image from the assets, given as a file:///android_asset/ URL.
     */
    public static void loadImage(String url, ImageView imageView) {
        try (InputStream in = imageView.getContext().getAssets().open(url.substring(ASSET_URL.length()))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException ignored) {
        }
    }

    public static void playSound(Context context, String assetPath) {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor sound = context.getAssets().openFd(assetPath)) {
            player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
            // The player releases itself once playback completes.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            // A failure before playback starts releases the player here instead, since the
            // completion listener would not run.
            player.release();
        }
    }

    public static void openUrl(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // A context that is not an activity has no task to launch into, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // When no app can handle the intent, the call does nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
