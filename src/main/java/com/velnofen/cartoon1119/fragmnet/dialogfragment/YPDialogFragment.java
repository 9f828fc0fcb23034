/*
 * Shows a bottom-anchored, full-width dialog with two swipeable pages for one cartoon: page 0
 * spends or buys monthly tickets, and page 1 shows gifts in a three-column grid with count
 * controls. onCreateDialog inflates and binds the layout. setupPager installs a fresh
 * MyPagerAdapter2 there and again on every onStart. The adapter inflates each page, starts that
 * page's network load, and keeps the page views and the selection state in its own fields. Tab
 * taps and swipes both go through resetTabColors, so only the current tab stays highlighted.
 */
package com.velnofen.cartoon1119.fragmnet.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import app.adapter.GiftAdapter;
import app.dialog.DecreaseCountClickListener;
import app.dialog.MonthlyTicketRewardObserver;
import app.dialog.GiftItemClickListener;
import app.dialog.MonthlyBuyListCallback;
import app.dialog.GifsListObserver;
import app.dialog.IncreaseCountClickListener;
import app.dialog.MonthlyRankCallback;
import app.dialog.PurchaseCallback;
import app.dialog.RewardCallback;
import app.dialog.SendGiftClickListener;
import trust.modular.TrustRetrofit;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.entity.GifsListEntity;
import com.velnofen.cartoon1119.entity.PayYPEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YPDialogFragment extends DialogFragment {

    /**
     * Replaced by the host activity in onCreateDialog, whatever the constructor received. The gift
     * grid's layout manager is built from it.
     */
    public Context context;
    /**
     * Read from the "cid" argument in onCreateDialog. It is sent as cartoon_id by the
     * ticket-index, ticket-send and gift-send requests.
     */
    public String cartoonId;
    public Unbinder unbinder;
    @BindView(R.id.tv_yp)
    public TextView tvYp;
    @BindView(R.id.line_yp)
    public View lineYp;
    @BindView(R.id.ll_yp)
    public LinearLayout llYp;
    @BindView(R.id.tv_lw)
    public TextView tvLw;
    @BindView(R.id.line_lw)
    public View lineLw;
    @BindView(R.id.ll_lw)
    public LinearLayout llLw;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;

    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    public MyPagerAdapter2 pagerAdapter;
    /**
     * Backing list handed to a new GiftAdapter each time page 1 is created. setGifsList can swap
     * the reference.
     */
    public List<GifsListEntity.ListBean> gifsList = new ArrayList<>();
    public GiftAdapter giftAdapter;

    /**
     * onCreateDialog still reads the "cid" argument, so arguments must be set on an instance made
     * this way before its dialog is created.
     */
    public YPDialogFragment() {
    }

    /**
     * cartoonId is also kept in the arguments, so a fragment the system recreates asks for the same cartoon.
     */
    public YPDialogFragment(Context context, String cartoonId) {
        this.context = context;
        this.cartoonId = cartoonId;
        setArguments(new Bundle());
        getArguments().putString("cid", cartoonId);
    }

    /**
     * Releases the ButterKnife bindings made in onCreateDialog(). If onCreateDialog() never ran, unbinder is still null
     * here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The pager is rebuilt on every onStart() call, so both pages are inflated again and their network
     * loads run again each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        setupPager();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE is requested before setContentView, because Android rejects feature
        // requests after content is set.
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        context = getActivity();
        cartoonId = getArguments().getString("cid");
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yp_layout, null);
        // Binding must come before setupPager, which uses mViewPager; that field is null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        setupPager();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true); // 设置点击外部可隐藏
        // The window attributes are edited and written back with setAttributes. Gravity BOTTOM
        // with MATCH_PARENT width and WRAP_CONTENT height pins the dialog to the bottom edge at
        // its content's height.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog);
        lp.gravity = Gravity.BOTTOM;
        //横向全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Handles the two tab headers: it restyles the chosen tab and moves the pager. setCurrentItem
     * fires onPageSelected when the page actually changes, which applies the same styling a second
     * time.
     */
    @OnClick({R.id.ll_yp, R.id.ll_lw})
    public void onViewClicked(View view) {
        resetTabColors();
        switch (view.getId()) {
            case R.id.ll_yp:
                tvYp.setTextColor(Color.parseColor("#FF6853"));
                tvYp.setTextSize(16);
                lineYp.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.ll_lw:
                tvLw.setTextColor(Color.parseColor("#FF6853"));
                tvLw.setTextSize(16);
                lineLw.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Puts both tabs into the idle look: 14sp, idle color, underline GONE. Every highlight path
     * calls this first so the other tab loses its highlight.
     */
    public final void resetTabColors() {
        tvYp.setTextColor(Color.parseColor("#C4970F"));
        tvYp.setTextSize(14);
        lineYp.setVisibility(View.GONE);
        tvLw.setTextColor(Color.parseColor("#C4970F"));
        tvLw.setTextSize(14);
        lineLw.setVisibility(View.GONE);
    }

    /**
     * Adapter and listener are replaced on each call. Stale page views are dropped because
     * getItemPosition returns POSITION_NONE.
     */
    public final void setupPager() {
        fragments.clear();
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        // The previous adapter's selection state (costs, counts, balances) is not carried over.
        // Fresh page views and loads come from this adapter's instantiateItem.
        pagerAdapter = new MyPagerAdapter2();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Keeps tab styling in step with swipes. Only onPageSelected acts; the two scroll callbacks
     * are empty.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

        @Override
        public void onPageSelected(int position) {
            resetTabColors();
            switch (position) {
                case 0:
                    tvYp.setTextColor(Color.parseColor("#FF6853"));
                    tvYp.setTextSize(16);
                    lineYp.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvLw.setTextColor(Color.parseColor("#FF6853"));
                    tvLw.setTextSize(16);
                    lineLw.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) { }
    }

    // ViewPager 适配器
    public class MyPagerAdapter2 extends PagerAdapter {

        /**
         * Explicit handle on the outer fragment, equal to YPDialogFragment.this.
         */
        public final YPDialogFragment dialogFragment = YPDialogFragment.this;
        /**
         * Set by the page-0 bind in instantiateItem. Page-1 views are found with findViewById
         * instead, so this binding does not cover them.
         */
        public Unbinder unbinder;
        /**
         * tvTitle through tvMycoin belong to page 0 and are assigned only by
         * YPDialogFragment$MyPagerAdapter2_ViewBinding. They stay null until page 0 is
         * instantiated.
         */
        public TextView tvTitle;
        public TextView tvNumber;
        public TextView tvCount;
        public TextView tvTwo;
        public ImageView img1;
        public TextView tv1;
        public TextView tv1text;
        public RelativeLayout rl1;
        public ImageView img2;
        public TextView tv2;
        public TextView tv2text;
        public RelativeLayout rl2;
        public ImageView img3;
        public TextView tv3;
        public TextView tv3text;
        public RelativeLayout rl3;
        public ImageView img4;
        public TextView tv4;
        public RelativeLayout rl4;
        public TextView tvMyyp;
        public RelativeLayout rlCz;
        public LinearLayout llXs;
        public ImageView imgGm1;
        public TextView tvGm1;
        public TextView tv1GmText;
        public RelativeLayout rlGm1;
        public ImageView imgGm2;
        public TextView tvGm2;
        public TextView tv2Gmtext;
        public RelativeLayout rlGm2;
        public ImageView imgGm3;
        public TextView tvGm3;
        public TextView tvGm3text;
        public RelativeLayout rlGm3;
        public ImageView imgGm4;
        public TextView tvGm4;
        public TextView tvGm4text;
        public RelativeLayout rlGm4;
        public LinearLayout llGm;
        public ImageView imgClose;
        public TextView tvComit;
        public TextView tvXycoin;
        public TextView tvMycoin;

        /**
         * Ticket balance compared with option costs in onViewClicked. At its starting value of 0,
         * every rl_1 to rl_3 option with a positive label shows the shortage prompt.
         */
        public int monthlyTickets = 0;
        /**
         * Tickets to send on confirm: the number parsed from the chosen label, or the whole
         * balance for rl_4.
         */
        public int selectedTicketCost = 0;
        /**
         * Number parsed from the chosen rl_gm_* label. buyMonthly sends it when the purchase panel
         * is confirmed.
         */
        public int selectedGiftCount = 0;
        /**
         * Gold price of the chosen purchase option, read from payList and compared with myCoins.
         */
        public int selectedGold = 0;
        /**
         * Purchase options; rl_gm_1 to rl_gm_4 read indices 0 to 3.
         */
        public List<PayYPEntity.ListBean> payList = new ArrayList<>();
        /**
         * Gold balance. A purchase is allowed when selectedGold <= myCoins, so an exact balance
         * passes. For example, a price of 120 with a balance of 100 shows the recharge prompt.
         */
        public int myCoins = 0;
        public String selectedGiftId = "";
        public String giftNumber = "";
        /**
         * Page-1 views, filled by findViewById when page 1 is instantiated. They are null until
         * that page exists.
         */
        public RecyclerView recyclerView;
        public ImageView imgJian;
        public ImageView imgJia;
        public EditText etCount;
        public RelativeLayout rlSend;

        @Override
        public int getCount() {
            // Two fixed pages. instantiateItem treats position 0 as the ticket page and any other
            // position as the gift page.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own root view, which is what instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // Binding page 0 creates the generated binding, which wires the page's click
            // listeners. The ticket index is then requested for the current cartoon.
            if (position == 0) {
                view = LayoutInflater.from(YPDialogFragment.this.getActivity()).inflate(R.layout.fragment_yp_layout, null);
                unbinder = ButterKnife.bind(this, view);
                loadMonthlyIndex(cartoonId);
                // Starting the confirm label at the ticket-shortage text means an rl_cz tap with
                // no option chosen opens the purchase panel.
                tvComit.setText("月票不足，去购买");
            } else {
                view = LayoutInflater.from(YPDialogFragment.this.getActivity()).inflate(R.layout.fragment_lw_layout, null);
                recyclerView = view.findViewById(R.id.mRecyclerView);
                imgJian = view.findViewById(R.id.img_jian);
                etCount = view.findViewById(R.id.et_count);
                imgJia = view.findViewById(R.id.img_jia);
                rlSend = view.findViewById(R.id.rl_send);
                // Three columns. context is the activity set in onCreateDialog.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                recyclerView.setLayoutManager(gridLayoutManager);
                // Each time page 1 is instantiated, a new gift adapter is built over the current
                // gifsList and the outer giftAdapter field is overwritten.
                giftAdapter = new GiftAdapter(R.layout.item_lw_layout, gifsList);
                recyclerView.setAdapter(giftAdapter);
                giftAdapter.setOnItemClickListener(new GiftItemClickListener(this)); // 设置点击监听
                loadGiftList();
                // The count and send listeners receive this adapter, so they work on this page's
                // views and fields.
                imgJia.setOnClickListener(new IncreaseCountClickListener(this));
                imgJian.setOnClickListener(new DecreaseCountClickListener(this));
                rlSend.setOnClickListener(new SendGiftClickListener(this));
            }
            // The page is added before being returned, because destroyItem later removes this same
            // view from the container.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager destroy and recreate every page whenever the data
            // set is reported as changed.
            return POSITION_NONE;
        }

        /**
         * Single dispatcher for page-0 taps, switching on the view id. The confirm label tvComit
         * also serves as state: the rl_cz branch compares its exact text. The strings set in the
         * option cases and in instantiateItem must therefore stay identical to the ones checked
         * there.
         */
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.img_close:
                    // Dismisses the whole dialog, not just this page.
                    YPDialogFragment.this.dismiss();
                    break;
                case R.id.img_leftback:
                    // Returns from the purchase panel to the ticket panel, shows close again and
                    // reloads the index. tvComit keeps whatever text the last option set.
                    llXs.setVisibility(View.VISIBLE);
                    llGm.setVisibility(View.GONE);
                    imgClose.setVisibility(View.VISIBLE);
                    loadMonthlyIndex(cartoonId);
                    break;
                case R.id.rl_1:
                    resetPayViews();
                    tv1.setTextColor(Color.parseColor("#FF6853"));
                    tv1text.setTextColor(Color.parseColor("#FF6853"));
                    img1.setImageResource(R.mipmap.yp_in);
                    // Integer.parseInt throws NumberFormatException if the trimmed label is not a
                    // plain integer. Example: label "5" with a balance of 3 gives 3 >= 5 false, so
                    // the shortage prompt shows; with a balance of 5 it shows 确定.
                    selectedTicketCost = Integer.parseInt(tv1.getText().toString().trim());
                    if (monthlyTickets >= selectedTicketCost) {
                        tvComit.setText("确定");
                    } else {
                        tvComit.setText("月票不足，去购买");
                    }
                    break;
                case R.id.rl_2:
                    resetPayViews();
                    tv2.setTextColor(Color.parseColor("#FF6853"));
                    tv2text.setTextColor(Color.parseColor("#FF6853"));
                    img2.setImageResource(R.mipmap.yp_in);
                    selectedTicketCost = Integer.parseInt(tv2.getText().toString().trim());
                    if (monthlyTickets >= selectedTicketCost) {
                        tvComit.setText("确定");
                    } else {
                        tvComit.setText("月票不足，去购买");
                    }
                    break;
                case R.id.rl_3:
                    resetPayViews();
                    tv3.setTextColor(Color.parseColor("#FF6853"));
                    tv3text.setTextColor(Color.parseColor("#FF6853"));
                    img3.setImageResource(R.mipmap.yp_in);
                    selectedTicketCost = Integer.parseInt(tv3.getText().toString().trim());
                    if (monthlyTickets >= selectedTicketCost) {
                        tvComit.setText("确定");
                    } else {
                        tvComit.setText("月票不足，去购买");
                    }
                    break;
                case R.id.rl_4:
                    resetPayViews();
                    tv4.setTextColor(Color.parseColor("#FF6853"));
                    img4.setImageResource(R.mipmap.yp_in);
                    // The fourth option sends the whole balance; only an empty balance shows the
                    // 'not enough' prompt.
                    selectedTicketCost = monthlyTickets;
                    tvComit.setText(monthlyTickets > 0 ? "确定" : "月票不足，去购买");
                    break;
                case R.id.rl_gm_1:
                    if (payList.size() < 1) break;
                    resetGiftViews();
                    tvGm1.setTextColor(Color.parseColor("#FF6853"));
                    tv1GmText.setTextColor(Color.parseColor("#FF6853"));
                    imgGm1.setImageResource(R.mipmap.yp_in);
                    // This reads index 0 of payList. Until the purchase list request has filled
                    // it, these cases ignore the tap.
                    selectedGold = payList.get(0).getGold();
                    tvXycoin.setText("" + selectedGold);
                    selectedGiftCount = Integer.parseInt(tvGm1.getText().toString().trim());
                    if (selectedGold <= myCoins) {
                        tvComit.setText("确定");
                    } else {
                        tvComit.setText("余额不足，去购买");
                    }
                    break;
                case R.id.rl_gm_2:
                    if (payList.size() < 2) break;
                    resetGiftViews();
                    tvGm2.setTextColor(Color.parseColor("#FF6853"));
                    tv2Gmtext.setTextColor(Color.parseColor("#FF6853"));
                    imgGm2.setImageResource(R.mipmap.yp_in);
                    selectedGold = payList.get(1).getGold();
                    tvXycoin.setText("" + selectedGold);
                    selectedGiftCount = Integer.parseInt(tvGm2.getText().toString().trim());
                    if (selectedGold <= myCoins) {
                        tvComit.setText("确定");
                    } else {
                        tvComit.setText("余额不足，去购买");
                    }
                    break;
                case R.id.rl_gm_3:
                    if (payList.size() < 3) break;
                    resetGiftViews();
                    tvGm3.setTextColor(Color.parseColor("#FF6853"));
                    tvGm3text.setTextColor(Color.parseColor("#FF6853"));
                    imgGm3.setImageResource(R.mipmap.yp_in);
                    selectedGold = payList.get(2).getGold();
                    tvXycoin.setText("" + selectedGold);
                    selectedGiftCount = Integer.parseInt(tvGm3.getText().toString().trim());
                    if (selectedGold <= myCoins) {
                        tvComit.setText("确定");
                    } else {
                        tvComit.setText("余额不足，去购买");
                    }
                    break;
                case R.id.rl_gm_4:
                    if (payList.size() < 4) break;
                    resetGiftViews();
                    tvGm4.setTextColor(Color.parseColor("#FF6853"));
                    tvGm4text.setTextColor(Color.parseColor("#FF6853"));
                    imgGm4.setImageResource(R.mipmap.yp_in);
                    selectedGold = payList.get(3).getGold();
                    tvXycoin.setText("" + selectedGold);
                    selectedGiftCount = Integer.parseInt(tvGm4.getText().toString().trim());
                    if (selectedGold <= myCoins) {
                        tvComit.setText("确定");
                    } else {
                        tvComit.setText("余额不足，去购买");
                    }
                    break;
                case R.id.rl_cz:
                    // On a ticket shortage, the page switches to the purchase panel and fetches
                    // the options. Close is hidden while that panel shows, leaving img_leftback as
                    // the way back.
                    if (tvComit.getText().toString().trim().equals("月票不足，去购买")) {
                        llXs.setVisibility(View.GONE);
                        llGm.setVisibility(View.VISIBLE);
                        imgClose.setVisibility(View.GONE);
                        loadMonthlyBuyList();
                    } else if (tvComit.getText().toString().trim().equals("余额不足，去购买")) {
                        // On a gold shortage, the dialog stays open and RechargeCoinActivity is
                        // started.
                        YPDialogFragment.this.startActivity(new Intent(YPDialogFragment.this.getActivity(), RechargeCoinActivity.class));
                    } else {
                        // With the confirm label showing, llGm visibility decides the action. If
                        // the purchase panel is visible, it buys with selectedGiftCount; otherwise
                        // it sends selectedTicketCost to this cartoon.
                        if (llGm.getVisibility() == View.VISIBLE) {
                            buyMonthly("" + selectedGiftCount);
                        } else {
                            sendMonthlyTicket("" + selectedTicketCost);
                        }
                    }
                    break;
            }
        }

        /**
         * Each request method here follows the same steps. It builds a map with user_id from the
         * "userid" preference (empty if absent) and rebuilds the shared APP.requestHelper and
         * APP.requestServices. It then converts the map to request bodies and executes with a
         * callback holding this adapter. The helper is built with a certificate keystore when the
         * "interface" preference equals "1", otherwise plainly, using the "base" preference in
         * both cases.
         */
        public final void loadMonthlyIndex(String cartoonId) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", ShareUtils.getString(YPDialogFragment.this.getActivity(), "userid", ""));
            map.put("cartoon_id", cartoonId);
            APP.requestHelper = ShareUtils.getString(YPDialogFragment.this.getActivity(), "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>") : TrustRetrofit.Companion.init(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""));
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            HashMap<String, RequestBody> body = APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "月票弹窗"));
            // The response goes to MonthlyRankCallback, which receives this adapter.
            APP.requestHelper.execute(APP.requestServices.monthlysindex(body), new MonthlyRankCallback(this));
        }

        public final void loadMonthlyBuyList() {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", ShareUtils.getString(YPDialogFragment.this.getActivity(), "userid", ""));
            APP.requestHelper = ShareUtils.getString(YPDialogFragment.this.getActivity(), "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>") : TrustRetrofit.Companion.init(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""));
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            HashMap<String, RequestBody> body = APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "月票购买弹窗"));
            // The result goes to MonthlyBuyListCallback, which receives this adapter.
            APP.requestHelper.execute(APP.requestServices.monthlysbuylist(body), new MonthlyBuyListCallback(this));
        }

        /**
         * monthlys carries the count as a string, so a selectedGiftCount of 10 is sent as "10". No
         * cartoon id is sent with a purchase.
         */
        public final void buyMonthly(String number) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", ShareUtils.getString(YPDialogFragment.this.getActivity(), "userid", ""));
            map.put("monthlys", number);
            APP.requestHelper = ShareUtils.getString(YPDialogFragment.this.getActivity(), "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>") : TrustRetrofit.Companion.init(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""));
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            HashMap<String, RequestBody> body = APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "购买月票"));
            APP.requestHelper.execute(APP.requestServices.monthlysbuy(body), new PurchaseCallback(this));
        }

        /**
         * Sends monthlys together with cartoon_id. For rl_4, the number is the whole balance.
         */
        public final void sendMonthlyTicket(String number) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", ShareUtils.getString(YPDialogFragment.this.getActivity(), "userid", ""));
            map.put("monthlys", number);
            map.put("cartoon_id", cartoonId);
            APP.requestHelper = ShareUtils.getString(YPDialogFragment.this.getActivity(), "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>") : TrustRetrofit.Companion.init(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""));
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            HashMap<String, RequestBody> body = APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "打赏月票"));
            APP.requestHelper.execute(APP.requestServices.cartoonmonthlys(body), new MonthlyTicketRewardObserver(this));
        }

        /**
         * Returns all four ticket options to the unselected color and icon. rl_4 has no extra text
         * view to reset.
         */
        public final void resetPayViews() {
            tv1.setTextColor(Color.parseColor("#9A9A9A"));
            tv1text.setTextColor(Color.parseColor("#9A9A9A"));
            img1.setImageResource(R.mipmap.yp_un);
            tv2.setTextColor(Color.parseColor("#9A9A9A"));
            tv2text.setTextColor(Color.parseColor("#9A9A9A"));
            img2.setImageResource(R.mipmap.yp_un);
            tv3.setTextColor(Color.parseColor("#9A9A9A"));
            tv3text.setTextColor(Color.parseColor("#9A9A9A"));
            img3.setImageResource(R.mipmap.yp_un);
            tv4.setTextColor(Color.parseColor("#9A9A9A"));
            img4.setImageResource(R.mipmap.yp_un);
        }

        /**
         * Returns all four purchase options to the unselected color and icon before one is
         * highlighted.
         */
        public final void resetGiftViews() {
            tvGm1.setTextColor(Color.parseColor("#9A9A9A"));
            tv1GmText.setTextColor(Color.parseColor("#9A9A9A"));
            imgGm1.setImageResource(R.mipmap.yp_un);
            tvGm2.setTextColor(Color.parseColor("#9A9A9A"));
            tv2Gmtext.setTextColor(Color.parseColor("#9A9A9A"));
            imgGm2.setImageResource(R.mipmap.yp_un);
            tvGm3.setTextColor(Color.parseColor("#9A9A9A"));
            tvGm3text.setTextColor(Color.parseColor("#9A9A9A"));
            imgGm3.setImageResource(R.mipmap.yp_un);
            tvGm4.setTextColor(Color.parseColor("#9A9A9A"));
            tvGm4text.setTextColor(Color.parseColor("#9A9A9A"));
            imgGm4.setImageResource(R.mipmap.yp_un);
        }

        /**
         * Static pass-throughs let code that holds only an adapter reference trigger an index
         * reload or a gift send.
         */
        public static void loadMonthlyIndexOf(MyPagerAdapter2 adapter, String cartoonId) {
            adapter.loadMonthlyIndex(cartoonId);
        }

        public static void sendGiftOf(MyPagerAdapter2 adapter, String giftId, String number) {
            adapter.sendGift(giftId, number);
        }

        /**
         * Takes the gift id and count from its arguments and sends them with user_id and
         * cartoon_id. RewardCallback receives this adapter.
         */
        public final void sendGift(String giftId, String number) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", ShareUtils.getString(YPDialogFragment.this.getActivity(), "userid", ""));
            map.put("cartoon_id", cartoonId);
            map.put("gift_id", giftId);
            map.put("number", number);
            APP.requestHelper = ShareUtils.getString(YPDialogFragment.this.getActivity(), "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>") : TrustRetrofit.Companion.init(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""));
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            HashMap<String, RequestBody> body = APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "打赏礼物"));
            APP.requestHelper.execute(APP.requestServices.cartoongift(body), new RewardCallback(this));
        }

        /**
         * Requests the gift list with only user_id. GifsListObserver receives this adapter.
         */
        public final void loadGiftList() {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", ShareUtils.getString(YPDialogFragment.this.getActivity(), "userid", ""));
            APP.requestHelper = ShareUtils.getString(YPDialogFragment.this.getActivity(), "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""), true, "ssl.bks", "<keystore-password>") : TrustRetrofit.Companion.init(YPDialogFragment.this.getActivity(), ShareUtils.getString(YPDialogFragment.this.getActivity(), "base", ""));
            APP.requestServices = APP.requestHelper.create(RequestServices.class);
            HashMap<String, RequestBody> body = APP.requestHelper.createRequestBodies(HttpHelper.OnMap(map, "礼物购买列表"));
            APP.requestHelper.execute(APP.requestServices.giftbuylist(body), new GifsListObserver(this));
        }

    }

    /**
     * Static accessors read or write giftAdapter, gifsList, cartoonId and context directly on the
     * given fragment.
     */
    public static GiftAdapter getGiftAdapter(YPDialogFragment fragment) {
        return fragment.giftAdapter;
    }

    /**
     * Returns the list it stored, so a caller can assign and use it in one expression. Only the
     * reference changes: a GiftAdapter built earlier was given the previous list object.
     */
    public static List<GifsListEntity.ListBean> setGifsList(YPDialogFragment fragment, List<GifsListEntity.ListBean> list) {
        fragment.gifsList = list;
        return list;
    }

    public static List<GifsListEntity.ListBean> getGifsList(YPDialogFragment fragment) {
        return fragment.gifsList;
    }

    public static String getCartoonId(YPDialogFragment fragment) {
        return fragment.cartoonId;
    }

    /**
     * Returns the stored field, which onCreateDialog sets to the activity, rather than calling
     * Fragment.getContext().
     */
    public static Context getContext(YPDialogFragment fragment) {
        return fragment.context;
    }

    public static GiftAdapter setGiftAdapter(YPDialogFragment fragment, GiftAdapter giftAdapter) {
        fragment.giftAdapter = giftAdapter;
        return giftAdapter;
    }

    /**
     * Static entry to resetTabColors, leaving both tabs idle.
     */
    public static void resetTabsOf(YPDialogFragment fragment) {
        fragment.resetTabColors();
    }


}
