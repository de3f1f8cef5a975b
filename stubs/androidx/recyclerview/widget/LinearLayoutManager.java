/*
 * Stand-in for AndroidX RecyclerView's LinearLayoutManager: the vertical layout the RecyclerView
 * stand-in always uses.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
