/*
 * Shows a bottom sheet with a number picker for choosing an age. The caller sets an initial age
 * and a listener before the view is created. Submit reports the picked value to the listener and
 * dismisses the sheet, while Cancel only dismisses it.
 */
package com.obriria.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorBottomSheetDialogFragment
import com.shawnlin.numberpicker.NumberPicker

class AgePickerDialogFragment : SizeFactorBottomSheetDialogFragment() {
    /**
     * This is read only in onViewCreated, so calling setAge after the view exists does not move
     * the picker, and getAge never returns a submitted choice.
     */
    private var age = 28
    private var listener: Listener? = null

    fun getAge(): Int {
        return age
    }

    fun setAge(age: Int) {
        this.age = age
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setListener(callback: (age: Int) -> Unit) {
        this.listener = object: Listener {
            override fun onSelected(age: Int) = callback(age)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflater.context.setTheme(R.style.FullScreenDialog)
        return inflater.inflate(R.layout.bottom_age_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val picker = requireView().findViewById<NumberPicker>(R.id.agePicker)
        picker.minValue = 10
        picker.maxValue = 99
        picker.value = age

        requireView().findViewById<TextView>(R.id.submitTextView).setOnClickListener {
            // The picker is looked up again on click. With no listener set, the choice is dropped
            // but the sheet still closes.
            listener?.onSelected(requireView().findViewById<NumberPicker>(R.id.agePicker).value)
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.cancelTextView).setOnClickListener {
            dismiss()
        }
    }



    interface Listener {
        fun onSelected(age: Int)
    }
}
