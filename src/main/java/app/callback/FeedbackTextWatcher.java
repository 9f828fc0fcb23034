/*
 * Caps the feedback EditText at 180 characters and shows the remaining count in FKActivity's
 * tvCount.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velnofen.cartoon1119.activity.FKActivity;

public class FeedbackTextWatcher implements TextWatcher {
    public final FKActivity activity;
    public final EditText text;

    public FeedbackTextWatcher(FKActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The test uses the trimmed text but cuts the raw text. Pasting 200 characters cuts the
        // text to 180 and puts the cursor at the end. setText then fires this method again, and
        // its else branch shows 0.
        if (charSequence.toString().trim().length() > 180) {
            this.text.setText(charSequence.toString().substring(0, 180));
            this.text.setSelection(180);
        } else {
            String s = this.text.getText().toString();
            activity.tvCount.setText("" + (180 - s.length()));
        }
    }
}
