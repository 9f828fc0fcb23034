package app.callback;

import android.view.View;

import com.velnofen.cartoon1119.activity.RankActivity;
import com.velnofen.cartoon1119.activity.RankActivity_ViewBinding;

import d.a.b_2;

/**
 * Rank screen click forwarder that delegates to onViewClicked.
 */
public class RankClickListenerG extends b_2 {
    public final RankActivity_ViewBinding binding;
    public final RankActivity activity;

    public RankClickListenerG(RankActivity_ViewBinding binding, RankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
