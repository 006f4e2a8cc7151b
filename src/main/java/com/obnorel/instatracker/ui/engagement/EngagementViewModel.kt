/*
 * Empty Hilt-injectable view model that the engagement layout binds to.
 */
package com.obnorel.instatracker.ui.engagement

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EngagementViewModel @Inject constructor() : ViewModel()
