package com.obriria.screens.subscription.onebutton.configuration

/**
 * The one button screen's "Image": the same shape as every other screen's image (a URL that is a
 * plain String or a map keyed by "Male" and "Female").
 */
typealias ImageURL = com.obriria.screens.configuration.Image
