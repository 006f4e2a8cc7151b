package com.obriria.screens.profile

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.obriria.afbilling.R
import com.obriria.db.repository.UserRepositoryImpl
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.sizefactor.SizeFactorViewHolder

/**
 * The profile's photo row: shows the saved avatar, opens the photo sheet on a tap and saves the
 * path of the photo the sheet delivers.
 */
class PhotoViewHolder(
    view: View,
    private val fragmentManager: FragmentManager,
    private val repository: UserRepositoryImpl,
    private val dialog: EditPhotoDialogFragment
) : SizeFactorViewHolder(view), EditPhotoDialogFragment.Listener {

    override val activity: FragmentActivity?
        get() = itemView.context as? FragmentActivity

    fun bindEditor() {
        dialog.listener = this
        showPhoto(repository.getUser().avatarPhotoPath)
        itemView.setSafeOnClickListener {
            if (!dialog.isAdded) dialog.show(fragmentManager, null)
        }
    }

    /**
     * The old photo stays until the new one has been copied.
     */
    override fun onSuccessActivityResult() = Unit

    override fun onFinishLoading(uri: Uri) {
        repository.setAvatarPhotoPath(uri.path)
        showPhoto(uri.path)
    }

    private fun showPhoto(path: String?) {
        val image = itemView.findViewById<AppCompatImageView>(R.id.profilePhoto)
        val bitmap = path?.let { BitmapFactory.decodeFile(it) }
        if (bitmap != null) image.setImageBitmap(bitmap) else image.setImageResource(R.drawable.ic_profile_photo)
    }
}
