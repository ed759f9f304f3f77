/*
 * A grid layout manager that picks its span count from the measured width on every measure pass,
 * then measures as a normal GridLayoutManager.
 */
package com.example.chatgpt.utils

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DynamicGridLayoutManager protected constructor() :
    GridLayoutManager(null, 1) {


    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {

        var width = View.MeasureSpec.getSize(widthSpec)
        // Width 1000 gives 1000/250 = 4 spans; width 10 gives 10/2 = 5 after truncation; width 0
        // gives 1.
        var adjustWidth = width * 0.25
        // Guard against a zero divisor when the measured width is very small or zero
        val spanCnt: Int = Math.max(1, width / Math.max(1, adjustWidth.toInt()))
        // The span count is set before super so this pass uses it.
        setSpanCount(spanCnt)
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }
}
