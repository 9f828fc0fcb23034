/*
 * Receives the Alipay result that AlipayRequestTask posts to the VIP activity's handler and turns
 * it into a success or failure toast. Only a 9000 status counts as success; the message notes that
 * the real outcome depends on the server's asynchronous notice.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.entity.PayResult;

import java.util.Map;

@SuppressLint("HandlerLeak")
public class VipPayResultHandler extends Handler {
     public final VIPActivity activity;

     public VipPayResultHandler(VIPActivity vipActivity) {
         activity = vipActivity;
     }

     @SuppressWarnings("unchecked")
     @Override
     public void handleMessage(Message msg) {
        // Only what = 2 is handled; any other message is ignored.
        switch (msg.what) {
            case 2:
                // msg.obj holds the map returned by payV2, which PayResult wraps to expose the
                // status and result fields.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // TextUtils.equals accepts null, so a missing status gives the failure toast; for
                // example "6001" also shows 支付失败.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
