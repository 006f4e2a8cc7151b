/*
 * Same pattern as the dialog variant for a plain Fragment: the first access builds
 * SizeFactorCompat from the attached context, and every view from onViewCreated goes through
 * runSizeFactor.
 */
package com.obriria.sizefactor

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Objects

open class SizeFactorFragment : Fragment() {

    /**
     * Must not be read before attach, because requireNonNull throws on a null context.
     */
    protected val sizeFactorCompat: SizeFactorCompat by lazy {
        SizeFactorCompat(Objects.requireNonNull<Context>(context, "context == null"))
    }

    protected val sizeFactor: Float by lazy {
        sizeFactorCompat.sizeFactor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sizeFactorCompat.runSizeFactor(view)
    }
}
