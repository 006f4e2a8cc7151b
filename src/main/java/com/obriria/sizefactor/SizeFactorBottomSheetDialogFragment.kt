/*
 * Bottom sheet base that opens fully expanded, skips the collapsed state, can be pinned to a
 * height passed to show, and rescales its view through SizeFactorCompat once the view is created.
 * The height must be stored before the dialog is shown, since it is read only in the show
 * listener.
 */
package com.obriria.sizefactor

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class SizeFactorBottomSheetDialogFragment: BottomSheetDialogFragment() {

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var height: Int? = null

    /**
     * Built on first use; throws NullPointerException if the fragment has no context at that
     * moment.
     */
    protected val sizeFactorCompat: SizeFactorCompat by lazy {
        SizeFactorCompat(
            context ?: throw NullPointerException("context == null")
        )
    }
    protected val sizeFactor: Float by lazy { sizeFactorCompat.sizeFactor }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener { dialog ->
            val bsDialog = dialog as BottomSheetDialog
            val bottomSheet = bsDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isHideable = true
            }
            // Height is null when the fragment was shown through the inherited show, which leaves
            // the sheet at its natural height.
            if (bottomSheet != null) {
                height?.let {
                    setupHeight(bottomSheet, it)
                }
            }
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sizeFactorCompat.runSizeFactor(view)
    }

    fun show(fragmentManager: FragmentManager, height: Int) {
        this.height = height
        show(fragmentManager, null)
    }

    private fun setupHeight(dialogView: View, heightForSet: Int) {
        val bottomOpSheetBehavior =
            BottomSheetBehavior.from(dialogView)
        val layoutParams = dialogView.layoutParams
        // Writing the height back through layoutParams makes the sheet lay out again at that size.
        // Expanding again keeps it fully open at the new height.
        layoutParams.height = heightForSet
        dialogView.layoutParams = layoutParams
        bottomOpSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
