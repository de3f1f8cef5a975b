/*
 * Wraps a card row binding as a RecyclerView holder. A click on the card's root view is sent to
 * the given item click listener through an ActionClickListener2 that is built with this holder.
 */
package app.weight2;

import androidx.cardview.widget.CardView;

import app.core.ActionClickListener2;

import binding.CardRowBinding;

import callback.ItemClickListener;

import androidx.recyclerview.widget.RecyclerView;

public final class EntryViewHolder extends RecyclerView.ViewHolder {

    public final CardRowBinding binding;

    public EntryViewHolder(CardRowBinding binding, ItemClickListener clickListener) {
        super(binding.root);
        this.binding = binding;

        binding.root.setOnClickListener(
                new ActionClickListener2(clickListener, 4, this));
    }

}
