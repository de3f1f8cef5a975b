/*
 * Drives a horizontal swipe-to-dismiss drag. Capture takes one pointer and records originalLeft,
 * the reference for every later calculation, so capture must come before the other callbacks.
 * Movement is clamped to a band set by behavior.c and the layout direction, and the view fades as
 * it moves. On release the settle target is either the start position or one full width away.
 */
package app.ui;

import drag.DragCallback;

import core.ViewHelper;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import swipe.SwipeSettleRunnable;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends DragCallback
{

	/**
	 * -1 means no pointer owns the drag, and tryCaptureView then accepts any pointer.
	 */
	public int activePointerId = -1;
	public final SwipeDismissBehavior behavior;

	public int originalLeft;

	public SwipeDismissDragCallback(SwipeDismissBehavior behavior)
	{
		this.behavior = behavior;
	}

	@Override
	public final void onViewCaptured(View view, int pointerId)
	{
		this.activePointerId = pointerId;
		this.originalLeft = view.getLeft();
		ViewParent viewParent = view.getParent();
		// Asks ancestors not to intercept touches, so the drag keeps receiving events.
		if (viewParent != null)
			viewParent.requestDisallowInterceptTouchEvent(true);
	}

	@Override
	public final void onViewDragStateChanged(int state)
	{
	}

	@Override
	public final void onViewPositionChanged(View view, int left, int dy)
	{
		float f = view.getWidth();
		// The fade runs between originalLeft plus width times each factor. For example, with start
		// 0, width 100 and factors 0.1 and 0.6, left 35 gives alpha 1 - 25/50 = 0.5. Positions at
		// or below the lower bound stay fully opaque.
		float alphaStartSwipeDistance =
				this.originalLeft +
				this.behavior.d_2 *
				f;

		f = view.getWidth();

		float alphaEndSwipeDistance =
				this.originalLeft +
				this.behavior.e *
				f;

		float distance = left;
		if (distance <= alphaStartSwipeDistance)
			view.setAlpha(1.0f);
		else if (distance >= alphaEndSwipeDistance)
			view.setAlpha(0.0f);
		else
			view.setAlpha(Math.min(Math.max(
				0.0f,
				1.0f -
				(distance - alphaStartSwipeDistance) /
				(alphaEndSwipeDistance - alphaStartSwipeDistance)),
				1.0f));
	}

	@Override
	public final void onViewReleased(View viewToSettle, float velocityX, float dy)
	{
		boolean dismiss;

		int width;
		int targetLeft;
		boolean isRtl;

		// The drag is released, so the next capture may come from any pointer.
		this.activePointerId = -1;
		width = viewToSettle.getWidth();
		// Dismissal is assumed unless a fling has a sign the behavior.c case rejects, or a release
		// without velocity stops short of half the width. With value 2, any nonzero velocity
		// dismisses.
		dismiss = true;

		if (velocityX != 0.0f)
		{
			WeakHashMap viewMap = ViewHelper.viewMap;
			isRtl =
					viewToSettle.getLayoutDirection() == 1;
			switch (this.behavior.c)
			{
			case 0:
				if (isRtl)
					dismiss = velocityX < 0.0f;
				else
					dismiss = velocityX > 0.0f;
				break;
			default:
				/* unbekannte Richtung: nicht wegwischen */
				dismiss = false;
				break;
			case 1:
				if (isRtl)
					dismiss = velocityX > 0.0f;
				else
					dismiss = velocityX < 0.0f;
			break;
			case 2:
				break;
			}
		}

		else
		{
			// With no velocity, the view must have moved at least half its width. For example,
			// with width 200, start 0 and release at left 120, the offset is 120 ≥ 100, so the
			// view is dismissed.
			int offset = viewToSettle.getLeft() - this.originalLeft;
			int draggedDistance =
				Math.round(0.5f * viewToSettle.getWidth());

			if (Math.abs(offset) < draggedDistance)
				dismiss = false;
		}

		if (dismiss)
		{
			int currentLeft = viewToSettle.getLeft();
			int startLeft = this.originalLeft;

			// Moves one full width past the start on the side the view moved toward. For example,
			// start 0, width 200 and left 120 give a target of 200.
			targetLeft = (currentLeft < startLeft) ?
				startLeft - width :
				startLeft + width;
		}
		else targetLeft = this.originalLeft;

		// The settle runnable is posted only when behavior.a.q returns true for the target and the
		// current top.
		if (this.behavior.a.q(
			targetLeft,
			viewToSettle.getTop()))
		{
			SwipeSettleRunnable settleRunnable =
				new SwipeSettleRunnable(
				this.behavior,
				viewToSettle,
				dismiss);
			WeakHashMap viewMap = ViewHelper.viewMap;
			viewToSettle.postOnAnimation(settleRunnable);
		}
	}

	@Override
	public final boolean tryCaptureView(View child, int pointerId)
	{
		int activePointerId = this.activePointerId;
		return ((activePointerId == -1 || activePointerId == pointerId) &&
			this.behavior.s(child));
	}

	@Override
	public final int clampViewPositionHorizontal(View child, int candidateAxisPosition)
	{
		WeakHashMap viewMap = ViewHelper.viewMap;
		byte isRtl =
				child.getLayoutDirection() == 1 ?
				(byte)1 :
				0;

		int min, max;

		// Values 0 and 1 allow one width on a single side, mirrored in RTL. For example, value 0
		// in LTR with start 10 and width 100 clamps into 10..110. Any other value allows a width
		// on either side.
		switch (this.behavior.c)
		{
		case 0:
			if (isRtl != 0)
			{
				min = this.originalLeft - child.getWidth();
				max = this.originalLeft;
			}
			else
			{
				min = this.originalLeft;
				max = min + child.getWidth();
			}
			break;
		case 1:
			if (isRtl == 0)
			{
				min = this.originalLeft - child.getWidth();
				max = this.originalLeft;
			}
			else
			{
				min = this.originalLeft;
				max = min + child.getWidth();
			}
			break;
		case 2:
			min = this.originalLeft - child.getWidth();
			max = this.originalLeft + child.getWidth();
			break;
		default:
			min = this.originalLeft - child.getWidth();
			max = this.originalLeft + child.getWidth();
		}

		return Math.min(
			Math.max(min, candidateAxisPosition),
			max);
	}

	@Override
	public final int clampViewPositionVertical(View view, int top)
	{
		// Returning the current top means the view never moves vertically.
		return view.getTop();
	}

	@Override
	public final int getViewHorizontalDragRange(View view)
	{
		return view.getWidth();
	}
}
