package com.obriria.screens.profile

/**
 * The unit a weight is shown in. The value itself is stored in kilograms; the name is what storage keeps.
 */
enum class WeightUnit {
    KG,
    LB,
    NONE
}
