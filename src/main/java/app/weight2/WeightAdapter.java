/*
 * Shows weight entries from a database Cursor in a RecyclerView, each as a card with id, date,
 * weight and the change from the following row. The cursor and click listener are public fields
 * set from outside. onCreateViewHolder inflates the card layout and binds its four text views into
 * an EntryViewHolder. onBindViewHolder moves the cursor to the row, reads three columns, briefly
 * steps to the next row for its weight and fills the views.
 */
package app.weight2;

import androidx.appcompat.app.AppCompatActivity;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.CardRowBinding;

import androidx.core.content.ContextCompat;

import de.zalrerio.personenwaage.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import callback.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

public final class WeightAdapter extends RecyclerView.Adapter {

    public final AppCompatActivity context;
    /**
     * While cursor is null, getItemCount returns 0 and binding does nothing.
     */
    public Cursor cursor;
    /**
     * Read when each holder is created, so it must be set before the list first lays out rows;
     * holders made earlier keep the old value.
     */
    public ItemClickListener clickListener;

    public WeightAdapter(AppCompatActivity mContext) {
        context = mContext;
        cursor = null;
    }

    @Override
    public int getItemCount() {
        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns EntryViewHolder.
        EntryViewHolder entryViewHolder = (EntryViewHolder) holder;

        if (cursor != null) {
            // If the position can't be reached, the holder keeps whatever text it showed before.
            if (cursor.moveToPosition(position)) {
                long id;
                long timeStamp;
                int id_Index = cursor.getColumnIndex("_ID");
                int timeStamp_Index = cursor.getColumnIndex("Timestamp");
                int weight_index = cursor.getColumnIndex("Gewicht");

                id = cursor.getLong(id_Index);
                timeStamp = cursor.getLong(timeStamp_Index);
                float weight = cursor.getFloat(weight_index);
                // Calculate difference to the next row's weight, if there is a next row
                float nextWeight = weight;
                // On the last row the move fails, so nextWeight stays equal to weight and the
                // difference shows as 0.0 kg.
                if (cursor.move(1)) {
                    nextWeight = cursor.getFloat(weight_index);

                    // Step back so the cursor again points at the row being bound.
                    cursor.move(-1);
                }

                CardRowBinding binding = entryViewHolder.binding;
                // Fill id
                binding.idView.setText(String.format(
                        Locale.getDefault(), "%d", id));
                // Fill date from the timestamp (seconds)
                binding.dateView.setText(new SimpleDateFormat("dd.MM.yyyy",
                        Locale.getDefault()).format(new Date(timeStamp * 1000)));
                // Fill weight
                binding.weightView.setText(String.format(
                        Locale.getDefault(),
                        "%.1f kg", weight));
                // Calculate weight diff between actual weight and next row's weight, in tenths of a kg

                int weightDiff = (int) (weight * 10 - nextWeight * 10);

                // Check if weight diff is positive (+) or negative (-)
                if (weightDiff < 0) { // negative
                    // A lower weight than the next row is colored zone_green, and a higher one
                    // zone_red below.
                    binding.diffView.setTextColor(ContextCompat.getColor(context, R.color.zone_green));
                    binding.diffView.setText(String.format(Locale.getDefault(),
                            "%.1f kg",
                            weightDiff / 10.0F));
                } else if (weightDiff == 0) { // equal
                    binding.diffView.setTextColor(ContextCompat.getColor(context, R.color.colorText));
                    // A fixed string, so it ignores the locale's decimal separator, unlike the
                    // formatted branches.
                    binding.diffView.setText("0.0 kg");
                } else { // positive
                    binding.diffView.setTextColor(ContextCompat.getColor(context, R.color.zone_red));
                    binding.diffView.setText(String.format(Locale.getDefault(),
                            "%.1f kg",
                            weightDiff / 10.0F));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView =
                LayoutInflater.from(context).inflate(R.layout.card_row, parent, false);

        // id always holds the last id looked up, so if a lookup fails, the code after the nested
        // checks can name the view that was missing.
        int id = R.id.Time;
        TextView time = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (time != null) {
            id = R.id.Weight;
            TextView weight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (weight != null) {
                id = R.id.WeightDif;
                TextView weightDif = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (weightDif != null) {
                    id = R.id.WeightID;
                    TextView weightId = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (weightId != null) {
                        // The layout's root view must be a CardView for this cast to succeed.
                        CardRowBinding binding = new CardRowBinding(
                                (CardView)rootView,
                                time,
                                weight,
                                weightDif,
                                weightId,
                                1);
                        return new EntryViewHolder( binding, clickListener);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing child view ends here as a NullPointerException instead of a holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
