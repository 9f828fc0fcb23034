package app.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 异步进行支付宝支付
 */
public class AlipayRequestTask implements Runnable {
    /**
     * The VIP activity is reached through this owner; its handler receives the result.
     */
    public final VipPayCallback owner;
    /**
     * Payment order string passed unchanged to payV2.
     */
    public final String url;

    public AlipayRequestTask(VipPayCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        //创建支付宝SDK的支付宝支付对象
        PayTask payTask = new PayTask(owner.activity);
        //调用payV2方法进行支付，该方法是阻塞的，需要在子线程中调用
        Map<String, String> result = payTask.payV2(url, true);
        // what = 2 is the code VipPayResultHandler switches on; both sides must change together.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        //将消息发送到接收支付结果的Handler中进行处理
        owner.activity.handler.sendMessage(msg);
    }
}
