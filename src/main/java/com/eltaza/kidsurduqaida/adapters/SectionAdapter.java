/*
 * RecyclerView adapter that shows one header at adapter position 0, followed by one row per string
 * in items. Every row position is offset by one, so row p shows items[p - 1]. A single
 * RowViewHolder class serves both view types and stores its type in a field. Clicks on any
 * position, the header included, go to the supplied ItemClickListener with the adapter position.
 * The highlighted row follows GlobalClass.selectedIndex, which uses the same one-based numbering.
 */
package com.eltaza.kidsurduqaida.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.logicbox.kidsurduqaida.R;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;

public class SectionAdapter extends RecyclerView.Adapter {
    private String[] items;
    public ItemClickListener listener;
    Context context;

    public SectionAdapter(String[] items, ItemClickListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so 5 strings give positions 0 to 5.
        return items.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? ViewType.HEADER : ViewType.ROW;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for both view types because createRowHolder builds a RowViewHolder for
        // each of them.
        bindRow((RowViewHolder) holder, position);

    }


    public void bindRow(final RowViewHolder holder, final int position) {
        if (holder.viewType == ViewType.ROW) {

            // A row whose position matches selectedIndex gets the flat colour only when the
            // position is below 8 and not 7. Other rows get the drawable background, and so does a
            // selected row at 8 or above. For example, selectedIndex 2 colours row 2, while for
            // selectedIndex 7 neither branch sets row 7's background.
            if (position == GlobalClass.selectedIndex && position < 8) {
                if (position != 7) {
                    holder.layout.setBackgroundColor(Color.parseColor("#9A857B"));
                }
            } else {
                holder.layout.setBackgroundResource(R.drawable.drawer_item_pressed);
            }
            holder.layout.setVisibility(View.VISIBLE);
            // Subtracting one skips the header slot, so items[0] appears at position 1.
            holder.title.setText(items[position - 1]);
            Typeface myFont = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");
            holder.title.setTypeface(myFont);

            // Only the row at position 3 shows its divider; every other row hides it, which also
            // resets recycled holders.
            if (position == 3) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }
            // The icon is hidden on every row.
            holder.icon.setVisibility(View.GONE);
        }

        //Handling click events
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured as final at bind time, so the listener reports the
                // position this holder was last bound with.
                listener.onItemClick(v, position);
            }
        });
    }

    /**
     * Returns null for any viewType other than HEADER or ROW; getItemViewType only ever yields
     * those two.
     */
    public RowViewHolder createRowHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = null;
        View view;
        if (viewType == ViewType.ROW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row1, parent, false);
            holder = new RowViewHolder(view, viewType);

        } else if (viewType == ViewType.HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);
            holder = new RowViewHolder(view, viewType);

        }
        return holder;
    }

    // Row types: position 0 is the header, the rest are rows
    private static class ViewType {
        static final int HEADER = 0;
        static final int ROW = 1;
    }

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;
        RelativeLayout layout;
        View divider;
        int viewType;

        /**
         * Only row holders look up their child views; header holders leave title, icon, layout and
         * divider null, which is why bindRow checks viewType before touching them.
         */
        public RowViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == ViewType.ROW) {
                layout = (RelativeLayout) itemView.findViewById(R.id.layout1);
                title = (TextView) itemView.findViewById(R.id.rowText);
                icon = (ImageView) itemView.findViewById(R.id.rowIcon);
                divider = itemView.findViewById(R.id.line);
                this.viewType = ViewType.ROW;
            } else {
                this.viewType = ViewType.HEADER;
            }

        }
    }

}
