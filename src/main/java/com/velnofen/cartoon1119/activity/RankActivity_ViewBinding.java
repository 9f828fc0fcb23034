/*
 * Connects RankActivity's view fields to the inflated layout and attaches one listener object to
 * each of the seven clickable views: the back button and the six tabs. The constructor looks up
 * each view by id; ButterKnife's Utils throws with the given description if a view is missing or
 * has the wrong type. The clickable views are also kept in this class's own fields. unbind
 * reverses this once: it clears the activity's fields, then removes the seven click listeners, and
 * a second call throws.
 */
package com.velnofen.cartoon1119.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velnofen.cartoon1119.R;

import butterknife.internal.Utils;

import app.callback.RankBackClickListener;
import app.callback.RankRqClickListener;
import app.callback.RankNewClickListener;
import app.callback.RankOverClickListener;
import app.callback.RankUpdateClickListener;
import app.callback.RankPiaoClickListener;
import app.callback.RankScClickListener;

public class RankActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already released.
     */
    public RankActivity target;

    /**
     * These are kept apart from the activity's fields because unbind nulls those first and still
     * needs these views to detach their listeners.
     */
    public View imgBackView;
    public View rqView;
    public View newView;
    public View overView;
    public View updateView;
    public View piaoView;
    public View scView;

    public RankActivity_ViewBinding(final RankActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception raised when the id is absent. The
        // same view is then cast to ImageView and kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Each clickable view gets its own listener class, constructed with this binding and the
        // activity.
        view.setOnClickListener(new RankBackClickListener(this, target));

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rq, "field 'tvRq' and method 'onViewClicked'");
        target.tvRq = Utils.castView(view, R.id.tv_rq, "field 'tvRq'", TextView.class);
        rqView = view;
        view.setOnClickListener(new RankRqClickListener(this, target));

        // Underlines are plain View fields, so they are looked up without a type check.
        target.rqline = Utils.findRequiredView(source, R.id.rqline, "field 'rqline'");
        view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
        target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
        newView = view;
        view.setOnClickListener(new RankNewClickListener(this, target));

        target.newLine = Utils.findRequiredView(source, R.id.new_line, "field 'newLine'");
        view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClicked'");
        target.tvOver = Utils.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
        overView = view;
        view.setOnClickListener(new RankOverClickListener(this, target));

        target.overLine = Utils.findRequiredView(source, R.id.over_line, "field 'overLine'");
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        updateView = view;
        view.setOnClickListener(new RankUpdateClickListener(this, target));

        target.updateLine = Utils.findRequiredView(source, R.id.update_line, "field 'updateLine'");
        view = Utils.findRequiredView(source, R.id.tv_piao, "field 'tvPiao' and method 'onViewClicked'");
        target.tvPiao = Utils.castView(view, R.id.tv_piao, "field 'tvPiao'", TextView.class);
        piaoView = view;
        view.setOnClickListener(new RankPiaoClickListener(this, target));

        target.piaoLine = Utils.findRequiredView(source, R.id.piao_line, "field 'piaoLine'");
        view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSc' and method 'onViewClicked'");
        target.tvSc = Utils.castView(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
        scView = view;
        view.setOnClickListener(new RankScClickListener(this, target));

        target.scLine = Utils.findRequiredView(source, R.id.sc_line, "field 'scLine'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A local copy is needed because the field is nulled before the activity's fields are
        // cleared. A second unbind finds the field null and throws.
        RankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvRq = null;
        target.rqline = null;
        target.tvNew = null;
        target.newLine = null;
        target.tvOver = null;
        target.overLine = null;
        target.tvUpdate = null;
        target.updateLine = null;
        target.tvPiao = null;
        target.piaoLine = null;
        target.tvSc = null;
        target.scLine = null;
        target.mRecyclerView = null;

        // Each listener was constructed with this binding and the activity. Setting null detaches
        // it from its view, and then the view reference itself is dropped.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rqView.setOnClickListener(null);
        rqView = null;
        newView.setOnClickListener(null);
        newView = null;
        overView.setOnClickListener(null);
        overView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        piaoView.setOnClickListener(null);
        piaoView = null;
        scView.setOnClickListener(null);
        scView = null;
    }
}
