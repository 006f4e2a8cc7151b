/*
 * Sets the heading text of a section title row in a RecyclerView list from its adapter position: 1
 * gives personal info and 3 gives account, while any other position leaves the row unchanged.
 */
package com.obriria.screens.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.utils.getPx
import com.obriria.sizefactor.SizeFactorViewHolder

class TitleViewHolder(private val view: View) : SizeFactorViewHolder(view) {

    fun bindTitle(position: Int) {
        when (position) {
            1 -> view.findViewById<TextView>(R.id.titleViewHolderTextView).text =
                view.context.getString(R.string.personal_info)
            // Only position 3 changes the row's top margin. Position 1 sets text alone.
            3 -> {
                (view.layoutParams as RecyclerView.LayoutParams).topMargin =
                    32.getPx()
                view.findViewById<TextView>(R.id.titleViewHolderTextView).text =
                    view.context.getString(R.string.account)
            }

        }

    }

}
