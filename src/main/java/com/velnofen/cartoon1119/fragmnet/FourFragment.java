/*
 * Renders the "我的" profile tab and routes its entries to other activities. onCreateView binds the
 * layout and hides the back icon. Whenever the tab becomes visible while its view is shown,
 * setUserVisibleHint restyles the status bar, pads the title, reloads the profile and shows or
 * hides the ID line; onStart reloads the profile as well. loadUserInfo sends the stored user id
 * through the shared APP.requestHelper and hands the reply to a UserInfoCallback. onViewClicked
 * turns the id of a tapped view into an Intent, and for most entries it sends users with no stored
 * user id to LoginActivity.
 */
package com.velnofen.cartoon1119.fragmnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.CZorDSActivity;
import com.velnofen.cartoon1119.activity.FKActivity;
import com.velnofen.cartoon1119.activity.LXKFActivity;
import com.velnofen.cartoon1119.activity.LoginActivity;
import com.velnofen.cartoon1119.activity.MessageActivity;
import com.velnofen.cartoon1119.activity.RechargeCoinActivity;
import com.velnofen.cartoon1119.activity.SettingActivity;
import com.velnofen.cartoon1119.activity.SignActivity;
import com.velnofen.cartoon1119.activity.VIPActivity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import com.gyf.immersionbar.ImmersionBar;
import app.cartoon.listeners.UserInfoCallback;
import trust.modular.TrustRetrofit;

import java.util.HashMap;
import java.util.Map;

public class FourFragment extends Fragment {


    /**
     * These view fields are assigned by FourFragment_ViewBinding during ButterKnife.bind. They are
     * null before onCreateView and again after onDestroyView.
     */
    public ImageView imgBack;
    public TextView tvTitle;
    public LinearLayout llTitle;
    public ImageView imgHead;
    public TextView tvName;
    public ImageView imgVip;
    public TextView tvSign;
    public TextView tvVipstate;
    public RelativeLayout rlGovip;
    public TextView tvUsercoin;
    public RelativeLayout rlCoin;
    public TextView tvUsermonthpiao;
    public RelativeLayout rlDs;
    public TextView tvHdcount;
    public RelativeLayout rlHd;
    public TextView tvMessagecount;
    public RelativeLayout rlMessage;
    public RelativeLayout rlKf;
    public RelativeLayout rlFk;
    public RelativeLayout rlSetting;
    public TextView tvVip;
    public TextView tvId;

    public Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and the ten click listeners. The binding throws if this runs
        // twice for one bind.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the XML root's layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fourfragment_layout, null);
        unbinder = ButterKnife.bind(this, view);

        // The back icon is hidden and the title is set once each time the view is created.
        imgBack.setVisibility(View.GONE);
        tvTitle.setText("我的");

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The status bar and data are handled only when the tab becomes visible and the check isVisible()
        // holds, so a hint before the view exists does not touch null bound fields.
        if (isVisibleToUser && isVisible()) {
            ImmersionBar statusBar = ImmersionBar.with(FourFragment.this);
            statusBar.reset();
            statusBar.statusBarColor(R.color.white);
            statusBar.statusBarDarkFont(true);
            statusBar.navigationBarColor("#ffffff");
            statusBar.init();

            // Top padding equal to the value from ImmersionBar.getStatusBarHeight keeps the title below the status bar;
            // because the padding is set, not added, repeated visits do not make it larger.
            llTitle.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
            loadUserInfo();

            // An empty stored userid means nobody is logged in, and the ID line is hidden.
            // Otherwise it shows "ID:" plus the id, so userid 1234 shows "ID:1234".
            if (ShareUtils.getString(getActivity(),"userid","").equals("")){
                tvId.setVisibility(View.GONE);
            }else {
                tvId.setVisibility(View.VISIBLE);
                tvId.setText("ID:"+ShareUtils.getString(getActivity(),"userid",""));
            }
        }
        // The super call runs after the handling above, for both true and false hints.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStart() {
        // The profile is also reloaded when the tab becomes visible, so both paths can send a
        // request for the same visit.
        super.onStart();
        loadUserInfo();
    }

    /**
     * Maps each tappable id to a target activity and starts that activity once at the end. For
     * example, rl_coin with no stored userid gives LoginActivity, and with one stored it gives
     * RechargeCoinActivity. ll_login for a logged-in user and any unlisted id return before
     * startActivity, so a null Intent never reaches it.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_login:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    return;
                }
                break;
            // tv_sign and rl_hd both lead to SignActivity once the user is logged in.
            case R.id.tv_sign:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent = new Intent(getActivity(), SignActivity.class);
                }
                break;
            case R.id.rl_govip:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent = new Intent(getActivity(), VIPActivity.class);
                }
                break;
            case R.id.rl_coin:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent = new Intent(getActivity(), RechargeCoinActivity.class);
                }
                break;
            case R.id.rl_ds:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    // CZorDSActivity receives the extra "type" = 2 in its Bundle.
                    intent = new Intent(getActivity(), CZorDSActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",2);
                    intent.putExtras(bundle);
                }

                break;
            case R.id.rl_hd:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent = new Intent(getActivity(), SignActivity.class);
                }

                break;
            case R.id.rl_message:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent = new Intent(getActivity(), MessageActivity.class);
                }

                break;
            // Only rl_kf and rl_setting open without a login check.
            case R.id.rl_kf:
                intent = new Intent(getActivity(), LXKFActivity.class);
                break;
            case R.id.rl_fk:
                if (ShareUtils.getString(getActivity(), "userid", "").equals("")) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                } else {
                    intent = new Intent(getActivity(), FKActivity.class);
                }

                break;
            case R.id.rl_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    //获取用户信息

    public final void loadUserInfo() {
        Map<String, Object> maps = new HashMap<>();
        // user_id is "" when nobody is logged in, and the request is still sent.
        maps.put("user_id",ShareUtils.getString(getActivity(),"userid",""));


        // Both the certificate-based helper (keystore name ssl.bks, chosen when the stored
        // "interface" is "1") and the plain one use the stored "base" value. The static
        // APP.requestHelper and APP.requestServices are replaced on every call.
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }


        APP.requestServices = APP.requestHelper.create(RequestServices.class);

        // The map is labelled "获取用户信息" for HttpHelper.OnMap, and the reply goes to
        // UserInfoCallback with this fragment.
        APP.requestHelper.execute(APP.requestServices.userinfo(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(maps, "获取用户信息"))), new UserInfoCallback(FourFragment.this));
    }
}
