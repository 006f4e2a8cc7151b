/*
 * Base dialog fragment that builds a SizeFactorCompat from the attached context on first use and
 * passes each created view to its runSizeFactor, exposing the helper and its factor to subclasses.
 */
package com.obriria.sizefactor

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import java.util.Objects

open class SizeFactorDialogFragment : DialogFragment() {

    /**
     * Lazy, so the context is read on first access only; touching this before attach throws with
     * "context == null".
     */
    protected val sizeFactorCompat: SizeFactorCompat by lazy {
        SizeFactorCompat(Objects.requireNonNull<Context>(context, "context == null"))
    }

    protected val sizeFactor: Float by lazy {
        sizeFactorCompat.sizeFactor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so it receives the view already returned by onCreateView.
        sizeFactorCompat.runSizeFactor(view)
    }
}
