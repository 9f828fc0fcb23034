/*
 * Fills the recharge screen from the server reply. On code 1 it decrypts a CoinEntity, shows
 * avatar, name and gold, installs the coin list with its first entry preselected, and sets up the
 * pay controls and pay type from pment_type. On error, a timeout goes to Constants.handleTimeout
 * and a reset connection reloads the list.
 */
package app.callback;

import android.view.View;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.CoinEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class RechargeCoinCallback extends CallBack<BaseEntity> {
	public final RechargeCoinActivity activity;

	public RechargeCoinCallback(RechargeCoinActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onSuccess(BaseEntity baseEntity) {
		if(baseEntity.getCode()==1){
			String json = null;
			try {
				json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			CoinEntity coinEntity = new Gson().fromJson(json, CoinEntity.class);
			TheUtils.loadCircleImageView(activity,coinEntity.getHead(),activity.imgHead);
			activity.tvName.setText(coinEntity.getUsername()+"");
			activity.tvCoin.setText("拥有金币："+coinEntity.getGold());
			RechargeCoinActivity.setCoinList(activity,coinEntity.getList());
			// Index 0 is preselected so a pay id is set before any tap; the list needs at least
			// one entry for this get(0).
			RechargeCoinActivity.getCoinList(activity).get(0).setType("1");
			RechargeCoinActivity.setPayId(activity,RechargeCoinActivity.getCoinList(activity).get(0).getId()+"");
			activity.coinAdapter.setNewData(RechargeCoinActivity.getCoinList(activity));
			activity.coinAdapter.notifyDataSetChanged();
			// pment_type：1 微信支付，2 支付宝支付，其他 选择支付方式
			if (coinEntity.getPment_type().equals("1")){
				activity.llPay.setVisibility(View.GONE);
				activity.imgComit.setVisibility(View.VISIBLE);
				activity.tvComit.setText("微信支付");
			}else if (coinEntity.getPment_type().equals("2")){
				activity.llPay.setVisibility(View.GONE);
				activity.imgComit.setVisibility(View.GONE);
				activity.tvComit.setText("支付宝支付");
				// Alipay-only sets pay type 2 and returns early, skipping the setPayType(1) below
				// that the "1" and the choose-a-method cases share.
				RechargeCoinActivity.setPayType(activity,2);
				return;
			}else {
				activity.llPay.setVisibility(View.VISIBLE);
				activity.imgComit.setVisibility(View.GONE);
				activity.tvComit.setText("立即支付");
			}
			RechargeCoinActivity.setPayType(activity,1);
		}
	}

	@Override
	public void onError(Throwable e) {
		if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
			Constants.handleTimeout(activity);
		}
		if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {
			// A reset connection triggers a fresh load of the coin list through callLoadCoinList.
			RechargeCoinActivity.callLoadCoinList(activity);
		}
	}
}
