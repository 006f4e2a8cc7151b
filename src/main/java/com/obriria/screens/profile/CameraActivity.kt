/*
 * Hosts the camera fragment and passes the mini-photo flag from the launching intent through to
 * it. A missing extra means false.
 */
package com.obriria.screens.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorActivity

internal class CameraActivity : SizeFactorActivity() {

    companion object {

        private const val IS_MINI_PHOTO_KEY = "IS_MINI_PHOTO_KEY"

        @JvmStatic fun newInstance(context: Context, isMiniPhoto: Boolean): Intent {
            return Intent(context, CameraActivity::class.java)
                .putExtra(IS_MINI_PHOTO_KEY, isMiniPhoto)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        val fragment = Camera2Fragment.newInstance(intent.getBooleanExtra(IS_MINI_PHOTO_KEY, false))
        // On recreation the fragment manager restores the fragment already added, so the new
        // instance is added only on a first creation, which prevents a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
