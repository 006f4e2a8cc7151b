/*
 * Base bottom sheet for picker dialogs: it applies the full-screen dialog theme, inflates the
 * shared picker layout, and lets subclasses set the header title and wire the cancel label to
 * close the sheet.
 */
package com.obriria.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes

import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorBottomSheetDialogFragment

open class PickerDialogFragment : SizeFactorBottomSheetDialogFragment() {

    val converter = Converter()

    class Range(
        val minInteger: Int,
        val minResidue: Int,
        val maxInteger: Int,
        val maxResidue: Int
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflater.context.setTheme(R.style.FullScreenDialog)
        return inflater.inflate(R.layout.bottom_picker, container, false)
    }

    protected fun setTitle(@StringRes textRes: Int) {
        // The `view!!` calls throw if this runs before `onCreateView` has returned a view, so
        // subclasses must call it from `onViewCreated` or later.
        view!!.findViewById<TextView>(R.id.weightTextView).setText(textRes)
        view!!.findViewById<TextView>(R.id.cancelTextView).setOnClickListener { dismiss() }
    }
}
