// Stand-in for afollestad's sectioned-recyclerview, whose served build extends the old support
// RecyclerView: only the members this project calls, on the androidx RecyclerView.
package com.afollestad.sectionedrecyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<VH extends SectionedViewHolder> extends RecyclerView.Adapter<VH> {
    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section, boolean expanded);

    public abstract void onBindFooterViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    /** Rows a section takes: its header and items, or none when it is empty. */
    private int rowsOf(int section) {
        int items = getItemCount(section);
        return items == 0 ? 0 : 1 + items;
    }

    /** Each section is its header followed by its items; a negative relative position is the header. */
    private ItemCoord coordOf(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int end = start + rowsOf(section);
            if (position < end) return new ItemCoord(section, position - start - 1);
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) count += rowsOf(section);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return coordOf(position).relativePos() < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        ItemCoord coord = coordOf(position);
        holder.coord = coord;
        // Headers are always bound as expanded and footers are never laid out here, while the
        // library can collapse sections and show footers.
        if (coord.relativePos() < 0) onBindHeaderViewHolder(holder, coord.section(), true);
        else onBindViewHolder(holder, coord.section(), coord.relativePos(), position);
    }
}
