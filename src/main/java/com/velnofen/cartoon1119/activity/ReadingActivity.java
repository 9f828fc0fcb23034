/*
 * Shows a comic chapter as a vertical list of pages and lets the reader step to the previous or
 * next chapter, collect the comic, share it or open the chapter catalog. initViews reads the
 * launching extras, restores or resets today's countdown, starts the timer and wires
 * ReadingAdapter with its scroll and child-click helpers; onStart then requests the chapter held
 * in chapterId. Each request rebuilds the static APP.requestHelper and APP.requestServices from
 * stored preferences before posting, and hands the reply to a callback object given this activity.
 * Static accessors read and write the paging, loading and chapter fields of a given instance, and
 * onDestroy cancels the timer and then writes the browse history.
 */
package com.velnofen.cartoon1119.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velnofen.cartoon1119.APP;
import com.velnofen.cartoon1119.R;
import com.velnofen.cartoon1119.entity.HistoryEntity;
import com.velnofen.cartoon1119.entity.ReadingEntity;
import com.velnofen.cartoon1119.retrofit.RequestServices;
import com.velnofen.cartoon1119.tools.HttpHelper;
import com.velnofen.cartoon1119.tools.ShareUtils;
import com.velnofen.cartoon1119.tools.TheUtils;

import app.callback.ReadingChildClickListener;
import app.callback.ReadingScrollListener;
import app.callback.ReadingCountdownTimer;
import app.callback.ReadingTimeCallback;
import app.callback.ReadingDataCallback;
import app.callback.ReadingLoadCallback;
import app.callback.ReadingNextChapterCallback;
import app.callback.CollectToggleCallback;
import app.callback.HistoryListType;
import app.adapter.ReadingAdapter;
import app.dialog.ShareDialogFragment;
import app.dialog.ChapterCatalogDialog;
import app.refresh.Constants;
import trust.modular.TrustRetrofit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadingActivity extends BaseActivity {
    /**
     * Set to the current activity in initViews; being static, it keeps that reference until
     * another ReadingActivity overwrites it.
     */
    public static ReadingActivity instance;
    public RecyclerView readRecyclerview;
    public LinearLayout llFinish;
    public TextView tvTitleName;
    public RelativeLayout rlLayoutTop;
    public LinearLayout llMulu;
    public TextView tvHenshu;
    public LinearLayout llHengping;
    public LinearLayout llShang;
    public LinearLayout llXiayizhang;
    public LinearLayout llButtom;
    public ImageView imgSc;
    public TextView tvBottom;
    public RelativeLayout rlRightbottom;


    public Bundle extras;
    public List<ReadingEntity.ListBean> chapterList = new ArrayList<>();
    public ReadingAdapter readingAdapter;
    public List<ReadingEntity.MonthlysUserBean> monthlysUserList = new ArrayList<>();
    public int menuState = 0;//0显示菜单 1隐藏菜单
    public int pageIndex = 0;//当前显示的页数
    public String lastChapterId = "0";//上一章id
    /**
     * While this is still "0", saveBrowseHistory writes nothing; once set it is parsed with
     * Integer.parseInt there, so it must hold a decimal integer.
     */
    public String nextChapterId = "0";//下一张id
    /**
     * Read from the "next" preference in initViews and sent as next_type with every chapter
     * request.
     */
    public String nextType = "";
    /**
     * Comic id from the "cid" extra; the catalog case parses it as an int, so a non-numeric value
     * throws NumberFormatException there.
     */
    public String bookid = "0";
    public CountDownTimer countDownTimer;
    public int lastPageSize = 0;
    /**
     * Only read and written through the static accessors below.
     */
    public int loadingNextChapter = 0;
    public List<HistoryEntity> cachedHistory;
    /**
     * Working list for saveBrowseHistory: the cached entries are appended to it, then the current
     * comic's entry.
     */
    public List<HistoryEntity> tempbrowseList = new ArrayList<>();
    public List<HistoryEntity> historyList = new ArrayList<>();
    /**
     * Remaining reading time for today in milliseconds; 1200000 ms is 20 minutes.
     */
    public long dstime = 0;
    /**
     * Chapter that onStart loads; it starts as the "id" extra and can be replaced through
     * setChapterId, so a later restart loads the newer chapter.
     */
    public String chapterId = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_reading;
    }

    @Override
    public void initViews() {
        instance=this;
        extras = getIntent().getExtras();
        // The pattern has no time part, so every call on the same calendar day formats to the same
        // string, and the saved time carries over restarts within that day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date today = new Date(System.currentTimeMillis());
        //每天重新开始20分钟的阅读倒计时
        if (ShareUtils.getString(ReadingActivity.this, "rq", "").equals(dateFormat.format(today))) {
            // Same day: resume the time saved under "dstime", falling back to the full 1200000 ms
            // when none is stored.
            dstime = ShareUtils.getInt(ReadingActivity.this, "dstime", 1200000);
        } else {
            // New day or first run: store today's date, reset "dstime" to 1200000 and read that
            // value back into dstime.
            ShareUtils.putString(ReadingActivity.this, "rq", dateFormat.format(today));
            ShareUtils.putInt(ReadingActivity.this, "dstime", 1200000);
            dstime = ShareUtils.getInt(ReadingActivity.this, "dstime", 0);
        }
        // The timer is built from dstime, so this call must come after dstime is set above.
        initTime();
        bookid = extras.getString("cid");
        nextType = ShareUtils.getString(ReadingActivity.this, "next", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReadingActivity.this);
        readRecyclerview.setLayoutManager(linearLayoutManager);
        readingAdapter = new ReadingAdapter(R.layout.item_reading_layout, chapterList,monthlysUserList);
        readRecyclerview.setAdapter(readingAdapter);
        readingAdapter.setOnItemChildClickListener(new ReadingChildClickListener(ReadingActivity.this));
        readRecyclerview.addOnScrollListener(new ReadingScrollListener(ReadingActivity.this,linearLayoutManager));
        // onStart sends this id in its first chapter request.
        chapterId = extras.getString("id");
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        // countDownTimer is created by initTime; cancelling it here stops its ticks once the
        // screen is being destroyed, before the history is saved.
        countDownTimer.cancel();
        saveBrowseHistory();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so chapterId is requested
        // again each time with the stored next type.
        loadChapter(chapterId, nextType);
    }

    public void onViewClicked(View view) {
        // Only the catalog and share cases build a dialog; every other case returns before the
        // shared show code at the end.
        androidx.fragment.app.DialogFragment dialogFragment=null;
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.ll_finish: //返回
                finish();
                return;
            case R.id.ll_mulu: //目录
                // Hides both menu bars and records menuState 1, so the next toggleMenu call shows
                // them again.
                menuState = 1;
                rlLayoutTop.setVisibility(View.GONE);
                llButtom.setVisibility(View.GONE);
                dialogFragment = new ChapterCatalogDialog(ReadingActivity.this);
                bundle = new Bundle();
                bundle.putString("last", "");
                // Catalog arguments: an empty "last" and the comic id as an int.
                bundle.putInt("id", Integer.parseInt(bookid));
                break;
            case R.id.ll_hengping: //收藏
                collectCartoon(bookid);
                return;
            case R.id.ll_shang: //上一章
                loadPrevChapter(lastChapterId, nextType);
                return;
            case R.id.ll_xiayizhang: //下一章
                loadNextChapter(nextChapterId, nextType);
                return;
            case R.id.img_share:
                dialogFragment = new ShareDialogFragment(this, 1);
                bundle = new Bundle();
                bundle.putString("title", "《" + extras.getString("bookname") + "》这款漫画真的超级棒，好看到爆炸哦！！！");
                bundle.putString("text", "作品简介：" + extras.getString("bookdetail"));
                break;
            default:
                return;
        }
        // Reached only from the catalog and share cases, both of which set dialogFragment and
        // bundle.
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }


    /**
     * 显示或隐藏菜单
     */
    public void toggleMenu()
    {
        // menuState 0 means the top and bottom bars are visible; hiding them shows rlRightbottom
        // and showing them hides it, so after a toggle the screen shows either the bars or
        // rlRightbottom.
        if (menuState == 0)
        {
            menuState = 1;
            rlLayoutTop.setVisibility(View.GONE);
            llButtom.setVisibility(View.GONE);
            rlRightbottom.setVisibility(View.VISIBLE);
        }
        else
        {
            menuState = 0;
            rlLayoutTop.setVisibility(View.VISIBLE);
            llButtom.setVisibility(View.VISIBLE);
            rlRightbottom.setVisibility(View.GONE);
        }
    }

    /**
     * Each static setter stores the value on the given activity and returns it, so a caller can
     * assign and use it in one expression.
     */
    public static int setMenuState(ReadingActivity activity, int menuState) {
        activity.menuState = menuState;
        return menuState;
    }

    public static String getCartoonId(ReadingActivity activity)
    {
        return activity.bookid;
    }

    public static void callReportReadTime(ReadingActivity activity)
    {
        activity.reportReadTime();
    }

    public static List<ReadingEntity.ListBean> getChapterList(ReadingActivity activity) {
        return activity.chapterList;
    }

    public static int getPageIndex(ReadingActivity activity) {
        return activity.pageIndex;
    }

    public static int setPageIndex(ReadingActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    //返回自增前的页数
    public static int nextPageIndex(ReadingActivity activity) {
        // Post-increment: with pageIndex 3 this returns 3 and leaves the field at 4.
        return activity.pageIndex++;
    }

    public static int setLoadingNextChapter(ReadingActivity activity, int loading) {
        activity.loadingNextChapter = loading;
        return loading;
    }

    public static int getLoadingNextChapter(ReadingActivity activity) {
        return activity.loadingNextChapter;
    }

    public static int setLastPageSize(ReadingActivity activity, int lastPageSize) {
        activity.lastPageSize = lastPageSize;
        return lastPageSize;
    }

    public static int getLastPageSize(ReadingActivity activity) {
        return activity.lastPageSize;
    }

    public static String setChapterId(ReadingActivity activity, String chapterId) {
        activity.chapterId = chapterId;
        return chapterId;
    }



    /**
     * 阅读20分钟调用接口
     */
    public final void reportReadTime() {
        // Sends only the stored user id to the readtime endpoint; ReadingTimeCallback gets this
        // activity to handle the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(this, "userid", ""));
        // Rebuilds the client: when the "interface" preference is "1" it is created with the
        // bundled "ssl.bks" key store, otherwise with plain init, both against the stored "base"
        // URL; the result overwrites the static APP fields.
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(ReadingActivity.this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "BKS_PASSWORD") : TrustRetrofit.Companion.init(ReadingActivity.this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.readtime(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "阅读20分钟"))), new ReadingTimeCallback(ReadingActivity.this));

    }


    /**
     * 获取阅读内容
     */
    public void loadChapter(String id, String type) {
        // Posts user id, source, chapter id and next type to cartoonread; ReadingDataCallback
        // receives the reply and the requested id.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(this, "userid", ""));
        params.put("source", Constants.SOURCE);
        params.put("chapter_id", id);
        params.put("next_type",type);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(ReadingActivity.this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "BKS_PASSWORD") : TrustRetrofit.Companion.init(ReadingActivity.this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.cartoonread(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "开始阅读"))), new ReadingDataCallback(this,id));

    }


    /**
     * Same request as loadChapter, but the reply goes to ReadingNextChapterCallback; the
     * next-chapter button calls it with nextChapterId.
     */
    public void loadNextChapter(final String chapterid, final String nexttype)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(ReadingActivity.this, "userid", ""));
        params.put("source", Constants.SOURCE);
        params.put("chapter_id", chapterid);
        params.put("next_type",nexttype);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(ReadingActivity.this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "BKS_PASSWORD") : TrustRetrofit.Companion.init(ReadingActivity.this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.cartoonread(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "开始阅读"))), new ReadingNextChapterCallback(this,chapterid));
    }

    /**
     * Same request again with ReadingLoadCallback as receiver; the previous-chapter button calls
     * it with lastChapterId.
     */
    public void loadPrevChapter(final String chapterid, final String nexttype)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(ReadingActivity.this, "userid", ""));
        params.put("source", Constants.SOURCE);
        params.put("chapter_id", chapterid);
        params.put("next_type",nexttype);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(ReadingActivity.this, ShareUtils.getString(this, "base", ""), true, "ssl.bks", "BKS_PASSWORD") : TrustRetrofit.Companion.init(ReadingActivity.this, ShareUtils.getString(this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.cartoonread(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "开始阅读"))), new ReadingLoadCallback(this,chapterid));
    }

    /*
     * 倒计时
     * */
    public final void initTime() {
        // Counts down from dstime, ticking every 1000 ms.
        countDownTimer = new ReadingCountdownTimer(this, dstime, 1000L);
        countDownTimer.start();
    }

    /*
     *
     * 存储浏览历史
     * */
    public final void saveBrowseHistory() {

        // Skipped while nextChapterId is still "0".
        if (!nextChapterId.equals("0")) {
            Gson gson = new Gson();
            String browseJson = TheUtils.getHuanCun(ReadingActivity.this, "browse");
            // Parses the cached "browse" JSON into history entries; a null result adds nothing.
            cachedHistory = gson.fromJson(browseJson, new HistoryListType(ReadingActivity.this).getType());
            if (cachedHistory != null) {
                tempbrowseList.addAll(cachedHistory);
            }
            if (tempbrowseList.size() > 0) {
                for (int i = 0; i < tempbrowseList.size(); i++) {
                    // Drops earlier entries whose getUserid equals bookid before the fresh entry
                    // for this comic is appended.
                    if (tempbrowseList.get(i).getUserid().equals(String.valueOf(bookid))) {
                        tempbrowseList.remove(i);
                    }
                }
            }
            HistoryEntity historyEntity = new HistoryEntity();
            historyEntity.setBookimg(extras.getString("bookimg"));
            historyEntity.setBookname(extras.getString("bookname"));
            historyEntity.setUsername(extras.getString("bookusername"));
            historyEntity.setBooktag(extras.getString("booktag"));
            // Stores the next chapter id as the resume point and the title currently shown as the
            // history text.
            historyEntity.setLastid(Integer.parseInt(nextChapterId));
            historyEntity.setHistory(tvTitleName.getText().toString().trim());
            historyEntity.setUserid(bookid);
            tempbrowseList.add(historyEntity);
            String browseListString = gson.toJson(tempbrowseList);
            // Writes the whole list back under "browse", with this comic's entry last.
            TheUtils.huanCun(ReadingActivity.this, browseListString, "browse");
        }
    }

    /**
     * Sends user id and cartoon id to cartooncollect; CollectToggleCallback gets this activity to
     * handle the reply.
     */
    public final void collectCartoon(String cartoonId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getString(ReadingActivity.this, "userid", ""));
        params.put("cartoon_id", cartoonId);
        APP.requestHelper = ShareUtils.getString(this, "interface", "").equals("1") ? TrustRetrofit.Companion.initWithCertificate(ReadingActivity.this, ShareUtils.getString(ReadingActivity.this, "base", ""), true, "ssl.bks", "BKS_PASSWORD") : TrustRetrofit.Companion.init(ReadingActivity.this, ShareUtils.getString(ReadingActivity.this, "base", ""));
        APP.requestServices = APP.requestHelper.create(RequestServices.class);
        APP.requestHelper.execute(APP.requestServices.cartooncollect(APP.requestHelper.createRequestBodies(HttpHelper.OnMap(params, "收藏漫画"))), new CollectToggleCallback(ReadingActivity.this));

    }
}
