/*
 * Shows a full-height panel on the right with the chapter list of one cartoon and a button that
 * flips the list order. onCreateDialog reads the cartoon id from the arguments and calls
 * loadChapters, which sends the request. ChapterListCallback then fills chapters, the title text
 * and chapterAdapter through the static accessors, and attaches the item click listener that loads
 * a chapter in ReadingActivity and closes the panel. The sort toggle and the item clicks both act
 * on the same chapters list that the adapter shows.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.activity.DetailActivity;
import com.velnofen.cartoon1119.entity.ChapterEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.ChapterAdapter;
import app.refresh.Constants;
import trust.modular.TrustRetrofit;

/**
 * Side dialog listing the chapters of a cartoon, with a sort order toggle.
 */
@SuppressLint("ValidFragment")
public class ChapterCatalogDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * Cartoon id from the "id" argument, passed to loadChapters.
     */
    public int bookId;
    public String lastUpdate;
    /**
     * Null until the chapter list reply arrives; the adapter shares this same list object.
     */
    public List<ChapterEntity.ListBean> chapters;
    public ChapterAdapter chapterAdapter;
    public TextView headerView;
    public TextView titleView;
    public TextView sortView;
    public ImageView sortIcon;
    public RecyclerView recyclerView;
    public LinearLayout mainLayout;
    /**
     * Context given to the constructor, used to inflate the layout, for the list's layout manager
     * and for one user id lookup.
     */
    public Context context;

    public ChapterCatalogDialog(Context context) {
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_left_layout, null);
        // The arguments must be set before the dialog is created: with none, getArguments returns
        // null and this throws, and a missing "id" reads as 0.
        bookId = getArguments().getInt("id");
        lastUpdate = getArguments().getString("last");
        headerView = view.findViewById(R.id.tv_top);
        titleView = view.findViewById(R.id.tv_title);
        sortIcon = view.findViewById(R.id.img_zf);
        sortView = view.findViewById(R.id.tv_paixu);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        mainLayout = view.findViewById(R.id.ll_main);
        // The header shows DetailActivity.cartoonName as text.
        headerView.setText(DetailActivity.cartoonName + "");
        loadChapters(bookId);
        mainLayout.setOnClickListener(this);
        sortView.setOnClickListener(this);
        dialog.setContentView(view);
        // Besides outside touches, a tap on ll_main also closes the panel through onClick.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        dialog.getWindow().setWindowAnimations(R.style.animate_dialog2);
        // The panel slides in from the right side at full size.
        params.gravity = Gravity.RIGHT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap on ll_main dismisses the panel. A tap on tv_paixu flips the order only once
        // chapters is loaded, and other ids do nothing.
        if (id != R.id.ll_main) {
            if (id == R.id.tv_paixu && chapters != null) {
                String current = sortView.getText().toString();
                String next;
                // The label toggles between two values. "倒序" becomes "正序" with the zheng_w icon,
                // and any other label becomes "倒序" with the fan icon.
                if (current.equals("倒序")) {
                    sortIcon.setImageResource(R.mipmap.zheng_w);
                    next = "正序";
                } else {
                    sortIcon.setImageResource(R.mipmap.fan);
                    next = "倒序";
                }
                sortView.setText(next);
                // Reversing in place flips the list shared with the adapter, which then redraws it.
                // This needs the chapter list to be loaded first.
                Collections.reverse(chapters);
                chapterAdapter.notifyDataSetChanged();
            }
        } else {
            dismiss();
        }
    }

    public final void loadChapters(int bookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(getActivity(), "userid", ""));
        params.put("source", Constants.source);
        params.put("cartoon_id", bookId);
        // HashMap.put replaces the earlier user_id, so the value read with the constructor context
        // is the one sent.
        params.put("user_id", ShareUtils.getString(context, "userid", ""));
        // With the "interface" preference set to "1", the client is built with the "ssl.bks"
        // certificate store; otherwise the plain init is used. Either way, the shared
        // APP.requestHelper and APP.requestServices are replaced on every call.
        if (ShareUtils.getString(getActivity(), "interface", "").equals("1")) {
            APP.requestHelper = TrustRetrofit.Companion.initWithCertificate(getActivity(), ShareUtils.getString(getActivity(), "base", ""), true, "ssl.bks", "KEYSTORE_PASSWORD");
        } else {
            APP.requestHelper = TrustRetrofit.Companion.init(getActivity(), ShareUtils.getString(getActivity(), "base", ""));
        }
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        // The params map passes through HttpHelper.OnMap under a request label before the request
        // body is built.
        APP.requestHelper.execute(
                APP.requestServices.cartoonchapterlist(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "获取侧边目录"))),
                new ChapterListCallback(this));
    }

    public final void bindItemClickListener(ChapterAdapter adapter) {
        // Each item click goes to ChapterItemClickListener.
        adapter.setOnItemClickListener(new ChapterItemClickListener(this));
    }

    // Static accessors

    public static ChapterAdapter setChapterAdapter(ChapterCatalogDialog dialog, ChapterAdapter adapter) {
        // The setters return the value they store, so a caller can assign and use it in one step.
        dialog.chapterAdapter = adapter;
        return adapter;
    }

    public static List<ChapterEntity.ListBean> getChapters(ChapterCatalogDialog dialog) {
        return dialog.chapters;
    }

    public static List<ChapterEntity.ListBean> setChapters(ChapterCatalogDialog dialog, List<ChapterEntity.ListBean> chapters) {
        dialog.chapters = chapters;
        return chapters;
    }

    public static TextView getTitleView(ChapterCatalogDialog dialog) {
        return dialog.titleView;
    }

    public static void attachAdapterListener(ChapterCatalogDialog dialog, ChapterAdapter adapter) {
        dialog.bindItemClickListener(adapter);
    }

    public static Context getFragmentContext(ChapterCatalogDialog dialog) {
        return dialog.context;
    }

    public static RecyclerView getRecyclerView(ChapterCatalogDialog dialog) {
        return dialog.recyclerView;
    }

    public static ChapterAdapter getChapterAdapter(ChapterCatalogDialog dialog) {
        return dialog.chapterAdapter;
    }
}
