/*
 * Exposes weight-tracking data from WeightRepository to observers in two ways: flow-backed
 * LiveData streams that re-emit whenever the repository's flows emit, and MutableLiveData
 * snapshots filled by one-shot suspend calls launched in viewModelScope. Writes go through
 * trackWeight, which refreshes lastRecord afterwards.
 */
package com.obriria.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.obriria.db.WeightRepository
import com.obriria.db.entity.WeightRecord

import java.util.Date

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WeightViewModel(private val weightRepository: WeightRepository) : CoroutineViewModel() {

    /**
     * Each liveData builder starts collecting its flow only while it has an active observer.
     */
    val initialWeight = liveData { weightRepository.getInitW().collect { emit(it) } }
    val lastWeight = liveData { weightRepository.getLastWeight().collect { emit(it) } }
    val weightRecordsList = liveData { weightRepository.getWeightRecordsList().collect { emit(it) } }

    var _initialRecord = MutableLiveData<WeightRecord>()
    /**
     * Observers see a new value only when readInitialWeight loads a record that is not equal to
     * the previous one.
     */
    var initialRecord: LiveData<WeightRecord> = _initialRecord.distinctUntilChanged()

    var lastRecord = MutableLiveData<WeightRecord>()

    var weightRecords = MutableLiveData<List<WeightRecord>>()

    fun trackWeight(value: Double, chosenDate: Date = Date(), isInit: Boolean = false) {
        viewModelScope.launch {
            weightRepository.trackWeight(value, chosenDate, isInit)
            // Runs after trackWeight returns, so the write has finished before lastRecord is
            // re-read.
            lastRecord.value = weightRepository.getLastRecord()
        }
    }

    fun loadTrackedRecords(start: Date, end: Date) {
        viewModelScope.launch {
            // Assigning value directly is allowed here because viewModelScope dispatches on the
            // main thread.
            weightRecords.value = weightRepository.getWeightRecords(start, end).toMutableList()
        }
    }

    fun readInitialWeight() {
        viewModelScope.launch {
            lastRecord.value = weightRepository.getLastRecord()

            _initialRecord.value = weightRepository.getInitialRecord()
        }
    }
}
