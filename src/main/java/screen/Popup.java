/*
 * Builds an in-layout popup from R.layout.popup. The constructor attaches it hidden, setLayout
 * fills its content area, and addButton appends look-alike buttons. show writes title and message
 * and then reveals it, so both must be set before calling show. showing becomes true there and is
 * not reset in this class.
 */
package screen;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miniklerogreniyor.aprenderingles.R;

/**
 * A popup drawn inside a screen's own layout: its view, with a first button btnPopupFirst, is
 * added to parent hidden on creation and shown by show(); MainActivity.dismissPopup removes it.
 */
public class Popup {

    public final Activity activity;
    public final ViewGroup parent;
    public final View contentView;
    public String title;
    public String message;
    public boolean showing;

    public Popup(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
        // With attachToRoot false, parent only supplies layout params; the addView below attaches
        // the popup after parent's existing children, so it is drawn over them.
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup, parent, false);
        contentView.setVisibility(View.GONE);
        parent.addView(contentView);
    }

    /**
     * Inflates the given layout straight into the popupContent container; each call adds another
     * layout beside any earlier one.
     */
    public void setLayout(int layout) {
        LayoutInflater.from(activity).inflate(layout,
                (ViewGroup) contentView.findViewById(R.id.popupContent), true);
    }

    /**
     * Adds a button after the first one, looking like it.
     */
    public void addButton(String text, View.OnClickListener listener) {
        TextView first = (TextView) contentView.findViewById(R.id.btnPopupFirst);
        TextView button = new TextView(activity);
        button.setLayoutParams(first.getLayoutParams());
        button.setBackgroundResource(R.drawable.btn_game);
        button.setPadding(first.getPaddingLeft(), first.getPaddingTop(), first.getPaddingRight(),
                first.getPaddingBottom());
        button.setTextColor(first.getTextColors());
        // getTextSize reports pixels, so setting the size in pixels keeps it equal to the first
        // button's instead of scaling it again.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, first.getTextSize());
        button.setText(text);
        button.setOnClickListener(listener);
        ((ViewGroup) contentView.findViewById(R.id.popupButtons)).addView(button);
    }

    public void show() {
        ((TextView) contentView.findViewById(R.id.popupTitle)).setText(title);
        ((TextView) contentView.findViewById(R.id.popupMessage)).setText(message);
        contentView.setVisibility(View.VISIBLE);
        showing = true;
    }
}
