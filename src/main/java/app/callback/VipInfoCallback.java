/*
 * Fills VIPActivity from the VIP info response. On code 1 it decrypts the data and parses it as
 * one VIPEnetity. It then shows the head image, user name and validity time, and loads the plan
 * list with the first plan marked and used as the pay id. Finally pment_type sets the payment
 * controls and pay type. Errors are handled by message text: the timeout goes to
 * Constants.handleTimeout and a connection reset calls refreshVipList.
 */
package app.callback;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.VIPEnetity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class VipInfoCallback extends CallBack<BaseEntity> {

    public final VIPActivity activity;

    public VipInfoCallback(VIPActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onSuccess(BaseEntity response) {
        if (response.getCode() == 1) {
            String data = null;
            try {
                data = FileCryptoUtils.Decrypt(response.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Gson gson = new Gson();
            // Expects a single object, not a list.
            VIPEnetity vipEntity = gson.fromJson(data, VIPEnetity.class);
            TheUtils.loadCircleImageView(activity, vipEntity.getHead(), activity.imgHead);
            // Appending "" turns a null user name into the text "null" rather than passing null to
            // setText.
            activity.tvName.setText(vipEntity.getUsername() + "");
            activity.tvTime.setText("有效期：" + vipEntity.getViptime());
            VIPActivity.setVipList(activity, vipEntity.getList());
            // The first plan starts marked with type "1", and its id becomes the pay id, in the
            // same way VipItemClickListener handles a tap; an empty plan list throws here.
            VIPActivity.getVipList(activity).get(0).setType("1");
            VIPActivity.setPayId(activity, VIPActivity.getVipList(activity).get(0).getId()+"");
            activity.adapter.setNewData(VIPActivity.getVipList(activity));
            activity.adapter.notifyDataSetChanged();
            // A pment_type of "1" or "2" hides llPay and fixes one method, setting pay type 1 or
            // 2. Any other value shows llPay and defaults the pay type to 1. A null pment_type
            // throws on equals.
            if (vipEntity.getPment_type().equals("1")) {
                activity.llPay.setVisibility(View.GONE);
                activity.imgComit.setVisibility(View.VISIBLE);
                activity.tvComit.setText("微信支付");
                VIPActivity.setPayType(activity, 1);
            } else if (vipEntity.getPment_type().equals("2")) {
                activity.llPay.setVisibility(View.GONE);
                activity.imgComit.setVisibility(View.GONE);
                activity.tvComit.setText("支付宝支付");
                VIPActivity.setPayType(activity, 2);
            } else {
                activity.llPay.setVisibility(View.VISIBLE);
                activity.imgComit.setVisibility(View.GONE);
                activity.tvComit.setText("立即支付");
                VIPActivity.setPayType(activity, 1);
            }

        }
    }

    @Override
    public void onError(Throwable ex) {
        if(ex.getMessage() != null && ex.getMessage().contains("after 15000ms")){
            Constants.handleTimeout(activity);
        }
        // A connection reset calls VIPActivity.refreshVipList; every other non-timeout error is
        // ignored.
        if(ex.getMessage() != null && ex.getMessage().contains("error during system call, Connection reset by peer")){
            VIPActivity.refreshVipList(activity);
        }
    }


}
