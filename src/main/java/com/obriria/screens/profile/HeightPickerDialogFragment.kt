/*
 * Dialog that lets the user pick a height in feet and inches or in metres and centimetres, using
 * two value pickers plus a unit picker. On creation it reads the stored height and unit from
 * user.tutorialAnswers, falls back to gender-based defaults and fills the pickers through init.
 * Switching the unit converts the current picker values with converter and refills the pickers.
 * Submit hands the unit and both raw picker values to the listener, then dismisses.
 */
package com.obriria.screens.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.data.ScreenProvider
import com.shawnlin.numberpicker.NumberPicker
import java.math.BigDecimal
import java.math.RoundingMode

class HeightPickerDialogFragment : PickerDialogFragment() {
    private var listener: Listener? = null
    private var type: Type = Type.FT_IN
    /**
     * Must be assigned before the view is created, since onViewCreated reads it; otherwise the
     * lateinit access throws.
     */
    lateinit var user: DomainUser

    /**
     * Receives the chosen unit, the whole part (feet or metres) and the remainder (inches or
     * centimetres).
     */
    interface Listener {
        fun onSelected(type: Type, integerValue: Int, residueValue: Int)
    }

    enum class Type(val title: String, val range: PickerDialogFragment.Range) {
        FT_IN("ft&in", PickerDialogFragment.Range(3, 0, 7, 11)),
        M_SM("m&cm", PickerDialogFragment.Range(1, 0, 2, 99));

        companion object {
            /**
             * Looks a unit up by its title; an unknown title makes first throw
             * NoSuchElementException.
             */
            fun get(title: String): Type = Type.values().first { it.title == title }
        }
    }

    data class Data(var height: Double?, var unit: HeightUnit?)

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Lambda overload that wraps the callback in a Listener, replacing any listener set before.
     */
    fun setListener(callback: (Type, Int, Int) -> Unit) {
        this.listener = object : Listener {
            override fun onSelected(type: Type, integerValue: Int, residueValue: Int) {
                callback(type, integerValue, residueValue)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(R.string.height)

        var height = user.tutorialAnswers?.height
        // Only a stored CM unit selects metres; any other unit, or no answers at all, starts in
        // feet and inches.
        this.type = if (user.tutorialAnswers?.heightUnit == HeightUnit.CM) Type.M_SM else Type.FT_IN

        var defaultInt: Int
        var defaultFractional: Int

        // Defaults used when no height is stored: 5' 4'' or 1.65 m for FEMALE, 5' 8'' or 1.75 m
        // otherwise.
        when (user.tutorialAnswers?.gender) {
            ScreenProvider.Gender.FEMALE -> {
                defaultInt = when (type) {
                    Type.FT_IN -> 5
                    Type.M_SM -> 1
                }
                defaultFractional = when (type) {
                    Type.FT_IN -> 4
                    Type.M_SM -> 65
                }
            }
            else -> {
                defaultInt = when (type) {
                    Type.FT_IN -> 5
                    Type.M_SM -> 1
                }
                defaultFractional = when (type) {
                    Type.FT_IN -> 8
                    Type.M_SM -> 75
                }
            }
        }

        var fractionalTemp: Double? = null

        if (type == Type.FT_IN) {
            // In feet mode the pickers are filled from the ValuesConverter result rather than from
            // the raw stored number.
            height = ValuesConverter.convertHeight(height!!, HeightUnit.CM)
        }

        height
            ?.run {
                // Takes the two decimals as a whole number, e.g. 1.75 gives 0.75 * 100 = 75.0,
                // while 1.65 gives about 64.99999 because of binary floating point, which the
                // HALF_UP rounding below turns back into 65.
                fractionalTemp = (this - this.toInt()) * 100
            }

        when (type) {
            Type.M_SM -> init(
                integerValue = height?.toInt() ?: defaultInt,
                residueValue = BigDecimal(fractionalTemp ?: defaultFractional.toDouble())
                    .setScale(0, RoundingMode.HALF_UP)
                    .toInt()
            )
            // The two decimals are the inches, so 5.07 shows as 5' 7''.
            Type.FT_IN -> init(
                integerValue = height?.toInt() ?: defaultInt,
                residueValue = fractionalTemp
                    ?.let { BigDecimal(it) }
                    ?.setScale(0, RoundingMode.HALF_UP)
                    ?.toInt()
                    ?: defaultFractional
            )
        }

        // Unit picker positions are 1-based: 1 is ft&in and 2 is m&cm, matching the order of
        // Type.values().
        requireView().findViewById<NumberPicker>(R.id.typeRightPicker).apply {
            minValue = 1
            maxValue = Type.values().count()
            displayedValues = Type.values().map { it.title }.toTypedArray()

            value = when (type) {
                Type.FT_IN -> 1
                Type.M_SM -> 2
            }

            setOnValueChangedListener { _, _, newVal ->
                type = Type.get(Type.values()[newVal - 1].title)
                when (Type.get(Type.values()[newVal - 1].title)) {
                    Type.M_SM -> {
                        // Converts the current feet and inches pickers to metres and centimetres
                        // and refills both pickers in the new unit.
                        val f = converter.feetToMetre(
                            requireView().findViewById<NumberPicker>(R.id.leftPicker).value,
                            requireView().findViewById<NumberPicker>(R.id.centerPicker).value
                        )
                        init(f.integer, f.fractional)
                    }
                    Type.FT_IN -> {
                        // Pad single-digit centimetres so that e.g. 1 m 5 cm reads as 1.05
                        val value = requireView().findViewById<NumberPicker>(R.id.centerPicker).value.run {
                            if (this.toString().length == 1) "0$this" else this.toString()
                        }

                        val f = converter
                            .metreToFeet("${requireView().findViewById<NumberPicker>(R.id.leftPicker).value}.$value".toDouble())

                        init(f.integer, f.fractional)
                    }
                }
            }
        }

        // Reports the picker values as they stand, e.g. (FT_IN, 5, 8) for 5' 8'', with no
        // conversion.
        requireView().findViewById<TextView>(R.id.submitTextView).setOnClickListener {
            listener?.onSelected(
                type = type,
                integerValue = requireView().findViewById<NumberPicker>(R.id.leftPicker).value,
                residueValue = requireView().findViewById<NumberPicker>(R.id.centerPicker).value
            )

            dismiss()
        }
    }

    /**
     * Reconfigures both pickers for the current type and selects the given values. Labels are
     * cleared and the value reset before the range changes, so an old label array is never paired
     * with a new range; the ' and '' labels are added only in feet mode.
     */
    private fun init(integerValue: Int, residueValue: Int) {
        requireView().findViewById<NumberPicker>(R.id.leftPicker).apply {
            value = 1
            displayedValues = null
            minValue = type.range.minInteger
            maxValue = type.range.maxInteger

            if (type == Type.FT_IN)
                displayedValues = getDisplayValue(
                    type.range.minInteger,
                    type.range.maxInteger,
                    "'"
                )

            value = integerValue
        }

        // The decimal dot between the pickers shows only for metres, so 1 and 75 read as 1.75.
        requireView().findViewById<TextView>(R.id.dot)
            .visibility = if (type == Type.FT_IN) View.INVISIBLE else View.VISIBLE

        requireView().findViewById<NumberPicker>(R.id.centerPicker).apply {
            value = 1
            displayedValues = null
            minValue = type.range.minResidue
            maxValue = type.range.maxResidue

            if (type == Type.FT_IN)
                displayedValues =
                    getDisplayValue(
                        type.range.minResidue,
                        type.range.maxResidue,
                        "''"
                    )

            value = residueValue
        }
    }

    /**
     * Labels every value in min..max with the mark, e.g. 3..7 with ' gives 3', 4', 5', 6', 7'.
     */
    private fun getDisplayValue(min: Int, max: Int, mask: String): Array<String> {
        return (min..max).map { "$it$mask" }.toTypedArray()
    }
}
