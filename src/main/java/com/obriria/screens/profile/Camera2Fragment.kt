/*
 * Shows a camera screen with two states: a live camera state with flash, cancel, shutter and flip
 * controls, and a picture state with use-photo and retake controls. The layout is chosen from the
 * tablet check and the mini-photo argument. The flip, shutter and retake handlers disable the
 * root's direct children, and those children stay disabled until a base class listener callback
 * calls setEnabled(true) again. Confirming a photo gives the hosting activity RESULT_OK with the
 * file's absolute path under "PATH_KEY" and then finishes it.
 */
package com.obriria.screens.profile

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.transition.TransitionManager
import com.obriria.afbilling.R
import kotlinx.coroutines.launch

internal class Camera2Fragment : CoreCamera2Fragment() {

    companion object {

        private const val IS_MINI_PHOTO_KEY = "IS_MINI_PHOTO_KEY"

        /**
         * The flag goes into arguments rather than a field, so it is still there when the system
         * recreates the fragment through its no-argument constructor.
         */
        @JvmStatic fun newInstance(isMiniPhoto: Boolean) =
            Camera2Fragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_MINI_PHOTO_KEY, isMiniPhoto)
                }
            }
    }

    /**
     * Stays false until onCreate reads the arguments, and onCreateView depends on that read having
     * already happened.
     */
    private var isMiniPhoto: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keeps the current value, false, when the key is absent.
            isMiniPhoto = it.getBoolean(IS_MINI_PHOTO_KEY, isMiniPhoto)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // There is one layout for each combination of tablet and mini-photo, so all four must
        // define the same view ids that onViewCreated and the show*State methods look up with
        // unchecked casts.
        val view = when {
            isTablet() && !isMiniPhoto -> inflater.inflate(R.layout.fragment_camera_tablet, container, false)
            isTablet() && isMiniPhoto -> inflater.inflate(R.layout.fragment_camera_tablet_mini, container, false)
            !isTablet() && !isMiniPhoto -> inflater.inflate(R.layout.fragment_camera, container, false)
            !isTablet() && isMiniPhoto -> inflater.inflate(R.layout.fragment_camera_mini, container, false)
            else -> throw java.lang.Exception()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen starts enabled in the camera state.
        setEnabled(true)
        showCameraState()
        setListener(object : Listener {
            override fun onOpenedCamera() {
                // Enables the controls again once the camera reports that it has opened, which
                // undoes the disable done by the flip handler.
                uiScope.launch {
                    setEnabled(true)
                }
            }

            override fun onCreateCapture() {
                // After a capture, switches to the use and retake controls and undoes the disable
                // done by the shutter handler.
                uiScope.launch {
                    showPictureState()
                    setEnabled(true)
                }
            }
        })

        val flashImage: AppCompatImageView = view.findViewById(R.id.flashImage)
        flashImage.onClick {
            flashSupported = !flashSupported
        }
        val cancelTextView: AppCompatTextView = view.findViewById(R.id.cancelTextView)
        cancelTextView.onClick {
            activity?.finish()
        }
        val flipImage: AppCompatImageView = view.findViewById(R.id.flipImage)
        flipImage.onClick {
            setEnabled(false)
            // The front lens hides the flash button with GONE and the back lens shows it, the same
            // rule that showCameraState and the retake handler apply.
            if (cameraType == CameraCharacteristics.LENS_FACING_BACK) {
                flashImage.visibility = View.GONE
                cameraType = CameraCharacteristics.LENS_FACING_FRONT
            } else {
                flashImage.visibility = View.VISIBLE
                cameraType = CameraCharacteristics.LENS_FACING_BACK
            }
            // Runs the base pause and then the base resume directly, after cameraType has been
            // changed, so both run with the new lens value.
            super.onPause()
            super.onResume()
        }
        val photoButton: AppCompatImageView = view.findViewById(R.id.photoButton)
        photoButton.onClick {
            // INVISIBLE keeps the flash button's space in the layout while the capture is running.
            flashImage.visibility = View.INVISIBLE
            setEnabled(false)
            lockFocus()
        }
        val usePhotoTextView: AppCompatTextView = view.findViewById(R.id.usePhotoTextView)
        usePhotoTextView.onClick {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("PATH_KEY", file.absolutePath))
            activity?.finish()
        }
        val retakeTextView: AppCompatTextView = view.findViewById(R.id.retakeTextView)
        retakeTextView.onClick {
            // Restores flash visibility for the current lens, swaps back to the camera controls,
            // and only then calls unlockFocus.
            flashImage.visibility =
                if (cameraType == CameraCharacteristics.LENS_FACING_FRONT) View.GONE else View.VISIBLE
            setEnabled(false)
            showCameraState()
            unlockFocus()
        }
    }

    internal fun setEnabled(isEnabled: Boolean) {
        // A null view, before onCreateView or after the view is destroyed, makes this a no-op.
        // Only direct children of the root are toggled, so controls nested deeper keep their own
        // state.
        val parent: ViewGroup = view as? ViewGroup ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            child.isEnabled = isEnabled
        }
    }

    internal fun showPictureState() {
        val parent: ViewGroup = view as? ViewGroup ?: return
        // Animates the visibility changes made just below.
        TransitionManager.beginDelayedTransition(parent)
        (parent.findViewById(R.id.flashImage) as AppCompatImageView).visibility = View.INVISIBLE
        (parent.findViewById(R.id.cancelTextView) as AppCompatTextView).visibility = View.INVISIBLE
        (parent.findViewById(R.id.photoButton) as AppCompatImageView).visibility = View.INVISIBLE
        (parent.findViewById(R.id.flipImage) as AppCompatImageView).visibility = View.INVISIBLE
        (parent.findViewById(R.id.usePhotoTextView) as AppCompatTextView).visibility = View.VISIBLE
        (parent.findViewById(R.id.retakeTextView) as AppCompatTextView).visibility = View.VISIBLE
    }

    private fun showCameraState() {
        val parent: ViewGroup = view as? ViewGroup ?: return
        TransitionManager.beginDelayedTransition(parent)
        (parent.findViewById(R.id.flashImage) as AppCompatImageView).visibility =
            if (cameraType == CameraCharacteristics.LENS_FACING_FRONT) View.GONE else View.VISIBLE
        (parent.findViewById(R.id.cancelTextView) as AppCompatTextView).visibility = View.VISIBLE
        (parent.findViewById(R.id.photoButton) as AppCompatImageView).visibility = View.VISIBLE
        (parent.findViewById(R.id.flipImage) as AppCompatImageView).visibility = View.VISIBLE
        (parent.findViewById(R.id.usePhotoTextView) as AppCompatTextView).visibility = View.INVISIBLE
        (parent.findViewById(R.id.retakeTextView) as AppCompatTextView).visibility = View.INVISIBLE
    }

    // Ignores clicks that come within 1500 ms of the last handled one.
    private fun View.onClick(action: (View) -> Unit) {
        setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The last handled time is kept in the view's tag, so each view is throttled on its
            // own. A tag that is not a Long counts as 0, which lets the first click through.
            if (currentTime > 1500 + (tag as? Long ?: 0)) {
                tag = currentTime
                action(it)
            }
        }
    }
}
