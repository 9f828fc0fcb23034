package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.RankEntity;
import com.velnofen.cartoon1119.tools.DPUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import java.util.List;

/**
 * Binds one ranking row. The first three rows (helper.getLayoutPosition() of 0, 1 or 2) get a large medal and no
 * number; every later row gets a smaller badge plus a printed number.
 */
public class RankAdapter extends BaseQuickAdapter<RankEntity.ListBean, BaseViewHolder> {

    public RankAdapter(int layoutResId, List<RankEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RankEntity.ListBean item) {
        ImageView imgBg = helper.getView(R.id.img_bg);
        ImageView imgRank = helper.getView(R.id.img_rank);
        TextView tvCount = helper.getView(R.id.tv_count);

        TheUtils.loadRound_CenterCrop_Image(mContext, item.getCover(), imgBg, 10);
        // The medal rows use a 57dp badge and hide tv_count. The size is set again on every bind
        // because row views are reused and may still carry the 35dp size from a later row.
        if (helper.getLayoutPosition() == 0) {
            ViewGroup.LayoutParams params = imgRank.getLayoutParams();
            params.height = DPUtils.dip2px(mContext, 57.0F);
            params.width = DPUtils.dip2px(mContext, 57.0F);
            imgRank.setLayoutParams(params);

            imgRank.setImageResource(R.mipmap.no1);
            tvCount.setVisibility(View.GONE);
        } else if (helper.getLayoutPosition() == 1) {
            ViewGroup.LayoutParams params = imgRank.getLayoutParams();
            params.height = DPUtils.dip2px(mContext, 57.0F);
            params.width = DPUtils.dip2px(mContext, 57.0F);
            imgRank.setLayoutParams(params);

            imgRank.setImageResource(R.mipmap.no2);
            tvCount.setVisibility(View.GONE);
        } else if (helper.getLayoutPosition() == 2) {
            ViewGroup.LayoutParams params = imgRank.getLayoutParams();
            params.height = DPUtils.dip2px(mContext, 57.0F);
            params.width = DPUtils.dip2px(mContext, 57.0F);
            imgRank.setLayoutParams(params);

            imgRank.setImageResource(R.mipmap.no3);
            tvCount.setVisibility(View.GONE);
        } else {
            // Rows from the fourth onward get the 35dp badge with the number drawn over it.
            imgRank.setImageResource(R.mipmap.no4);

            ViewGroup.LayoutParams params = imgRank.getLayoutParams();
            params.height = DPUtils.dip2px(mContext, 35.0F);
            params.width = DPUtils.dip2px(mContext, 35.0F);
            imgRank.setLayoutParams(params);
            // The shown number is one-based. For example, helper.getLayoutPosition() of 3 prints "4".
            tvCount.setText(helper.getLayoutPosition() + 1 + "");
            // Made visible again explicitly, because a reused view may come from a medal row where
            // it was hidden.
            tvCount.setVisibility(View.VISIBLE);
        }
        // Appending "" turns a null name or author into the text "null" instead of passing null.
        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_zz, item.getAuthor() + "");
        // Labels are joined with single spaces. Two labels "a" and "b" give "a b". Only lists of
        // one to three labels are shown; any other list clears the text.
        if (item.getLabel().size() == 1) {
            helper.setText(R.id.tv_tag, item.getLabel().get(0));
        } else if (item.getLabel().size() == 2) {
            helper.setText(R.id.tv_tag, item.getLabel().get(0) + " " + item.getLabel().get(1));
        } else if (item.getLabel().size() == 3) {
            helper.setText(R.id.tv_tag, item.getLabel().get(0) + " " + item.getLabel().get(1) + " " + item.getLabel().get(2));
        } else {
            helper.setText(R.id.tv_tag, "");
        }
        helper.addOnClickListener(R.id.ll_comit);
    }


}
