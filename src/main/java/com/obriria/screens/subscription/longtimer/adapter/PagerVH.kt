/*
 * Holds the name, location, kg amount, kg label, kg background and image views of one pager page,
 * each looked up by id once when the holder is built, so binding code does not search the view
 * tree again.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorViewHolder

internal class PagerVH(view: View) : SizeFactorViewHolder(view) {
    val name: TextView = view.findViewById(R.id.successName)
    val location: TextView = view.findViewById(R.id.successNameLocation)
    val kg: TextView = view.findViewById(R.id.kgAmount)
    val kgLabel: TextView = view.findViewById(R.id.lostLabel)
    val image: ImageView = view.findViewById(R.id.successImage)
    val kgBackground: ConstraintLayout = view.findViewById(R.id.kgBackground)
}
