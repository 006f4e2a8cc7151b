/*
 * Converts weight between pounds and kilograms, and height between feet/inches and metres. Weights
 * come back rounded to at most four decimals, and heights come back as a Result that holds a whole
 * part and a second integer part.
 */
package com.obriria.screens.profile

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class Converter {

    /**
     * Kilograms per pound, metres per foot, and feet per metre.
     */
    private val oneLib = 0.45359237
    private val oneFeet = 0.3048
    private val oneMeter = 3.2808

    /**
     * For example, 10 lb gives 4.5359237 kg, which rounds to 4.5359.
     */
    fun libToKg(lib: Double): Double {
        val kg = lib * oneLib
        return round(kg)
    }

    /**
     * For example, 70 kg divided by 0.45359237 gives 154.3236 after rounding.
     */
    fun kgToLib(kg: Double): Double {
        val lib = kg / oneLib
        return round(lib)
    }

    fun feetToMetre(feet: Int, inches: Int): Result {
        // 5 ft 7 in gives 5.5833 ft and then 1.7018 m, which becomes Result(1, 70) because the
        // metre fraction is kept as two rounded digits.
        val onlyFeet = feet + inches / 12f
        val metre = (onlyFeet * (oneFeet / 1))
        return Result(metre.toInt(), getResidue(metre, 2))
    }

    /**
     * 1.7 m gives 5.577 ft. The fraction times 12 gives 6.93 inches, rounded to Result(5, 7). A
     * fraction of 0.9583 or more rounds up to the next foot.
     */
    fun metreToFeet(metre: Double): Result {
        val feet = metre * oneMeter
        val inches = normalization(feet)
        return if (inches == 12) Result(feet.toInt() + 1, 0) else Result(feet.toInt(), inches)
    }

    private fun normalization(value: Double): Int {
        // The multiplier works out to 12, so the fraction of a foot becomes inches rounded half
        // up. The result ranges from 0 to 12, and the caller handles 12.
        return (BigDecimal((value - value.toInt()) * 120 / 100 * 10.0).setScale(0, RoundingMode.HALF_UP).toInt())
    }

    private fun getResidue(value: Double, factor: Int): Int {
        // Scales the fractional part by 10^factor and rounds it half up, so 0.7018 with factor 2
        // gives 70.
        return BigDecimal((value - value.toInt()) * Math.pow(10.0, factor.toDouble())).setScale(0, RoundingMode.HALF_UP).toInt()
    }

    private fun round(value: Double): Double {
        // The pattern keeps at most four decimal places, and the comma replace handles locales
        // that format with a comma decimal separator.
        val df = DecimalFormat("###.####")
        df.roundingMode = RoundingMode.HALF_UP
        return try {
            df.format(value).replace(",", ".").toDouble()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("$value ${e.message}", e))
            // When formatting or parsing fails, the failure is recorded with its value and the
            // value is rounded to one decimal instead.
            BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toDouble()
        }
    }

    class Result(val integer: Int, val fractional: Int) {

        override fun toString(): String = "$integer.$fractional"

        fun toDouble(): Double {
            // Adds the second part as tenths, so Result(5, 7) gives 5.7.
            return integer + 0.1 * fractional
        }

    }
}
