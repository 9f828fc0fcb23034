/*
 * Runs an Alipay payment off the UI thread, then hands the SDK's result map to the recharge
 * activity's handler as a Message.
 */
package app.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayTask implements Runnable {
	public final PayOrderCallback payCallback;

	public final String url;

	public AliPayTask(PayOrderCallback payCallback, String url) {
		this.payCallback=payCallback;
		this.url = url;
	}

	@Override
	public void run() {
		PayTask alipay = new PayTask(payCallback.activity);
		// payV2 blocks until the payment flow ends, which is why PayOrderCallback runs this task
		// on its own thread rather than the UI thread.
		Map<String, String> result = alipay.payV2(url,true);

		Message msg = new Message();
		// what 2 is the only value RechargePayResultHandler acts on.
		msg.what = 2;
		msg.obj = result;
		// Sending through the activity's handler brings the result back to that handler's thread,
		// where the toast is shown.
		payCallback.activity.mHandler.sendMessage(msg);
	}
}
