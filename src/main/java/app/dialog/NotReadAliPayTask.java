package app.dialog;

import android.os.Message;

import java.util.Map;

/**
 * Runs com.alipay.sdk.app.PayTask with the stored string and posts the resulting map
 * to the fragment's handler as message 2.
 */
public class NotReadAliPayTask implements Runnable {
    public final PayCallback owner;
    public final String url;

    /**
     * The owner supplies the fragment whose activity starts the payment and whose handler receives
     * the result.
     */
    public NotReadAliPayTask(PayCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        // This runs on the thread that calls run, and passes the stored url with the flag true.
        Map<String, String> result = new com.alipay.sdk.app.PayTask(this.owner.fragment.getActivity()).payV2(url, true);
        Message msg = new Message();
        // The handler tells results apart by what == 2, with the result map in obj.
        msg.what = 2;
        msg.obj = result;
        // The map goes in obj unchanged, so the handler casts it back to a string map.
        this.owner.fragment.handler.sendMessage(msg);
    }
}
