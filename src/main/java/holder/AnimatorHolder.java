/*
 * Groups the home list screen's root, button and list, all final, with one mutable slot for the
 * animator running on it. The kind argument is neither stored nor read.
 */
package holder;

import android.animation.Animator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of fragment_home_2 (root, button, list) that also keeps the animator currently
 * running on it; AnimatorCallbackAdapter kind 3 clears it when that animator ends.
 */
public final class AnimatorHolder {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    /**
     * Not final and null at first, so it can be set to a running animator and cleared again.
     */
    public Animator currentAnimator;

    /**
     * kind 1 is the form the weighing list builds; it adds nothing.
     */
    public AnimatorHolder(ConstraintLayout root, FloatingActionButton fab, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
