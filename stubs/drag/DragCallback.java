// Stand-in for AndroidX customview: ViewDragHelper.Callback (the methods the app overrides).
package drag;

import android.view.View;

public abstract class DragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    /**
     * The library passes left, top, dx and dy; this stub passes only left and dy.
     */
    public void onViewPositionChanged(View changedView, int left, int dy) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }
}
