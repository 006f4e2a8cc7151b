/*
 * Holds what one dating feature needs for display: its type, icon drawable resource, title and
 * description.
 */
package com.obriria.screens.dating

import androidx.annotation.DrawableRes

internal data class DatingFeatureData(
        val type: DatingFeatureType,
        @DrawableRes val iconDrawableRes: Int,
        val title: String,
        val description: String
)
