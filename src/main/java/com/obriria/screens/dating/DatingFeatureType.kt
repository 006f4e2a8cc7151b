/*
 * Lists the six dating features that a DatingFeatureData entry can describe.
 */
package com.obriria.screens.dating

internal enum class DatingFeatureType {
    SUPER_LIKE,
    BOOST_PROFILE,
    REWIND,
    SNEAK_PEAK,
    LIKERS,
    UNLIMITED_LIKES
}
