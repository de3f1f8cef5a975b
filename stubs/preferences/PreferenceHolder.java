/*
 * Stand-in for AndroidX Preference's PreferenceViewHolder: the row view of one preference.
 */
package preferences;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike PreferenceViewHolder, this keeps no cache of child views by id and has no divider flags.
 */
public class PreferenceHolder extends RecyclerView.ViewHolder {
    public PreferenceHolder(View itemView) {
        super(itemView);
    }
}
