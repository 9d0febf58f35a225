package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's LinearLayoutManager (not served by any registry here): the
 * stand-in RecyclerView always lays its rows out as a vertical list.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Lays out nothing, unlike the library's.
     */
    public LinearLayoutManager(Context context) {
    }
}
