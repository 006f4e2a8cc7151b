package com.obriria.screens.weight

/**
 * Told by a child fragment once its view is set up and its setters may be called.
 */
interface FragmentReadyListener {
    fun onFragmentReady()
}
