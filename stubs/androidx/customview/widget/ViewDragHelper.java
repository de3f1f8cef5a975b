// Stand-in for AndroidX customview: ViewDragHelper, reduced to capturing a view and settling it at a
// position over 250 ms (decelerating), step by step on the animation clock.
package androidx.customview.widget;

import drag.DragCallback;

import android.os.SystemClock;
import android.view.View;

public final class ViewDragHelper {
    private static final long SETTLE_MILLIS = 250;

    public final DragCallback callback;
    private View captured;
    private int startLeft, startTop, dx, dy;
    private long startTime;
    private boolean settling;

    public ViewDragHelper(DragCallback callback) {
        this.callback = callback;
    }

    // captureChildView(child, pointerId)
    public void c(View child, int pointerId) {
        // Unlike ViewDragHelper, there is no check that child is a child of the tracked parent.
        captured = child;
        callback.onViewCaptured(child, pointerId);
        callback.onViewDragStateChanged(1);
    }

    // settleCapturedViewAt(left, top): true when the view has to move there
    public boolean q(int finalLeft, int finalTop) {
        if (captured == null) {
            throw new IllegalStateException("Cannot settle: no view is captured");
        }
        startLeft = captured.getLeft();
        startTop = captured.getTop();
        dx = finalLeft - startLeft;
        dy = finalTop - startTop;
        startTime = SystemClock.uptimeMillis();
        settling = dx != 0 || dy != 0;
        callback.onViewDragStateChanged(settling ? 2 : 0);
        return settling;
    }

    // continueSettling(deferCallbacks): moves the view one step; true while settling goes on
    public boolean h(boolean deferCallbacks) {
        if (!settling) {
            return false;
        }
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) SETTLE_MILLIS);
        float eased = 1f - (1f - t) * (1f - t);
        int left = startLeft + Math.round(dx * eased);
        int top = startTop + Math.round(dy * eased);
        int stepX = left - captured.getLeft();
        int stepY = top - captured.getTop();
        captured.offsetLeftAndRight(stepX);
        captured.offsetTopAndBottom(stepY);
        if (stepX != 0 || stepY != 0) {
            callback.onViewPositionChanged(captured, left, stepY);
        }
        if (t >= 1f) {
            settling = false;
            // deferCallbacks is ignored: idle is reported at once, where ViewDragHelper would post
            // it to the parent view.
            callback.onViewDragStateChanged(0);
        }
        return settling;
    }
}
