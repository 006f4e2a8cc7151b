/*
 * Shows the bound integer as a percent label on a SettingsButtonView: 45 becomes "45%", and null
 * becomes "0%".
 */
package com.obnorel.instatracker.widget.binding

import androidx.databinding.BindingAdapter
import com.obnorel.instatracker.widget.SettingsButtonView

@BindingAdapter("settings_button_percent")
fun SettingsButtonView.pbValue(value: Int?) { this.value = "${value ?: 0}%" }
