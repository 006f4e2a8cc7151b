/*
 * Binds each SuccessStory to a page inflated from item_success_page: a photo chosen by the stored
 * user's gender, then name, location, count and count label, a rounded badge coloured from the
 * shared Stories config, and text colours chosen by night mode. onBindViewHolder reads the user
 * from AFRealmDatabase on every bind. It then resolves the image URL, loads it with Picasso, and
 * sets the texts and colours in turn.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.data.ScreenProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.screens.subscription.longtimer.configuration.Stories
import com.obriria.screens.subscription.longtimer.configuration.SuccessStory
import com.obriria.screens.utils.AFDrawableBuilder
import com.google.gson.internal.LinkedTreeMap
import com.ironsource.sdk.utils.SDKUtils
import com.squareup.picasso.Picasso

/**
 * items and stories are read on every bind, and getItemCount follows items.size.
 */
internal class SuccessStoryPagerAdapter(var items: List<SuccessStory>, var stories: Stories) :
    RecyclerView.Adapter<PagerVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        // attachToRoot is false because the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_success_page, parent, false)
        return PagerVH(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PagerVH, position: Int) {
        val view = holder.itemView
        val obj = items[position]

        val tutorialAnswers =
            AFRealmDatabase.getInstance().userRepository.getUser().tutorialAnswers
        val gender = tutorialAnswers?.gender
        // image.url may arrive as a Gson LinkedTreeMap keyed "Male"/"Female" or as a plain string.
        // For example, {"Male": "m.jpg", "Female": "f.jpg"} gives "m.jpg" for MALE, and "f.jpg"
        // for any other gender or when no gender is stored.
        val url = when (val image = obj.image?.url) {
            is LinkedTreeMap<*, *> -> {
                if (gender != null) {
                    when (gender) {
                        ScreenProvider.Gender.MALE -> {
                            image["Male"] as? String
                        }
                        else -> {
                            image["Female"] as? String
                        }
                    }
                } else {
                    image["Female"] as? String
                }
            }
            else -> {
                // A url that is neither a map nor a String, or a map entry that isn't a String,
                // resolves to null through as?.
                obj.image?.url as? String
            }
        }

        Picasso.get().load(url).into(holder.image)
        holder.name.text = obj.name?.text
        holder.location.text = obj.location?.text
        holder.kg.text = obj.count?.text
        holder.kgLabel.text = obj.countDescription?.text
        // A new drawable is built on each bind: a rectangle with all four corners at
        // SDKUtils.dpToPx(8), filled with weightBgColor. That colour is parsed with no catch
        // around it here.
        holder.kgBackground.background =
            AFDrawableBuilder()
            .rectangle()
            .cornerRadii(
                SDKUtils.dpToPx(8),
                SDKUtils.dpToPx(8),
                SDKUtils.dpToPx(8),
                SDKUtils.dpToPx(8)
            )
            .solidColor(Color.parseColor(stories.weightBgColor))
            .build()

        // Each text colour is applied only if it is set for the mode; otherwise the view keeps its
        // colour from the layout or from an earlier binding. UI_MODE_NIGHT_UNDEFINED falls through
        // to the light-mode colours.
        when (view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> { // dark mode
                stories.textcolor?.darkMode?.let { holder.name.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.darkMode?.let { holder.location.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.darkMode?.let { holder.kgLabel.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.darkMode?.let { holder.kg.setTextColor(Color.parseColor(it)) }
            }
            Configuration.UI_MODE_NIGHT_NO -> { // light mode
                stories.textcolor?.lightMode?.let { holder.name.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.lightMode?.let { holder.location.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.lightMode?.let { holder.kgLabel.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.lightMode?.let { holder.kg.setTextColor(Color.parseColor(it)) }
            }
            else -> { // light mode
                stories.textcolor?.lightMode?.let { holder.name.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.lightMode?.let { holder.location.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.lightMode?.let { holder.kgLabel.setTextColor(Color.parseColor(it)) }
                stories.textcolor?.lightMode?.let { holder.kg.setTextColor(Color.parseColor(it)) }
            }
        }
    }
}
