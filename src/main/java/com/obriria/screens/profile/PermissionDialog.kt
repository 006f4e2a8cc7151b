/*
 * A dialog that cannot be dismissed by the user, explaining why a permission is needed, with its
 * icon, text and positive label chosen by DialogType. newInstance stores three resource IDs in the
 * arguments bundle and onViewCreated reads them back, so the dialog has to be built through
 * newInstance. Callers set okClick and cancelClick after creating it; each button dismisses the
 * dialog first and then calls its listener if one is set.
 */
package com.obriria.screens.profile

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorDialogFragment
import kotlinx.android.synthetic.main.dialog_permission.*

class PermissionDialog : SizeFactorDialogFragment() {

    // RECORD_AUDIO_IN_SETTINGS differs from RECORD_AUDIO only in its description text; the icon
    // and the positive label are the same.
    enum class DialogType {
        CAMERA,
        PHOTO,
        RECORD_AUDIO,
        RECORD_AUDIO_IN_SETTINGS
    }

    companion object {
        private const val DIALOG_TITLE_KEY = "DIALOG_TITLE_KEY"
        private const val DIALOG_ICON_KEY = "DIALOG_ICON_KEY"
        private const val DIALOG_POSITIVE_TEXT_KEY = "DIALOG_POSITIVE_TEXT_KEY"

        /**
         * The resource IDs go in the arguments because the framework restores them when the
         * fragment is recreated; the listener fields are plain properties, so after recreation
         * they are null and the buttons only dismiss.
         */
        fun newInstance(type: DialogType): PermissionDialog {
            val dialog = PermissionDialog()
            val args = Bundle()

            val titleRes = when (type) {
                DialogType.RECORD_AUDIO -> R.string.permission_description_record_audio
                DialogType.RECORD_AUDIO_IN_SETTINGS -> R.string.permission_description_record_audio_in_settings
                DialogType.PHOTO -> R.string.permission_description_files
                DialogType.CAMERA -> R.string.permission_description_camera
            }
            args.putInt(DIALOG_TITLE_KEY, titleRes)

            val icon = when (type) {
                DialogType.RECORD_AUDIO -> R.drawable.ic_microphone_pic
                DialogType.RECORD_AUDIO_IN_SETTINGS -> R.drawable.ic_microphone_pic
                DialogType.PHOTO -> R.drawable.photos_pic
                DialogType.CAMERA -> R.drawable.camera_pic
            }
            args.putInt(DIALOG_ICON_KEY, icon)

            val positiveText = when (type) {
                DialogType.RECORD_AUDIO -> R.string.enable
                DialogType.RECORD_AUDIO_IN_SETTINGS -> R.string.enable
                // PHOTO is the only type whose button reads "ok" instead of "enable".
                DialogType.PHOTO -> R.string.ok
                DialogType.CAMERA -> R.string.enable
            }
            args.putInt(DIALOG_POSITIVE_TEXT_KEY, positiveText)

            dialog.arguments = args
            return dialog
        }
    }

    var okClick: View.OnClickListener? = null
    var cancelClick: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.NoInternetDialog)
        // Turning off cancel stops the framework from dismissing on an outside touch or on back;
        // the back key is handled in onViewCreated.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_permission, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws if the dialog was built without newInstance and so has no arguments.
        val args = arguments!!

        view.findViewById<AppCompatImageView>(R.id.img)
            .setImageResource(args.getInt(DIALOG_ICON_KEY))
        view.findViewById<TextView>(R.id.subtitleDialog).setText(args.getInt(DIALOG_TITLE_KEY))
        view.findViewById<TextView>(R.id.okButton).text = getString(args.getInt(DIALOG_POSITIVE_TEXT_KEY))

        cancelButton.setOnClickListener {
            dismiss()
            cancelClick?.onClick(it)
        }

        okButton.setOnClickListener {
            dismiss()
            okClick?.onClick(it)
        }

        // The listener returns true for every key, so all key events are consumed; back goes
        // through the same path as the cancel button.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                cancelButton.callOnClick()
            }
            true
        }
    }
}
