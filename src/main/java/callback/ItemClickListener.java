/*
 * Keeps the owner s and a kind tag, both fixed at construction; it has no method of its own, so
 * the click handling lives in the code that reads them.
 */
package callback;

/**
 * Click listener of the weighing list's adapter: EntryViewHolder hands it with the tapped row to
 * ActionClickListener2, which opens that row on the owner `s` (FragmentHome2 for kind 2).
 */
public final class ItemClickListener {
    public final Object s;
    public final int kind;

    public ItemClickListener(Object s, int kind) {
        this.s = s;
        this.kind = kind;
    }
}
