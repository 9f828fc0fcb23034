/*
 * Fills the cartoon detail screen from a load response when its code is 1. The data is decrypted
 * and parsed as JSON into a detail entity, which is then spread over the fragment's text views,
 * monthly-ticket users, comments, recommendations and advert banner. Each list is stored in the
 * fragment before it is handed to its adapter, so the click listeners index the same lists by
 * position. A layout step is then posted after a 10 ms delay, and timeout errors go to the shared
 * timeout handler.
 */
package app.cartoon.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.DetailEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;
import com.velnofen.cartoon1119.tools.DPUtils;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;

import app.refresh.Constants;

/**
 * 漫画详情页数据加载回调
 */
public class DetailLoadCallback extends trust.modular.CallBack<BaseEntity> {

    public final DetailOneFragment fragment;

    public DetailLoadCallback(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Any other code leaves the screen as it was.
        if (baseEntity.getCode() == 1) {
            String decrypt = null;
            try {
                //解密并解析实体类
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A decryption failure ends the whole update, so none of the views below change.
                return;
            }
            DetailEntity detailEntity = new Gson().fromJson(decrypt, DetailEntity.class);

            //填充基本文本数据（简介、月票、书名）
            fragment.tvText.setText(detailEntity.getIntro() + "");
            // For example, 12 tickets at rank 3 give the line 当前月票：12张    第3名.
            fragment.tvYp.setText("当前月票：" + detailEntity.getMonthlys() + "张    第" + detailEntity.getMonthlys_rank() + "名");
            fragment.setBookName(detailEntity.getName() + "");

            //月票用户
            fragment.setMonthlysUsers(detailEntity.getMonthlys_user());
            fragment.getYpAdapter().setNewData(fragment.getMonthlysUsers());
            fragment.getYpAdapter().notifyDataSetChanged();

            //评论区
            fragment.setComments(detailEntity.getComment());
            // An empty comment list shows the no-comment hint and hides both the list and the
            // all-comments entry, and a non-empty list does the reverse.
            if (fragment.getComments().size() == 0) {
                fragment.tvNocomment.setVisibility(View.VISIBLE);
                fragment.mCommentRecyclerView.setVisibility(View.GONE);
                fragment.llAllcomment.setVisibility(View.GONE);
            } else {
                fragment.mCommentRecyclerView.setVisibility(View.VISIBLE);
                fragment.tvNocomment.setVisibility(View.GONE);
                fragment.llAllcomment.setVisibility(View.VISIBLE);
            }
            fragment.getCommentAdapter().setNewData(fragment.getComments());
            fragment.getCommentAdapter().notifyDataSetChanged();

            //推荐作品
            fragment.getShownRecommends().clear();
            fragment.setAllRecommends(detailEntity.getRecommend());
            // At most three recommends are shown. The shown list is cleared first so that repeated
            // loads do not add to it.
            for (int j = 0; j < 3 && j < fragment.getAllRecommends().size(); j++) {
                //界面只显示前三个
                fragment.getShownRecommends().add(fragment.getAllRecommends().get(j));
            }
            fragment.getRecommendAdapter().setNewData(fragment.getShownRecommends());
            fragment.getRecommendAdapter().notifyDataSetChanged();

            //广告处理
            fragment.setAdverts(detailEntity.getAdvert());
            if (fragment.getAdverts().size() > 0) {
                fragment.banner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp;
                // Only the first advert decides the height: size 1 gives 100dp, and any other size
                // gives 75dp, converted to pixels for the device.
                if (fragment.getAdverts().get(0).getSize() == 1) {  //1-高，其他-矮
                    lp = (LinearLayout.LayoutParams) fragment.banner.getLayoutParams();
                    lp.height = DPUtils.dip2px(fragment.getActivity(), 100);
                } else {
                    lp = (LinearLayout.LayoutParams) fragment.banner.getLayoutParams();
                    lp.height = DPUtils.dip2px(fragment.getActivity(), 75);
                }
                fragment.banner.setLayoutParams(lp);
                // The adverts are stored before the banner is set up, because the banner click
                // listener reads them back from the fragment by position.
                fragment.setupBanner();
            } else {
                fragment.banner.setVisibility(View.GONE);
            }

            //延迟10毫秒执行
            new Handler().postDelayed(new DetailLayoutRunnable(this), 10);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only messages containing after 15000ms reach the timeout handler, and other errors are
        // ignored.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
    }
}
