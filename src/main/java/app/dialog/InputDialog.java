/*
 * Builds a bottom, full-width dialog around one text field and wires it in the constructor. First
 * the animation is set, then initViews inflates the layout and attaches the click, editor and key
 * listeners. Last, initWindow places the window and asks for the keyboard. The listener classes
 * reach the field, callback, input method manager and context through the static accessors.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velnofen.cartoon1119.R;

/**
 * Bottom dialog with a text input field.
 */
public class InputDialog extends androidx.appcompat.app.AppCompatDialog {

    public EditText inputEditText;
    public RelativeLayout outsideView;
    public InputCallback callback;
    public InputMethodManager inputMethodManager;
    public Context context;

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // A Dialog's window exists once it is constructed, so the animation can be set before the
        // content.
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initViews();
        initWindow();
    }

    /**
     * Until this is called the callback is null.
     */
    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    public final void initViews() {
        // The content must be set before any findViewById call, or they would return null.
        setContentView(R.layout.dialog_edittext_layout);
        inputEditText = findViewById(R.id.et_input_message);
        // ShowKeyboardRunnable is posted to the field's queue with a 10 ms delay rather than run
        // during construction.
        inputEditText.postDelayed(new ShowKeyboardRunnable(this), 10L);
        LinearLayout inputDialogView = findViewById(R.id.rl_inputdlg_view);
        LinearLayout llTv = findViewById(R.id.ll_tv);
        // The manager is read here, before HideKeyboardClickListener can use it, since that
        // listener only runs on a click.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        llTv.setOnClickListener(new InputConfirmClickListener(this));
        inputEditText.setOnEditorActionListener(new InputEditorActionListener(this));
        inputEditText.setOnKeyListener(new InputKeyListener(this));
        outsideView = findViewById(R.id.rl_outside_view);
        outsideView.setOnClickListener(new OutsideClickDismisser(this));
        inputDialogView.setOnClickListener(new HideKeyboardClickListener(this));
        // BACK with a repeat count of 0 dismisses, and the listener returns false, so the key
        // event is not marked handled.
        setOnKeyListener(new BackKeyDismissListener(this));
    }

    public final void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog is full width and only as tall as its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        // This asks for the keyboard when the window is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    // Static accessors

    public static EditText getInputEditText(InputDialog dialog) {
        return dialog.inputEditText;
    }

    public static InputCallback getCallback(InputDialog dialog) {
        return dialog.callback;
    }

    public static InputMethodManager getInputMethodManager(InputDialog dialog) {
        return dialog.inputMethodManager;
    }

    public static Context getDialogContext(InputDialog dialog) {
        return dialog.context;
    }

    /**
     * Callback that receives the text entered in the input dialog.
     */
    public interface InputCallback {
        void onTextSubmitted(String text);
    }
}
