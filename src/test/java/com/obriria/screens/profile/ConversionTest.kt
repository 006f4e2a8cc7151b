package com.obriria.screens.profile

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Heights are stored in metres and weights in kilograms whatever unit the user picks.
 */
class ConversionTest {

    @Test
    fun everyPickableFeetAndInchesHeightComesBackAfterStoringInMetres() {
        for (feet in 3..7) for (inches in 0..11) {
            val metres = ValuesConverter.convertHeight(feet + inches / 12.0, HeightUnit.IN)
            val shown = Converter().metreToFeet(metres)
            assertEquals("$feet ft $inches in", "${shown.integer} ft ${shown.fractional} in")
            // The picker reopens on the inches given as two decimals.
            assertEquals(feet + inches / 100.0, ValuesConverter.convertHeight(metres, HeightUnit.CM), 1e-9)
        }
    }

    @Test
    fun metresKeepTheLeadingZeroOfTheirCentimetres() {
        // 6 ft 7 in is 2.0066 m.
        assertEquals(2.01, ValuesConverter.convertHeight(6 + 7 / 12.0, HeightUnit.IN), 0.0)
    }

    @Test
    fun poundsAndKilogramsConvertBothWaysToFourDecimals() {
        assertEquals(68.0389, ValuesConverter.convertWeight(150.0, WeightUnit.LB), 0.0)
        assertEquals(150.0001, ValuesConverter.convertWeight(68.0389, WeightUnit.KG), 0.0)
        assertEquals(0.0, ValuesConverter.convertWeight(70.0, WeightUnit.NONE), 0.0)
    }
}
