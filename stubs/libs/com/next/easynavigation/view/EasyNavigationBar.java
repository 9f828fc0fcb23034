// Stand-in for EasyNavigation 2.x (com.next.easynavigation.view.EasyNavigationBar), which no
// registry here serves. Written from this app's callers: only the members they use.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar with a content area above it. Set up with the builder calls, then build() makes
 * one tab (icon over title, plus a hidden red hint dot) per title and selects the first tab.
 * Selecting a tab shows its fragment in the content area (adding it on first use) and hides the
 * others. A tap asks the OnTabClickListener first; true from it keeps the current tab.
 */
public class EasyNavigationBar extends LinearLayout {

    private final FrameLayout content;
    private final LinearLayout tabBar;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private final List<View> hintPoints = new ArrayList<>();
    private final List<Fragment> addedFragments = new ArrayList<>();
    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectIcons = new int[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int iconSize = 22;
    private int tabTextTop = 2;
    private int tabTextSize = 12;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private OnTabClickListener onTabClickListener;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** Icon width and height in dp. */
    public EasyNavigationBar iconSize(int dp) {
        iconSize = dp;
        return this;
    }

    /** Gap between icon and title in dp. */
    public EasyNavigationBar tabTextTop(int dp) {
        tabTextTop = dp;
        return this;
    }

    /** Title text size in sp. */
    public EasyNavigationBar tabTextSize(int sp) {
        tabTextSize = sp;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
        return this;
    }

    public EasyNavigationBar build() {
        tabBar.removeAllViews();
        icons.clear();
        texts.clear();
        hintPoints.clear();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            column.setPadding(0, dp(5), 0, dp(5));
            ImageView icon = new ImageView(getContext());
            column.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(tabTextTop);
            column.addView(text, textParams);
            tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            View hintPoint = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            hintPoint.setBackground(dot);
            hintPoint.setVisibility(GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            dotParams.leftMargin = dp(iconSize);
            dotParams.topMargin = dp(4);
            tab.addView(hintPoint, dotParams);
            OnClickListener click = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener == null || !onTabClickListener.onTabClickEvent(v, index)) {
                        selectTab(index);
                    }
                }
            };
            tab.setOnClickListener(click);
            text.setOnClickListener(click);
            icon.setOnClickListener(click);
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            icons.add(icon);
            texts.add(text);
            hintPoints.add(hintPoint);
        }
        if (titles.length > 0) {
            selectTab(0);
        }
        return this;
    }

    public void selectTab(int position) {
        for (int i = 0; i < texts.size(); i++) {
            boolean selected = i == position;
            texts.get(i).setTextColor(selected ? selectTextColor : normalTextColor);
            int[] iconSet = selected ? selectIcons : normalIcons;
            if (i < iconSet.length) {
                icons.get(i).setImageResource(iconSet[i]);
            }
        }
        if (fragmentManager == null || position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position && !addedFragments.contains(fragment)) {
                transaction.add(content.getId(), fragment);
                addedFragments.add(fragment);
            } else if (i == position) {
                transaction.show(fragment);
            } else if (addedFragments.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        // Once the switch is done, each added tab is told whether it is the one shown (the app's
        // tabs refresh and restyle on setUserVisibleHint).
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    if (addedFragments.contains(fragments.get(i))) {
                        fragments.get(i).setUserVisibleHint(i == position);
                    }
                }
            }
        });
    }

    /** Shows or hides the red dot on one tab. */
    public void setHintPoint(int position, boolean visible) {
        if (position >= 0 && position < hintPoints.size()) {
            hintPoints.get(position).setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnTabClickListener {
        /** Return true to consume the tap (the tab is not switched). */
        boolean onTabClickEvent(View view, int position);
    }
}
