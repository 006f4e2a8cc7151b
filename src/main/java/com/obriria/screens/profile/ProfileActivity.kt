/*
 * Hosts the profile screen as a list built by `ProfileAdapter`. One `EditPhotoDialogFragment`
 * instance is shared with the adapter, and the activity forwards activity results and permission
 * results to it. A global-layout listener on the root layout reports keyboard visibility to the
 * adapter. Back navigation checks whether the profile is complete to decide between finishing with
 * `RESULT_OK` and opening the main screen.
 */
package com.obriria.screens.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.navigation.AFNavigation
import com.obriria.presentation.viewmodels.BaseViewModelFactory
import com.obriria.presentation.viewmodels.WeightViewModel
import com.obriria.screens.utils.hideKeyboard
import com.obriria.screens.utils.isVisibleKeyboard
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.sizefactor.SizeFactorActivity

class ProfileActivity : SizeFactorActivity() {

    private val userRepository = AFRealmDatabase.getInstance().userRepository
    private val weightViewModel: WeightViewModel by viewModels {
        BaseViewModelFactory.getInstance()
    }

    /**
     * The user is read once, when the activity is constructed, and `onBackPressed` checks this
     * same object.
     */
    private val user = userRepository.getUser()
    /**
     * Created once per activity, so the photo row and the forwarded results below all reach the
     * same fragment.
     */
    private val dialog: EditPhotoDialogFragment = EditPhotoDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        findViewById<AppCompatImageView>(R.id.profileBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<AppCompatImageView>(R.id.profileInfo).setSafeOnClickListener {
            startActivity(Intent(this, InfoActivity::class.java))
        }

        val adapter = ProfileAdapter(this, dialog, weightViewModel)
        findViewById<RecyclerView>(R.id.profileRecycler).adapter = adapter
        // The listener runs on every layout pass of the root, including the resize when the
        // keyboard opens or closes, so the adapter gets repeated visibility updates.
        findViewById<ConstraintLayout>(R.id.root).viewTreeObserver.addOnGlobalLayoutListener {
            val layout = findViewById<ConstraintLayout>(R.id.root)
            adapter.onSetVisibilityKeyboard(layout.isVisibleKeyboard())
        }
    }

    override fun onBackPressed() {
        // A complete profile returns to the caller unless this screen is the task root
        val flag = !TextUtils.isEmpty(user.name) &&
                user.age > 0 &&
                (user.tutorialAnswers?.height ?: 0.0) > 0 &&
                (user.tutorialAnswers?.weight ?: 0.0) > 0 &&
                !TextUtils.isEmpty(user.avatarPhotoPath)
        // Complete means a non-empty name, age above 0, height and weight above 0 (missing
        // `tutorialAnswers` counts as 0.0), and a non-empty avatar path. For example, a weight of
        // 0.0 sends the user to the main screen.
        if (flag) {
            if (isTaskRoot) {
                navigateToMainScreen()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        } else
            navigateToMainScreen()
        // This runs after every branch above, so default back handling also happens after
        // `finish()` or after starting the main screen.
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        val layout = findViewById<ConstraintLayout>(R.id.root)
        // The keyboard is hidden whenever the screen leaves the foreground, so it does not stay
        // open over the next screen.
        layout.hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on without any check on the request code; the dialog decides what
        // to do with it.
        dialog.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dialog.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun navigateToMainScreen() {
        val activity = AFNavigation.getActivityFor("MAIN")
        val intent = Intent(activity)
        // If nothing resolves the intent, a short toast is shown instead of letting the exception
        // end the app.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "ActivityNotFound", Toast.LENGTH_SHORT).show()
        }
    }
}
