// Stand-in for afollestad's sectioned-recyclerview (see SectionedRecyclerViewAdapter): the row
// holder, which knows the section and position it was last bound to.
package com.afollestad.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedViewHolder extends RecyclerView.ViewHolder {
    ItemCoord coord;

    public SectionedViewHolder(View itemView) {
        super(itemView);
    }

    public ItemCoord getRelativePosition() {
        return coord;
    }

    public boolean isHeader() {
        return coord != null && coord.relativePos() < 0;
    }
}
