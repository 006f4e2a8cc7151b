/*
 * Base RecyclerView holder that runs runSizeFactor on its item view once, at construction, using
 * that view's context; sizeFactor is read lazily.
 */
package com.obriria.sizefactor

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SizeFactorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val sizeFactorCompat = SizeFactorCompat(view.context)

    val sizeFactor by lazy {
        sizeFactorCompat.sizeFactor
    }

    init {
        sizeFactorCompat.runSizeFactor(itemView)
    }
}
