/*
 * Shows a short, undimmed notice pinned to the top of the screen. It closes by itself after five
 * seconds, or on a tap, which also opens the analysis progress bottom sheet. onStart sizes and
 * positions the window, and onCreateView clears its background and title. onViewCreated schedules
 * the automatic close on the current thread's looper, and onDestroyView cancels that pending call.
 */
package com.obnorel.instatracker.ui.processing.toast

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.obnorel.instatracker.AppNavigationDirections
import com.obnorel.instatracker.core.utils.ScreenSize
import com.obnorel.instatracker.core.utils.ext.navigateSafe
import com.obnorel.instatracker.databinding.FragmentDialogAnalysisIsOnTheWayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisOnTheWayDialogFragment : Hilt_AnalysisOnTheWayDialogFragment() {

    companion object {

        /**
         * Fraction of the screen width passed to ScreenSize.width to get the dialog's width.
         */
        private const val DIALOG_WIDTH_PERCENT = 0.915
    }

    private lateinit var binding: FragmentDialogAnalysisIsOnTheWayBinding

    /**
     * The handler is kept so onDestroyView can remove the same runnable it posted.
     */
    private var dismissHandler: Handler? = null

    private val dismissRunnable = Runnable { dismiss() }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart, so size, gravity and attribute changes made here
        // take effect.
        dialog?.window?.apply {
            val width = ScreenSize.width(DIALOG_WIDTH_PERCENT)
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP)

            val params = attributes
            // FLAG_DIM_BEHIND stays set, but a zero dim amount leaves the content behind the
            // dialog visible and unchanged.
            params.dimAmount = 0f
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            attributes = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDialogAnalysisIsOnTheWayBinding.inflate(inflater, container, false)

        dialog?.apply {
            if (window != null) {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Window.requestFeature must be called before content is added to the window, so
                // it runs here, before the dialog is shown.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // myLooper returns null on a thread without a looper, and then no automatic close is
        // scheduled.
        Looper.myLooper()?.let { looper ->
            val handler = Handler(looper)
            dismissHandler = handler
            handler.postDelayed(
                dismissRunnable,
                5000,
            )
        }

        binding.root.setOnClickListener {
            // The notice is closed first, and then the progress sheet is opened through the global
            // action.
            dismiss()
            val directions = AppNavigationDirections.actionGlobalAnalysisProgressesBottomSheetDialogFragment()
            navigateSafe(directions)
        }
    }

    override fun onDestroyView() {
        // Removing the pending runnable stops dismiss from running after the view has been
        // destroyed.
        dismissHandler?.removeCallbacks(dismissRunnable)
        dismissHandler = null
        super.onDestroyView()
    }
}
