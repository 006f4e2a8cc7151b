/*
 * Declares a SizeFactorFragment base whose subclasses must accept a FragmentReadyListener.
 */
package com.obriria.screens.weight

import com.obriria.sizefactor.SizeFactorFragment

abstract class AbstractIngredientButton : SizeFactorFragment() {
    abstract fun setFragmentReadyListener(listener: FragmentReadyListener)
}
