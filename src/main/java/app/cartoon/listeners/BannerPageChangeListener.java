/*
 * Repaints TwoFragment's banner background with a blurred copy of each newly selected banner
 * image, using Glide and GlideBlurTransformation; the scroll and scroll-state callbacks do
 * nothing.
 */
package app.cartoon.listeners;

import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.tools.GlideBlurTransformation;

// 图片背景模糊监听
public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {


    public final TwoFragment fragment;

    public BannerPageChangeListener(TwoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected position indexes TwoFragment's banner list, so the background follows the
        // page just selected.
        RequestBuilder<Drawable> requestBuilder = Glide.with(fragment.getActivity()).load(TwoFragment.getBannerList(fragment).get(position).getImage());
        // The blur is applied as a bitmap transform before loading into imgBannerBg. Glide loads
        // asynchronously, so the view changes once the image arrives.
        requestBuilder.apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(fragment.getActivity())));
        requestBuilder.into(fragment.imgBannerBg);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
