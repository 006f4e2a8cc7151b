/*
 * Lists up to five text rows, each styled from one ViewConfig, with a checkbox icon shown on every
 * row when isShowChecked is true.
 */
package com.obriria.screens.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.toDp
import com.obriria.sizefactor.SizeFactorViewHolder

class WalkingScreenAdapter(
    private val config: List<ViewConfig>,
    private val isShowChecked: Boolean
): RecyclerView.Adapter<WalkingScreenAdapter.ViewHolder>() {

    class ViewHolder(view: View) : SizeFactorViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.item_sneakers, parent, false))
    /**
     * Caps the row count at five: a list of 7 configs shows the first 5, and a list of 3 shows all
     * 3.
     */
    override fun getItemCount(): Int = if (config.size <= 5) config.size else 5
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each row's text view takes the config at its own index, with no default config behind
        // it.
        holder.itemView.findViewById<TextView>(R.id.textValue).set(config = config[holder.adapterPosition])
        val context =  holder.itemView.context
        // Both branches set visibility and padding, so a recycled row never keeps the state of the
        // row it showed before; with the checkbox, the text gets an 8-unit start padding converted
        // by toDp.
        if (isShowChecked) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.checkbox).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.textValue).setPadding(8f.toDp(context).toInt(), 0, 0, 0)
        }
        else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.checkbox).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.textValue).setPadding(0, 0, 0, 0)
        }
    }

}
