/*
 * Reads the Alipay result that PayQueryTask posts as message 2 and wraps the map in PayResult. It
 * toasts "payment succeeded" only for status "9000" and "payment failed" for any other status.
 * Other message codes are ignored.
 */
package app.callback;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velnofen.cartoon1119.activity.AllCZActivity;
import com.velnofen.cartoon1119.entity.PayResult;

import java.util.Map;

public class AllCZPayResultHandler extends Handler {
    public final AllCZActivity activity;

    public AllCZPayResultHandler(AllCZActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        if (paramMessage.what == 2) {
            PayResult localPayResult = new PayResult((Map<String, String>) paramMessage.obj);
            localPayResult.getResult();
            String str2 = localPayResult.getResultStatus();
            // TextUtils.equals accepts a null status, which then counts as a failure.
            if (TextUtils.equals(str2, "9000")) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
