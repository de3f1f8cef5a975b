/*
 * Stand-in for AndroidX RecyclerView's DividerItemDecoration: draws its divider between the rows.
 */
package decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public DividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        if (divider == null) {
            return;
        }
        // Skips the last row and reserves no offset, unlike DividerItemDecoration, which divides
        // every row in space it reserves.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View row = parent.getChildAt(i);
            divider.setBounds(parent.getPaddingLeft(), row.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), row.getBottom() + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
