/*
 * Holds one weighing row's card view and its four text views, so the list adapter can fill them
 * without lookups. Every field is final and set once in the constructor; the kind argument is
 * neither stored nor read.
 */
package binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of card_row, one row of the weighing list: date, weight, difference and id.
 */
public final class CardRowBinding {
    public final CardView root;
    public final TextView dateView;
    public final TextView weightView;
    public final TextView diffView;
    public final TextView idView;

    /**
     * kind 1 is the form the weighing list builds; it adds nothing.
     */
    public CardRowBinding(CardView root, TextView dateView, TextView weightView, TextView diffView, TextView idView, int kind) {
        this.root = root;
        this.dateView = dateView;
        this.weightView = weightView;
        this.diffView = diffView;
        this.idView = idView;
    }
}
