package app.cartoon.listeners;

import com.velnofen.cartoon1119.entity.BaseEntity;
import com.velnofen.cartoon1119.fragmnet.DetailOneFragment;

import app.refresh.Constants;
import trust.modular.f_2;

@SuppressWarnings({"ConstantConditions", "CanBeFinal"})
public class DetailObserver extends f_2<BaseEntity>{

    public final DetailOneFragment fragment;

    public DetailObserver(DetailOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(BaseEntity baseEntity) {
        if (baseEntity.getCode() == 1) {
            // The toast is posted to the UI thread, because this callback may run on another
            // thread.
            fragment.g().runOnUiThread(new CommentToastRunnable(this));
        }
    }

    @Override
    public void a(Throwable e) {
        // Only timeouts are reported; other errors are dropped with no message.
        if (e.getMessage().contains("after 15000ms")) {
            Constants.handleTimeout(fragment.g());
        }
    }
}
