/*
 * One listener serves several animated objects: kind, fixed at construction, picks which callback
 * branch runs and so what type target is cast to. Start callbacks lock or mark state (kind 1
 * disables the container and its child, kind 2 records state 2 and the animator). End and cancel
 * callbacks undo that or clear the target's stored animator reference. Kinds without a branch fall
 * back to the empty base behaviour.
 */
package app.ui;

import container.SwitchableContainer;

import controller.AnimatedStateController;

import chip.ChipCheckAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import holder.AnimatorHolder;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter
{
	/**
	 * A kind whose branch casts target to a different type than was passed throws
	 * ClassCastException at the first callback.
	 */
	public final int kind;
	public final Object target;

	public AnimatorCallbackAdapter(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onAnimationCancel(Animator animation)
	{
		switch (this.kind)
		{
		default:
			super.onAnimationCancel(animation);
			break;
		case 1:
		{
			SwitchableContainer sc = (SwitchableContainer)this.target;
			sc.setEnabled(true);
			sc.childView.setEnabled(true);
		}
			break;
		case 6:
		{
			ActionBarOverlayLayout abol = (ActionBarOverlayLayout)this.target;
			abol.N = null;
			abol.A = false;
		}
			break;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animation)
	{
		switch (this.kind)
		{
		case 0:
		{
			HideBottomViewOnScrollBehavior h =
					(HideBottomViewOnScrollBehavior)this.target;
			h.c = null;
		}
			break;
		case 1:
		{
			SwitchableContainer sc = (SwitchableContainer)this.target;
			sc.setEnabled(true);
			sc.childView.setEnabled(true);
		}
			break;
		case 2:
		{
			AnimatedStateController asc = (AnimatedStateController)this.target;
			asc.animState = 0;
			asc.currentAnimator = null;
		}
			break;
		case 3:
		{
			AnimatorHolder ah = (AnimatorHolder)this.target;
			// The holder is cleared only if the finishing animator is still its current one, so
			// the end of an animator that was already replaced leaves the newer one alone.
			if ((ValueAnimator)ah.currentAnimator == animation)
				ah.currentAnimator = null;
		}
			break;
		case 4:
		{
			ChipCheckAnimator cca = (ChipCheckAnimator)this.target;

			// The checked value is applied only when this animation ends, and then the follow-up
			// animator is chained.
			cca.checkable.setChecked(cca.checked);
			cca.followUpAnimator.start();
		}
			break;
		case 5:
		{
			ExpandableTransformationBehavior etb = (ExpandableTransformationBehavior)this.target;
			etb.b = null;
		}
			break;
		// Covers kind 6 and every other kind without its own case, the same reset as the kind 6
		// cancel branch.
		default:
		{
			ActionBarOverlayLayout abol = (ActionBarOverlayLayout)this.target;
			abol.N = null;
			abol.A = false;
		}
			break;
		}
	}

	@Override
	public void onAnimationStart(Animator animation)
	{
		switch (this.kind)
		{
		default:
			super.onAnimationStart(animation);
			break;
		case 1:
		{
			SwitchableContainer sc = (SwitchableContainer)this.target;
			sc.setEnabled(false);
			sc.childView.setEnabled(false);
		}
			break;
		case 2:
		{
			AnimatedStateController asc = (AnimatedStateController)this.target;
			asc.stateTarget.update(0, false);
			// State 2 and the stored animator stay until onAnimationEnd sets them to 0 and null.
			// Android also calls onAnimationEnd after a cancel, so a cancel resets them as well.
			asc.animState = 2;
			asc.currentAnimator = animation;
		}
			break;
		}
	}
}
