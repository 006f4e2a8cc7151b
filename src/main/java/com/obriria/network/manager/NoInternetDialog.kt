package com.obriria.network.manager

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obriria.afbilling.R

/**
 * Tells the user there is no internet connection. With closeAppOnDismiss, dismissing it closes the
 * app's task.
 */
class NoInternetDialog : DialogFragment() {

    private var closeAppOnDismiss = false

    fun setCloseAppOnDismiss(closeAppOnDismiss: Boolean) {
        this.closeAppOnDismiss = closeAppOnDismiss
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_no_internet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.noInternetOkButton).setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (closeAppOnDismiss) activity?.finishAffinity()
    }
}
