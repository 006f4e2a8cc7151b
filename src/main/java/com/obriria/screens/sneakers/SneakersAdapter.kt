/*
 * Binds the first entries of a ViewConfig list to inflated item_sneakers rows, writing each config
 * into the row's text view. One isShowChecked flag, fixed at construction, applies to every row.
 * Both branches set the checkbox visibility and the text padding, so a recycled row never keeps
 * the state of the other branch.
 */
package com.obriria.screens.sneakers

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

class SneakersAdapter(
    private val config: List<ViewConfig>,
    private val isShowChecked: Boolean
) : RecyclerView.Adapter<SneakersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sneakers, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes by adapterPosition instead of the position parameter. Because the item count
        // never exceeds config.size, the index stays inside the list.
        holder.itemView.findViewById<TextView>(R.id.textValue).set(config[holder.adapterPosition])
        holder.itemView.context.run {
            if (isShowChecked) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.checkbox).visibility = View.VISIBLE
                // Leaves an 8f left inset, converted with toDp against the item's context and
                // truncated to Int, so the text clears the visible checkbox.
                holder.itemView.findViewById<TextView>(R.id.textValue).setPadding(8f.toDp(this).toInt(), 0, 0, 0)
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.checkbox).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.textValue).setPadding(0, 0, 0, 0)
            }
        }
    }

    // Shows at most five items.
    override fun getItemCount() = if (config.size <= 5) config.size else 5

    class ViewHolder(view: View) : SizeFactorViewHolder(view) {
    }
}
