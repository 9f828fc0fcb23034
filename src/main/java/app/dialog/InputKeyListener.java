/*
 * Logs the characters of every key event on the view, then returns false so the view still handles
 * the key as usual.
 */
package app.dialog;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

public class InputKeyListener implements View.OnKeyListener {
    public final InputDialog dialog;

    public InputKeyListener(final InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey( final View view, final int keyCode, final KeyEvent keyEvent) {
        Log.d("My test", "onKey " + keyEvent.getCharacters());
        return false;
    }
}
