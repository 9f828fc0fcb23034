// Stand-in for AndroidTagView (co.lujun.androidtagview.TagView), which no registry here serves.
// Written from this app's callers: only the members they use.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** One tag: a rounded, outlined text label. */
public class TagView extends TextView {

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(13);
        setTextColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padH = Math.round(10 * density);
        int padV = Math.round(4 * density);
        setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        background.setStroke(Math.max(1, Math.round(density)), Color.LTGRAY);
        background.setCornerRadius(14 * density);
        setBackground(background);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * Never called by this stub, which has no drag or cross icon, unlike AndroidTagView.
         */
        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
