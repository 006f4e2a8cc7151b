package com.obriria.watertracking

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obriria.screens.utils.toPx

/**
 * Gives every item below the first row of the grid a top margin, in dp.
 */
class SpaceItemDecoration(private val margin: Int, private val columnsCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildLayoutPosition(view) >= columnsCount) outRect.top = margin.toPx()
    }
}
