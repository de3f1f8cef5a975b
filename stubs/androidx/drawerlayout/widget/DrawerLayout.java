/*
 * Stand-in for AndroidX DrawerLayout: the child with a start/end layout_gravity is the drawer. It
 * is gone while closed and shown on top of the content, over a scrim, while open; a tap beside it
 * closes it.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout implements W.d {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static boolean isDrawer(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    @Override
    public void open() {
        View drawer = drawer();
        if (drawer != null) {
            // Shown at once, without the slide animation or drawer listeners of DrawerLayout, and
            // no edge swipe opens it.
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    public void close() {
        View drawer = drawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public boolean isOpen() {
        View drawer = drawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (isDrawer(child) && child.getVisibility() == VISIBLE) {
            canvas.drawColor(0x99000000);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View drawer = drawer();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isOpen()
                && (ev.getX() < drawer.getLeft() || ev.getX() >= drawer.getRight())) {
            close();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
