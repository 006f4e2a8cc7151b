/*
 * Shows a dialog that cannot be cancelled. Its OK button sends the user to this app's store
 * listing, and its cancel button only closes it. The style is set in onCreate, before any view
 * exists, and the button handlers are attached in onViewCreated once the inflated view is
 * available.
 */
package com.obriria.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obriria.afbilling.R
import com.obriria.screens.utils.onClick
import com.obriria.sizefactor.SizeFactorDialogFragment

class AuthDialog: SizeFactorDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.NativeDialog)
        // Back presses and outside taps are ignored, so the two buttons below are the only way to
        // close the dialog.
        this.isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val okButton = requireView().findViewById<View>(R.id.okButton)
        okButton.onClick {
            val appName = view.context.packageName
            try {
                // The market scheme opens the store app directly. When no app handles it,
                // ActivityNotFoundException sends the same package id to the web listing instead,
                // and the dialog is dismissed either way.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appName")
                    )
                )
            }
            dismiss()
        }
        val cancelButton = requireView().findViewById<View>(R.id.cancelButton)
        cancelButton.onClick {
            dismiss()
        }
    }
}
