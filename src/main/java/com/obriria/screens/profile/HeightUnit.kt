package com.obriria.screens.profile

/**
 * The unit a height is shown in. The value itself is stored in metres; the name is what storage keeps.
 */
enum class HeightUnit {
    IN,
    CM,
    NONE
}
