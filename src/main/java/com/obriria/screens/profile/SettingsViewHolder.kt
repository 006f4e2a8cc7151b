/*
 * Settings row whose button opens `InfoActivity`, the same screen as the profile's info icon.
 */
package com.obriria.screens.profile

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.obriria.afbilling.R
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.sizefactor.SizeFactorViewHolder

class SettingsViewHolder(itemView: View) : SizeFactorViewHolder(itemView) {

    init {
        // The listener is attached once, at construction, so rebinding the row needs no further
        // setup.
        itemView.findViewById<TextView>(R.id.profileSettingsButton).setSafeOnClickListener {
            itemView.context.startActivity(Intent(
                itemView.context,
                InfoActivity::class.java
            ))
        }
    }
}
