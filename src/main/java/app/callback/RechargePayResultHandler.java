/*
 * Turns the result map posted by AliPayTask into a PayResult and shows a success toast when its
 * status is "9000", a failure toast otherwise, on the thread this handler belongs to.
 */
package app.callback;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.entity.PayResult;

import java.util.Map;

public class RechargePayResultHandler extends Handler {
	public final RechargeCoinActivity activity;

	public RechargePayResultHandler(RechargeCoinActivity activity) {
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what ==2 ){
			// The cast holds only because AliPayTask puts the Map<String, String> from payV2 into
			// obj for this what value.
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);
			payResult.getResult();
			String resultStatus = payResult.getResultStatus();
			// 判断resultStatus 为9000则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
