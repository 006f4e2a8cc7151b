/*
 * Binds the static footer row of a RecyclerView. At construction it reads the app's simple name,
 * version name and version code from the AFDataManager singleton, picks a grey logo drawable
 * through whenAppIs and writes all three into the row's views. Nothing is rebound later, so the
 * footer keeps the values present when the holder was created.
 */
package com.obriria.screens.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.data.AFDataManager
import com.obriria.utils.whenAppIs

class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val appSimpleName = AFDataManager.getInstance().appSimpleName
    private val appVersion = AFDataManager.getInstance().applicationVersion
    private val appVersionCode = AFDataManager.getInstance().versionCode

    private val logo: AppCompatImageView = itemView.findViewById(R.id.logo)
    private val appTitle: TextView = itemView.findViewById(R.id.appTitle)

    /**
     * The whenAppIs result is cast to Int, so a non-Int result would throw ClassCastException
     * here; several app variants share ic_walking_gray.
     */
    init {

        (whenAppIs(
            getFit = R.drawable.logo_grey_getfit,
            walking = R.drawable.ic_walking_gray,
            lghtroom = R.drawable.ic_walking_gray,
            dating = R.drawable.ic_walking_gray,
            instaTrack = R.drawable.ic_walking_gray,
            walken = R.drawable.ic_walking_gray,
            diet = R.drawable.logo_grey_diet,
            afManager = R.drawable.ic_walking_gray,
            elseCase = R.drawable.logo_grey_getfit
        ) as Int)
            .let { logo.setImageDrawable(ContextCompat.getDrawable(
                itemView.context,
                it
            )) }

        appTitle.text = appSimpleName
        // Joins both values, e.g. version 1.2 with code 34 shows as v. 1.2 (34).
        itemView.findViewById<TextView>(R.id.textVersion)
            .text =
            "v. $appVersion ($appVersionCode)"
    }
}
