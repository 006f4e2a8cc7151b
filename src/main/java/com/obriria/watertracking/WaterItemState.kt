package com.obriria.watertracking

/**
 * What a water item shows: a static mark (filled or empty), the plus sign, or one of the
 * animations that move between them.
 */
enum class WaterItemState {
    AquaMarkIn,
    AquaMarkOut,
    AquaMarkStatic,
    AquaMarkStaticEmpty,
    AquaPlus,
    AquaPlusInLR,
    AquaPlusInRLWithFilled,
    AquaPlusOutLROverlap,
    AquaPlusOutRL
}
