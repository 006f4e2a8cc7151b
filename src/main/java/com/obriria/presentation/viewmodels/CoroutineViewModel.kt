package com.obriria.presentation.viewmodels

import androidx.lifecycle.ViewModel

/**
 * Base of the SDK's view models that run their work in viewModelScope.
 */
open class CoroutineViewModel : ViewModel()
