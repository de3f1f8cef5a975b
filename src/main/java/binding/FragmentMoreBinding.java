/*
 * Holds the more screen's root and six buttons, all final and set once. Twelve views go into the
 * constructor: the root, the buttons, then four dividers and the head text, which are not stored.
 * Swapping two Button arguments still compiles but binds each button to the other's field.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_more: its six buttons. The dividers and the head text are only required
 * to exist.
 */
public final class FragmentMoreBinding {
    public final ConstraintLayout root;
    public final Button buttonDeleteData;
    public final Button buttonEmail;
    public final Button buttonPublisher;
    public final Button buttonNavigateBack;
    public final Button buttonShare;
    public final Button buttonRate;

    public FragmentMoreBinding(ConstraintLayout root, Button buttonDeleteData, Button buttonEmail, Button buttonPublisher,
            Button buttonNavigateBack, Button buttonShare, Button buttonRate, View divider1, View divider2,
            View divider3, View divider4, TextView textHead) {
        this.root = root;
        this.buttonDeleteData = buttonDeleteData;
        this.buttonEmail = buttonEmail;
        this.buttonPublisher = buttonPublisher;
        this.buttonNavigateBack = buttonNavigateBack;
        this.buttonShare = buttonShare;
        this.buttonRate = buttonRate;
    }
}
