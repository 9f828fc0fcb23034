package app.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Fetches the pay result for a url off the main thread and posts it to the activity's handler as
 * message 2, which AllCZPayResultHandler reads.
 */
public class PayQueryTask implements Runnable {
    public final AllCZPayCallback owner;
    public final String url;

    public PayQueryTask(AllCZPayCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        // Blocking call, which is why this runs on its own thread.
        Map<String, String> localMap = new PayTask(owner.activity).payV2(this.url, true);
        Message localMessage = new Message();
        localMessage.what = 2;
        localMessage.obj = localMap;
        owner.activity.handler.sendMessage(localMessage);
    }
}
