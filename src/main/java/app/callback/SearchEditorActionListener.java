/*
 * Starts a search from the keyboard. On the send or done action, or an Enter key-down, it hides
 * the keyboard, stores the trimmed box text as the keyword and runs the search.
 */
package app.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velnofen.cartoon1119.activity.SreachActivity;

/**
 * SreachActivity 搜索输入框回车回调。
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SreachActivity activity;

    public SearchEditorActionListener(SreachActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event can be null for IME actions, so it is checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
            SreachActivity.hideKeyboard(activity);
            SreachActivity.setKeyword(activity, activity.etSelete.getText().toString().trim());
            SreachActivity.doSearch(activity);
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false;
    }
}
