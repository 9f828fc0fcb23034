/*
 * Binds BookCommentListActivity's views: the constructor looks up each required view in source,
 * casts it, stores it on the target, and sets click listeners on the back and post images. It
 * keeps those two views so unbind can detach their listeners. unbind clears the target's fields
 * and listeners and may run only once.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnofen.cartoon1119.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.BookCommentBackClickListener;
import app.callback.BookCommentPostClickListener;

public class BookCommentListActivity_ViewBinding implements Unbinder {
    public BookCommentListActivity target;
    public View viewImgBack;
    public View viewImgPost;

    /**
     * findRequiredView and findRequiredViewAsType throw, quoting the given description, if the
     * layout lacks the id or the view has another type.
     */
    public BookCommentListActivity_ViewBinding(final BookCommentListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new BookCommentBackClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);


        // img_post gets its own listener class, but both listeners lead to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.img_post, "field 'imgPost' and method 'onViewClicked'");
        target.imgPost = Utils.castView(view, R.id.img_post, "field 'imgPost'", ImageView.class);
        viewImgPost = view;
        view.setOnClickListener(new BookCommentPostClickListener(this, target));
    }

    @Override
    public void unbind() {
        BookCommentListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.mRecyclerView = null;
        target.smart = null;
        target.imgPost = null;

        // The stored view references outlive the target's fields, which lets the listeners be
        // detached after those fields are nulled.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgPost.setOnClickListener(null);
        viewImgPost = null;
    }
}
