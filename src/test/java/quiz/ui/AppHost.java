/*
 * Test harness that starts MainActivity through Robolectric, holds background AsyncTask work in a
 * paused executor, and records each sound by matching MediaPlayer data sources against three known
 * assets. Interaction uses the view tree in front: the newest showing dialog if there is one,
 * otherwise the activity window. tap searches that tree depth-first from the last child.
 * waitSeconds advances the main looper in 100 ms steps while running background work, and screen
 * renders the visible texts for AppConsole and the tests.
 */
package quiz.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as Android does (MyApplication, then MainActivity) under Robolectric, and drives
 * it as a person would: tap, back, wait. Used by AppConsole and the tests.
 */
public final class AppHost {

    /**
     * Only these assets can be recognised; any other sound makes indexOf return -1, and the array
     * lookup then throws.
     */
    public static final String[] SOUNDS = {"sound/ticking.ogg", "sound/correct_answer_1.ogg", "sound/wrong_answer_1.ogg"};

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final PausedExecutorService background = new PausedExecutorService();
    /** Every sound the app played, by asset path. */
    public final List<String> sounds = new ArrayList<>();

    private AppHost() throws IOException {
        // Must happen before the activity is built, so that every AsyncTask the app starts waits
        // in background until runAll is called.
        ShadowPausedAsyncTask.overrideExecutor(background);
        controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.get();
        // Recording is installed before setup, so sounds played during onCreate are caught too.
        recordSounds();
        controller.setup();
        // The start-up task runs on its own thread, then shows the main menu on the UI thread.
        long end = System.currentTimeMillis() + 30000;
        // Polls with 10 ms sleeps under a 30 second real-time limit; if currentScreen is still
        // null by then, the constructor returns without error.
        while (activity.navigationStack.currentScreen == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    public static AppHost start() {
        try {
            return new AppHost();
        } catch (IOException e) {
            // The IOException can only come from opening the sound assets; it is rethrown
            // unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private void recordSounds() throws IOException {
        // Keying each source by its offset instead of its descriptor lets sources of the same
        // asset match however it was opened, while the offset tells assets apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        List<DataSource> known = new ArrayList<>();
        for (String sound : SOUNDS) {
            try (AssetFileDescriptor fd = activity.getApplication().getAssets().openFd(sound)) {
                known.add(DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength()));
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Called when a MediaPlayer is given a data source, so each one is logged here; the
            // info returned sets a 100 ms duration and no preparation delay.
            sounds.add(SOUNDS[known.indexOf(source)]);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than lost.
            Thread.currentThread().interrupt();
        }
    }

    /** Lets the clock run for the given seconds, running background work as it comes. */
    public void waitSeconds(double seconds) {
        // Seconds are rounded to 100 ms steps: 2.5 gives 25 steps, while 0.04 gives none and
        // leaves only the final drain.
        for (long step = 0; step < Math.round(seconds * 10); step++) {
            // Background work runs before each step, so anything it posts to the main thread is
            // delivered within that step.
            background.runAll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A last drain and idle deliver whatever the final step posted, without moving the clock
        // further.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searched newest first, so the most recently shown dialog that is still showing is
        // returned; null when none is open.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    public String idName(View view) {
        try {
            // An id outside the app's resources makes getResourceEntryName throw, and such a view
            // is shown as "-", the same as a view with no id.
            return view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "-";
        }
    }

    /** Taps a view by its id name or its visible text; list items by their text. */
    public void tap(String name) {
        // Only a shown view can be tapped; otherwise an IllegalArgumentException is thrown, which
        // AppConsole prints.
        if (!tap(root(), name)) {
            throw new IllegalArgumentException("Nothing to tap: " + name);
        }
        // Idling runs what the click posted to the main thread before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean tap(View view, String name) {
        // Hidden views and everything under them are skipped, because isShown checks the ancestors
        // as well.
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            // List rows match on the item's string form and are clicked through performItemClick,
            // so the list's item listener fires; a list's own child views are never searched.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    return list.performItemClick(list, i, list.getAdapter().getItemId(i));
                }
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            // Views drawn last lie on top, so they get the tap first.
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (tap(group.getChildAt(i), name)) {
                    return true;
                }
            }
        }
        // A group is tried itself only after none of its children matched; performClick returns
        // false when no click listener ran, and the search then goes on.
        boolean named = name.equals(idName(view))
                || view instanceof TextView && name.equals(((TextView) view).getText().toString());
        return named && view.performClick();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // Back goes to the open dialog first so that it can close itself, as on a device.
            dialog.onBackPressed();
        } else {
            activity.onBackPressed();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows: each visible text by its view's id name, and the open dialog. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (activity.isFinishing()) {
            // A finishing app is reported as closed before any of its views are read.
            return "(the app has closed)\n";
        }
        out.append("[").append(activity.navigationStack.currentScreen).append("]\n");
        describe(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("[dialog]\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Rows print as radio-style lines, (x) when checked, so a single-choice dialog
                // shows its selection.
                out.append(list.isItemChecked(i) ? "  (x) " : "  ( ) ").append(list.getAdapter().getItem(i)).append('\n');
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Only non-group TextViews with text are printed; a Button, being a TextView, prints
            // its label.
            out.append("  ").append(idName(view)).append(": ").append(((TextView) view).getText()).append('\n');
        }
    }
}
