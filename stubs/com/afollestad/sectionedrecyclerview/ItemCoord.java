// Stand-in for afollestad's sectioned-recyclerview (see SectionedRecyclerViewAdapter): a row's
// section and its position inside that section (-1 for the header).
package com.afollestad.sectionedrecyclerview;

public final class ItemCoord {
    private final int section;
    private final int relativePos;

    ItemCoord(int section, int relativePos) {
        this.section = section;
        this.relativePos = relativePos;
    }

    public int section() {
        return section;
    }

    public int relativePos() {
        return relativePos;
    }
}
