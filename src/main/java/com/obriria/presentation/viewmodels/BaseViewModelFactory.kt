package com.obriria.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.watertracking.WaterTrackingViewModel

/**
 * Builds the SDK's view models over the repositories of AFRealmDatabase.
 */
class BaseViewModelFactory private constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val database = AFRealmDatabase.getInstance()
        return when {
            modelClass.isAssignableFrom(WeightViewModel::class.java) -> WeightViewModel(database.weightRepository)
            modelClass.isAssignableFrom(WaterViewModel::class.java) -> WaterViewModel(database.waterRepository)
            modelClass.isAssignableFrom(WaterTrackingViewModel::class.java) -> WaterTrackingViewModel(database.waterRepository)
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
        } as T
    }

    companion object {
        private val factory by lazy { BaseViewModelFactory() }

        @JvmStatic
        fun getInstance(): BaseViewModelFactory = factory
    }
}
