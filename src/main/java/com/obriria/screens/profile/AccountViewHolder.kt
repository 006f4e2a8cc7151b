/*
 * Shows an account row whose label and color depend on whether the user is signed in when the
 * holder is built. Tapping it either signs out and restarts the profile screen, or opens sign-in
 * with the profile login source passed as an extra.
 */
package com.obriria.screens.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obriria.AFSignInManager
import com.obriria.afbilling.R
import com.obriria.screens.signIn.LoginSource
import com.obriria.screens.signIn.SignInActivity
import com.obriria.screens.utils.onClick
import com.obriria.sizefactor.SizeFactorViewHolder

class AccountViewHolder(itemView: View) : SizeFactorViewHolder(itemView) {
    private val context: Context = itemView.context
    private val text: TextView = itemView.findViewById(R.id.tv_account)
    init {
        // This value is read once at construction, and the click handler uses the captured value,
        // so a row built before a sign-in change keeps its old action.
        val signInStatus = AFSignInManager.getInstance().signInStatus
        if (signInStatus) {
            text.text = context.getString(R.string.log_out)
            text.setTextColor(ContextCompat.getColor(context, R.color.restart_text_color))
        } else {
            text.text = context.getString(R.string.sign_in)
            text.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
        itemView.onClick {
            if (signInStatus) {
                AFSignInManager.getInstance().signOut()
                val intent = Intent(context, ProfileActivity::class.java)
                (context as Activity).finish()
                context.startActivity(intent)
            } else {
                val intent = Intent(context, SignInActivity::class.java)
                intent.putExtra("af_signin_source", LoginSource.PROFILE.sourceName)
                context.startActivity(intent)
            }
        }
    }

}
