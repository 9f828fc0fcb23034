/*
 * Turns a pay result message into a purchase. A message with what 2 carries a result map, and its
 * status decides between buying the chosen scope with a success toast or showing only a failure
 * toast. The no-argument Handler constructor binds to the current thread's Looper, so
 * handleMessage runs there.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velnofen.cartoon1119.entity.PayResult;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.NotReadDialogFragment;

import java.util.Map;

/**
 * Receives the pay result and, on success, buys what the sheet was opened for.
 */

public class NotReadPayResultHandler extends Handler {

    public final NotReadDialogFragment fragment;

    public NotReadPayResultHandler(NotReadDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2: {
                // msg.obj must be a Map<String, String>; any other object makes this unchecked
                // cast fail with ClassCastException.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    fragment.buyChosenScope();
                    Toast.makeText(NotReadDialogFragment.getContext(fragment), "支付成功",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // TextUtils.equals yields false for a null status, so a missing status also
                    // lands here.
                    Toast.makeText(NotReadDialogFragment.getContext(fragment), "支付失败",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
