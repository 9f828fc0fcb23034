/*
 * Fills the home screen from an index response when its code is 1. The data is decrypted and
 * parsed into an index entity, whose cartoon sections, banners, adverts and notices are copied
 * into the fragment. Each grid list is cleared, refilled with a fixed number of items from its
 * section and handed to its adapter, and the item click listeners later index those same grid
 * lists. The five new-work slots are written one by one, the carousel and banners are set up after
 * their data is stored, and a notice dialog opens when notices exist. Every error is printed, and
 * timeouts also go to the shared timeout handler.
 */
package app.cartoon.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.entity.IndexEntity;
import com.velnofen.cartoon1119.fragmnet.TwoFragment;
import com.velnofen.cartoon1119.fragmnet.dialogfragment.GongGaoDialogFragment;
import com.velnofen.cartoon1119.tools.DPUtils;
import com.velnofen.cartoon1119.tools.FileCryptoUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import app.refresh.Constants;

/**
 * 主页信息加载回调
 */
public class TwoFragmentLoadCallback extends trust.modular.CallBack<BaseEntity> {

    public final TwoFragment fragment;

    public TwoFragmentLoadCallback(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseEntity baseEntity) {
        // Any other code leaves the screen unchanged.
        if (baseEntity.getCode() == 1) {

            //1.解密
            String decrypt = null;
            try {
                decrypt = FileCryptoUtils.Decrypt(baseEntity.getData().toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A decryption failure returns before any list is cleared, so the previous content
                // stays on screen.
                return;
            }

            //2.解析
            IndexEntity indexEntity = new Gson().fromJson(decrypt, IndexEntity.class);

            //第一个列表
            fragment.getHotList().clear();//清除原来的数据
            // The cartoon sections are read by fixed index. Index 0 is the hot grid, 1 the new
            // works, 2 the carousel, 3 the boys' grid and 4 the girls' grid, so the response must
            // contain at least five sections.
            fragment.setHotSource(indexEntity.getCartoon().get(0).getList());//重新赋值
            // The hot section must hold at least four items. With only three, get(3) throws and
            // nothing after this loop is filled.
            for (int j = 0; j < 4; j++) {//只展示4个
                fragment.getHotList().add(fragment.getHotSource().get(j));
            }
            fragment.getHotAdapter().setNewData(fragment.getHotList());
            fragment.getHotAdapter().notifyDataSetChanged();

            //新作区域（五项）
            fragment.setNewItems(indexEntity.getCartoon().get(1).getList());
            //第一项
            TheUtils.loadRound_CenterCrop_Image(fragment.getActivity(), fragment.getNewItems().get(0).getCover() , fragment.img1, 10);
            // Each new-work slot takes its cover, name, author and cartoon id from the same index,
            // and the section needs five items for index 4 to exist.
            fragment.tvNewNameOne.setText(fragment.getNewItems().get(0).getName() + "");
            fragment.tvNewDetailOne.setText(fragment.getNewItems().get(0).getAuthor() + "");
            fragment.setNewCartoonIdOne(fragment.getNewItems().get(0).getCartoon_id());
            //第二项
            TheUtils.loadRound_CenterCrop_Image(fragment.getActivity(), fragment.getNewItems().get(1).getCover(), fragment.img2, 10);
            fragment.tvNewNameTwo.setText(fragment.getNewItems().get(1).getName() + "");
            fragment.tvNewDetailTwo.setText(fragment.getNewItems().get(1).getAuthor() + "");
            fragment.setNewCartoonIdTwo(fragment.getNewItems().get(1).getCartoon_id());

            //第三项
            TheUtils.loadRound_CenterCrop_Image(fragment.getActivity(), fragment.getNewItems().get(2).getCover(), fragment.img3, 10);
            fragment.tvNewNameThree.setText(fragment.getNewItems().get(2).getName() + "");
            fragment.tvNewDetailThree.setText(fragment.getNewItems().get(2).getAuthor() + "");
            fragment.setNewCartoonIdThree(fragment.getNewItems().get(2).getCartoon_id());
            //第四项
            TheUtils.loadRound_CenterCrop_Image(fragment.getActivity(), fragment.getNewItems().get(3).getCover(), fragment.img4, 10);
            fragment.tvNewNameFour.setText(fragment.getNewItems().get(3).getName() + "");
            fragment.tvNewDetailFour.setText(fragment.getNewItems().get(3).getAuthor() + "");
            fragment.setNewCartoonIdFour(fragment.getNewItems().get(3).getCartoon_id());

            //第五项
            TheUtils.loadRound_CenterCrop_Image(fragment.getActivity(), fragment.getNewItems().get(4).getCover(), fragment.img5, 10);
            fragment.tvNewNameFive.setText(fragment.getNewItems().get(4).getName() + "");
            fragment.tvNewDetailFive.setText(fragment.getNewItems().get(4).getAuthor() + "");
            fragment.setNewCartoonIdFive(fragment.getNewItems().get(4).getCartoon_id());

            //给 llNewChange 设置标记
            fragment.llNewChange.setTag("1");

            //构建轮播区域
            fragment.setCarouselSource(indexEntity.getCartoon().get(2).getList());
            fragment.setupViewPager();

            //第二个列表
            fragment.getManList().clear();//清除原来的数据
            // Clearing before refilling keeps the grid at six items across repeated loads. Without
            // the clear, each load would append six more.
            fragment.setManSource(indexEntity.getCartoon().get(3).getList());
            // The boys' and girls' grids each show six items, so each source list must hold at
            // least six.
            for (int j = 0; j < 6; j++) {
                fragment.getManList().add(fragment.getManSource().get(j));
            }
            fragment.getManAdapter().setNewData(fragment.getManList());
            fragment.getManAdapter().notifyDataSetChanged();

            //第三个列表
            fragment.getWmanList().clear();//清除原来的数据
            // The girls' grid goes through the same clear-and-take-six steps, using section 4.
            fragment.setWmanSource(indexEntity.getCartoon().get(4).getList());
            for (int j = 0; j < 6; j++) {
                fragment.getWmanList().add(fragment.getWmanSource().get(j));
            }
            fragment.getWmanAdapter().setNewData(fragment.getWmanList());
            fragment.getWmanAdapter().notifyDataSetChanged();

            //设置banner
            fragment.setBanners(indexEntity.getBanner());
            fragment.setupBanner2();

            //广告处理
            fragment.setAdverts(indexEntity.getAdvert());
            if (fragment.getAdverts().size() > 0) {
                fragment.banner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp;
                // The height rule matches the detail page: a first advert of size 1 gives 100dp,
                // and any other size gives 75dp.
                if (fragment.getAdverts().get(0).getSize() == 1) {  //1-高，其他-矮
                    lp = (LinearLayout.LayoutParams) fragment.banner.getLayoutParams();
                    lp.height = DPUtils.dip2px(fragment.getActivity(), 100);
                } else {
                    lp = (LinearLayout.LayoutParams) fragment.banner.getLayoutParams();
                    lp.height = DPUtils.dip2px(fragment.getActivity(), 75);
                }
                fragment.banner.setLayoutParams(lp);
                fragment.setupAdvertBanner();
            } else {
                fragment.banner.setVisibility(View.GONE);
            }

            //暂存漫画数据
            fragment.setCartoons(indexEntity.getCartoon());

            //公告弹窗
            if (indexEntity.getNotice().size() != 0) {
                // The notices go into a static field on TwoFragment, so they are shared by every
                // instance rather than held by this fragment.
                TwoFragment.notices = indexEntity.getNotice();
                // A new dialog is created on each load that has notices, replacing the one the
                // fragment held before.
                fragment.noticeDialog = new GongGaoDialogFragment(fragment.getActivity());
                // The dialog is shown only if it is not already added, visible or being removed.
                if (!fragment.noticeDialog.isAdded() && !fragment.noticeDialog.isVisible() && !fragment.noticeDialog.isRemoving()) {
                    // The dialog is shown through a new transaction on the parent fragment
                    // manager, under a fixed tag.
                    fragment.noticeDialog.show(fragment.getParentFragmentManager().beginTransaction(), "AddCategoriesDialogFragment");
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only messages containing after 15000ms trigger the timeout handler.
        if (e.getMessage() != null && e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.getActivity());
        }
        // Every error message is printed to standard output, with a null message printed as null.
        System.out.println("============" + e.getMessage());
    }
}
