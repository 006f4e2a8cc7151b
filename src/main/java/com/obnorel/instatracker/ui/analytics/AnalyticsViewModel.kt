/*
 * Backs the analytics screen; it has no dependencies, fields or methods.
 */
package com.obnorel.instatracker.ui.analytics

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AnalyticsViewModel @Inject constructor() : ViewModel()
