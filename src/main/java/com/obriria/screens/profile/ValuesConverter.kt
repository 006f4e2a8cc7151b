package com.obriria.screens.profile

import kotlin.math.roundToInt

object ValuesConverter {

    /**
     * The unit names the input's unit, and the result is in the other one: a KG value goes through
     * kgToLib, an LB value through libToKg.
     */
    @JvmStatic
    fun convertWeight(weight: Double, unit: WeightUnit): Double {
        val converter = Converter()
        return when (unit) {
            WeightUnit.KG -> converter.kgToLib(weight)
            WeightUnit.LB -> converter.libToKg(weight)
            else -> 0.0
        }
    }

    @JvmStatic
    fun convertHeight(height: Double, unit: HeightUnit): Double {
        val converter = Converter()
        return when (unit) {
            // Input is feet with the fraction as part of a foot. For example, 5.5 becomes 5 feet
            // and 6 inches, and the inches are rounded.
            HeightUnit.IN -> {
                val feets = height.toInt()
                val inches = ((height - feets) * 12).roundToInt()
                val metre = converter.feetToMetre(feets, inches)
                "${metre.integer}.${metre.fractional.toString().padStart(2, '0')}".toDouble()
            }
            // Output is feet with the inches as two decimals, so 5 ft 7 in gives 5.07.
            HeightUnit.CM -> {
                val feet = converter.metreToFeet(height)
                "${feet.integer}.${feet.fractional.toString().padStart(2, '0')}".toDouble()
            }
            else -> 0.0
        }
    }


}
