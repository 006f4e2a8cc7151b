package com.obriria.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a list of columnsCount columns by margin pixels: around every item, with
 * the first row also kept margin away from the top.
 */
class RecyclerViewMargin(private val margin: Int, private val columnsCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        outRect.right = margin
        outRect.bottom = margin
        if (position < columnsCount) outRect.top = margin
        if (position % columnsCount == 0) outRect.left = margin
    }
}
