package app.callback;

import com.velnofen.cartoon1119.activity.TypeActivity;

import f.l.a.a.f.b_2;

/**
 * Load-more listener for the type screen.
 */
public class TypeRefreshListener implements b_2 {

    public final TypeActivity activity;

    public TypeRefreshListener(TypeActivity activity) {
        //构造
        this.activity=activity;
    }

    @Override
    public void a(f.l.a.a.a.i_2 refreshLayout) {
        // The page is advanced before loading so the request asks for the next page. The current
        // filters are kept.
        TypeActivity.nextPage(activity);
        TypeActivity.loadCartoonList(activity, TypeActivity.getLabelId(activity), TypeActivity.getType(activity),
                TypeActivity.getFree(activity), refreshLayout);
    }
}
