/*
 * Shows a weight picker dialog with a whole-number wheel, a tenths wheel and a unit wheel,
 * starting from the user's stored tutorial weight. onViewCreated chooses the unit and fills the
 * wheels through init. When the unit wheel changes, the current reading is converted with the
 * inherited converter and the wheels are filled again. The shared type field decides which range
 * init applies and is the unit that submit reports. On submit the listener gets that type and both
 * raw wheel values, then the dialog closes.
 */
package com.obriria.screens.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.data.ScreenProvider
import com.shawnlin.numberpicker.NumberPicker
import java.util.NoSuchElementException

class WeightPickerDialogFragment : PickerDialogFragment() {

    /**
     * integerValue is the left wheel value and residueValue is the tenths wheel value.
     */
    interface Listener {
        fun onSelected(type: Type, integerValue: Int, residueValue: Int)
    }

    /**
     * This must be assigned before the view is created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: DomainUser

    private var listener: Listener? = null

    private var type: Type = Type.LBS

    fun setListener(listener: Listener) {
        this@WeightPickerDialogFragment.listener = listener
    }

    /**
     * Wraps the lambda in a Listener. Each call replaces any listener set before.
     */
    fun setListener(callback: (Type, Int, Int) -> Unit) {
        this@WeightPickerDialogFragment.listener = object : Listener {
            override fun onSelected(type: Type, integerValue: Int, residueValue: Int) {
                callback(type, integerValue, residueValue)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(R.string.weight)
        var weight = user.tutorialAnswers?.weight
        // Any unit other than KG, including null, is shown as LBS.
        type = if (user.tutorialAnswers?.weightUnit == WeightUnit.KG) Type.KG else Type.LBS

        // These gender-based defaults are used only when the stored weight is null.
        val integerValue = if (user.tutorialAnswers?.gender == ScreenProvider.Gender.FEMALE) {
            when (type) {
                Type.KG -> 70
                Type.LBS -> 154
            }
        } else {
            when (type) {
                Type.KG -> 80
                Type.LBS -> 176
            }
        }

        // The stored value goes through kgToLib, so the LBS wheels show a pound reading.
        if (type == Type.LBS) weight = ValuesConverter.convertWeight(weight!!, WeightUnit.KG)
        // Only the first decimal is kept, truncated: 70.46 shows as 70 and 4. It is taken from the
        // decimal value, so 63.4 shows as 63 and 4 and not as the 3.99.. of its binary fraction.
        val fractional = weight?.let { (it.toBigDecimal() - it.toInt().toBigDecimal()).toDouble() }
        // With no stored weight, the left wheel gets the gender default and the tenths wheel gets
        // 0.
        when (type) {
            Type.KG -> init(weight?.toInt() ?: integerValue, ((fractional?.times(10)))?.toInt() ?: 0)
            Type.LBS -> init(weight?.toInt() ?: integerValue, ((fractional?.times(10)))?.toInt() ?: 0)
        }

        // Positions are 1-based, so 1 is LBS and 2 is KG, which is why array[newVal - 1] maps
        // back.
        with(requireView().findViewById<NumberPicker>(R.id.typeRightPicker)) {
            val array = arrayOf(Type.LBS.title, Type.KG.title)
            minValue = 1
            maxValue = array.size
            displayedValues = array
            value = if (type == Type.LBS) 1 else 2

            // The wheels are rebuilt from their current values. For example, 154 and 5 become
            // 154.5, are converted into the new unit, and are then split again with the tenths
            // truncated.
            setOnValueChangedListener { picker, oldVal, newVal ->
                type = array[newVal - 1].let { Type.get(it) }
                when (type) {
                    Type.KG -> {
                        val converter = this@WeightPickerDialogFragment.converter
                        val integerPart = requireView().findViewById<NumberPicker>(R.id.leftPicker).value
                        val tenthsPart = requireView().findViewById<NumberPicker>(R.id.centerPicker).value
                        val value = "$integerPart.$tenthsPart".toDouble().let { converter.libToKg(it) }
                        init(value.toInt(), ((value - value.toInt()) * 10).toInt())
                    }
                    Type.LBS -> {
                        val converter = this@WeightPickerDialogFragment.converter
                        val integerPart = requireView().findViewById<NumberPicker>(R.id.leftPicker).value
                        val tenthsPart = requireView().findViewById<NumberPicker>(R.id.centerPicker).value
                        val value = "$integerPart.$tenthsPart".toDouble().let { converter.kgToLib(it) }
                        init(value.toInt(), ((value - value.toInt()) * 10).toInt())
                    }
                }
            }
        }

        // With no listener set, a click only dismisses the dialog.
        requireView().findViewById<TextView>(R.id.submitTextView).setOnClickListener {
            this@WeightPickerDialogFragment.listener?.onSelected(
                type,
                requireView().findViewById<NumberPicker>(R.id.leftPicker).value,
                requireView().findViewById<NumberPicker>(R.id.centerPicker).value,
            )
            this@WeightPickerDialogFragment.dismiss()
        }
    }


    /**
     * Bounds come from the current type's Range and are set before the value, so a unit switch
     * must update type before calling this.
     */
    private fun init(leftValue: Int, rightValue: Int) {
        requireView().findViewById<NumberPicker>(R.id.leftPicker).apply {
            minValue = type.range.minInteger
            maxValue = type.range.maxInteger
            value = leftValue
        }
        requireView().findViewById<NumberPicker>(R.id.centerPicker).apply {
            minValue = type.range.minResidue
            maxValue = type.range.maxResidue
            value = rightValue
        }
    }

    enum class Type(val title: String, val range: PickerDialogFragment.Range) {
        LBS("LBS", PickerDialogFragment.Range(44, 0, 657, 9)), KG("KG", PickerDialogFragment.Range(20, 0, 299, 9));

        companion object {
            /**
             * Matches by display title and throws NoSuchElementException if no title matches.
             */
            fun get(title: String): Type {
                for (type in values()) if (type.title == title) return type
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }
}
