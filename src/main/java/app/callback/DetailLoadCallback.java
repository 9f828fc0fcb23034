/*
 * Fills DetailActivity from a detail response. On code 1 it decrypts the data, parses a
 * DetailEntity with Gson, copies the name, cover, intro and labels into the activity, loads the
 * cover blurred into imgTop and through TheUtils into imgTop2, and sets the collect icon and text.
 * onSuccess hides the loading dialog whatever the code, and onError always hides it. A reset
 * connection reissues loadCartoonInfo with the id from the activity's extras.
 */
package app.callback;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.DetailEntity;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.GlideBlurTransformation;
import com.velnofen.cartoon1119.tools.TheUtils;
import com.velnofen.cartoon1119.tools.UIHelper;

import app.refresh.Constants;
import app.adapter.TagAdapter;
import com.bumptech.glide.Glide;
import trust.modular.CallBack;

public class DetailLoadCallback extends CallBack<BaseEntity> {
    public final DetailActivity activity;

    public DetailLoadCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            String json = null;
            try {
                json = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // The dialog is hidden here too, because the early return skips the call at the
                // end of the method.
                UIHelper.hideDialogForLoading();
                return;
            }
            Gson gson = new Gson();
            DetailEntity detailEntity = gson.fromJson(json, DetailEntity.class);
            activity.tvName.setText("" + detailEntity.getName());
            // The cover URL is stored through setCoverUrl and read back below as the image
            // source.
            activity.setCoverUrl(detailEntity.getCover());
            // The name goes into a static field shared by every DetailActivity instance, as well
            // as into the instance's own bookName.
            DetailActivity.cartoonName = "" + detailEntity.getName();
            activity.bookName = detailEntity.getName();
            activity.bookImg = detailEntity.getCover();
            activity.setIntro(detailEntity.getIntro());
            // Each label is added after two spaces. Starting from an empty bookTag, labels A and B
            // give "  A  B"; the text builds on whatever bookTag already held.
            for (int i = 0; i < detailEntity.getLabel().size(); i++) {
                activity.bookTag = activity.bookTag + "  " + detailEntity.getLabel().get(i);
            }
            // blurred cover as the header background
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(activity.getCoverUrl());
            requestBuilder.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new GlideBlurTransformation(activity)));
            requestBuilder.into(activity.imgTop);
            TheUtils.loadRound_CenterCrop_Image(activity, activity.getCoverUrl(), activity.imgTop2, 10);
            // Labels are appended to the activity's label list. The horizontal layout manager and
            // a new TagAdapter over that list are set on each pass, so an empty label list leaves
            // mRecyclerView1 without an adapter from this call.
            for (int i = 0; i < detailEntity.getLabel().size(); i++) {
                activity.getLabels().add(detailEntity.getLabel().get(i));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                activity.mRecyclerView1.setLayoutManager(linearLayoutManager);
                activity.setTagAdapter(new TagAdapter(R.layout.item_detailtag_layout, activity.getLabels()));
                activity.mRecyclerView1.setAdapter(activity.getTagAdapter());
            }
            // An is_collect of 1 shows the in_sc icon with the collected label; any other value
            // shows un_sc with the plain collect label.
            if (detailEntity.getIs_collect() == 1) {
                activity.imgSc.setImageResource(R.mipmap.in_sc);
                activity.tvSc.setText("已收藏");
            } else {
                activity.imgSc.setImageResource(R.mipmap.un_sc);
                activity.tvSc.setText("收藏");
            }
        }
        UIHelper.hideDialogForLoading();
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(activity);
        }
        // Each reset error issues one new load request with the same id from the extras.
        if (e.getMessage() != null && e.getMessage().contains("error during system call, Connection reset by peer")) {

            activity.loadCartoonInfo(activity.extras.getString("id"));
        }
        UIHelper.hideDialogForLoading();
    }
}
