/*
 * Fills the ranking panel of the monthly-ticket dialog. On code 1 it decrypts and parses a
 * YPIndexEntity, then shows three ticket amounts plus an "all" option. It also shows the cartoon's
 * weekly title, the vote count, the gap to the next rank, the rank number and the user's tickets.
 * It then preselects the first amount and sets the confirm text by whether the user holds enough.
 * Other codes are ignored, and a timeout error shows the tip.
 */
package app.dialog;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.YPIndexEntity;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.YPDialogFragment;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;
import trust.modular.CallBack;

public class MonthlyRankCallback extends CallBack<BaseEntity> {
    public final YPDialogFragment.MyPagerAdapter2 adapter;

    public MonthlyRankCallback(YPDialogFragment.MyPagerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        YPIndexEntity ypIndexEntity = null;
        if (baseEntity.getCode() == 1) {
            String decrypt = null;
            try {
                // A decrypt failure returns with the panel untouched.
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            ypIndexEntity = new Gson().fromJson(decrypt, YPIndexEntity.class);

            // The list must hold at least three amounts, or get throws IndexOutOfBoundsException.
            adapter.tv1.setText(ypIndexEntity.getList().get(0) + "");
            adapter.tv2.setText(ypIndexEntity.getList().get(1) + "");
            adapter.tv3.setText(ypIndexEntity.getList().get(2) + "");
            adapter.tv4.setText("全部 ");
            adapter.tvTitle.setText("《" + ypIndexEntity.getCartoon_name() + "》本周月票排名");
            adapter.tvCount.setText("本周票数  " + ypIndexEntity.getMonthlys());
            adapter.tvTwo.setText("还差" + ypIndexEntity.getMonthlys_gap() + "票  超越前一名");
            adapter.tvNumber.setText(ypIndexEntity.getRownum() + "");
            adapter.tvMyyp.setText("我的月票：" + ypIndexEntity.getUser_monthlys());

            adapter.monthlyTickets = ypIndexEntity.getUser_monthlys();
            adapter.selectedTicketCost = ypIndexEntity.getList().get(0);
            // Holding exactly the cost is enough: 5 tickets against 5 shows "确定", while 2 against
            // 5 shows "月票不足，去购买" (not enough tickets, go buy).
            if (adapter.monthlyTickets < ypIndexEntity.getList().get(0)) {
                adapter.tvComit.setText("月票不足，去购买");
            } else {
                adapter.tvComit.setText("确定");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.showTimeoutTip(adapter.dialogFragment.getActivity());
        }
    }
}
