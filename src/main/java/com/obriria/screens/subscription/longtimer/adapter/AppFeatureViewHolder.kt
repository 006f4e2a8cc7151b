/*
 * Fills one feature row: it sets the title text, then picks dark or light color strings by night
 * mode. Those colors go to the title, to the oval background behind the icon and to the icon's
 * tint. Colors are parsed with Color.parseColor. The background and tint steps sit in a try that
 * ignores any exception, so a circle color that fails to parse leaves the background unchanged and
 * skips the tint.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.screens.subscription.longtimer.configuration.LongTimerConfig
import com.obriria.screens.subscription.longtimer.configuration.Title
import com.obriria.screens.utils.AFDrawableBuilder

class AppFeatureViewHolder(val view: View): RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up once per holder, so each bind of a recycled row reuses them.
     */
    private val title: TextView = view.findViewById(R.id.appFeatureTitle)
    private val imageFeature: ImageView = view.findViewById(R.id.imageAppFeature)

    fun bind(obj: Title, config: LongTimerConfig){
        title.text = obj.text
        // Masking keeps only the night bits of uiMode. UI_MODE_NIGHT_YES selects the darkMode
        // strings, while UI_MODE_NIGHT_NO and any other value, such as undefined, use lightMode.
        when(title.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK){
            Configuration.UI_MODE_NIGHT_YES -> {
                // The title color is parsed outside the try, so a malformed value throws out of
                // bind; a missing one leaves the current color.
                obj.textcolor?.darkMode?.let { title.setTextColor(Color.parseColor(it)) }
                try {
                    imageFeature.background =
                        AFDrawableBuilder().oval().solidColor(Color.parseColor(config.circleColor?.darkMode)).build()
                    // With no dark tint configured, the ImageView keeps whatever color filter it
                    // already had.
                    if(config.tintColor != null && config.tintColor?.darkMode != null){
                        imageFeature.setColorFilter(Color.parseColor(config.tintColor?.darkMode ?: null))
                    }
                } catch (e: Exception) {
                }
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                obj.textcolor?.lightMode?.let { title.setTextColor(Color.parseColor(it)) }
                try {
                    imageFeature.background =
                        AFDrawableBuilder().oval().solidColor(Color.parseColor(config.circleColor?.lightMode)).build()
                    if(config.tintColor != null && config.tintColor?.lightMode != null){
                        imageFeature.setColorFilter(Color.parseColor(config.tintColor?.lightMode ?: null))
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                obj.textcolor?.lightMode?.let { title.setTextColor(Color.parseColor(it)) }
                try {
                    imageFeature.background =
                        AFDrawableBuilder().oval().solidColor(Color.parseColor(config.circleColor?.lightMode)).build()
                    if(config.tintColor != null && config.tintColor?.lightMode != null){
                        imageFeature.setColorFilter(Color.parseColor(config.tintColor?.lightMode ?: null))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
