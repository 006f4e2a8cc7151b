/*
 * Displays one entry of a delegate-supplied Datum list in labels and a frame. The starting entry
 * index comes from the newInstance argument. delegate must be assigned before the view is created,
 * because onViewCreated calls updateData, which reads it. Callers can switch entries later with
 * updateData and read the current wrapped index with getDataIndex.
 */
package com.obriria.screens.before.after

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obriria.afbilling.R
import com.obriria.screens.before.after.configuration.Datum
import com.obriria.screens.configuration.set
import com.obriria.sizefactor.SizeFactorFragment

import kotlin.math.abs

class UserRateWorkoutFragment : SizeFactorFragment() {

    lateinit var delegate: DataDelegate

    interface DataDelegate {
        fun size(): Int
        fun getData(index: Int): Datum
    }

    private var index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no key, the index stays 0.
        index = arguments?.getInt(INDEX_KEY, 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_user_rate_workout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateData(index)
    }

    fun getDataIndex(): Int = index

    fun updateData(index: Int) {
        // An empty delegate leaves the index and the views unchanged and avoids a modulo by zero.
        if (delegate.size() == 0) return
        // Wrap the index into the delegate's range
        this.index = abs(index % delegate.size())
        // With size 3, index 4 becomes 1, and index -4 becomes abs(-1) = 1.
        delegate.getData(this.index).let { data ->
            this.view?.apply {
                data.valueLabel?.let { value ->
                    findViewById<TextView>(R.id.squareTitle)?.set(value)
                }
                data.valueTextLabel?.let { textValue ->
                    findViewById<TextView>(R.id.squareSubtitle)?.set(textValue)
                }
                data.thinDescriptionLabel?.let { value ->
                    findViewById<TextView>(R.id.firstDescription)?.set(value)
                }
                data.boldDescriptionLabel?.let { value ->
                    findViewById<TextView>(R.id.secondDescription)?.set(value)
                }
                // The frame is styled from the whole Datum, not from a single label.
                findViewById<View>(R.id.frameLayout)?.set(data)
            }
        }
    }

    companion object {

        private const val INDEX_KEY = "INDEX_KEY"

        /**
         * Lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(index: Int): UserRateWorkoutFragment =
            UserRateWorkoutFragment().also { fragment ->
                fragment.arguments = Bundle().also { bundle ->
                    bundle.putInt(INDEX_KEY, index)
                }
            }

    }
}
