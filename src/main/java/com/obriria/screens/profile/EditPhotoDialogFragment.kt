/*
 * Lets the user replace a profile photo from a bottom sheet, either by taking a picture or by
 * picking one from the gallery. The fragment owns one GalleryManager and one CameraManager. Each
 * manager checks its runtime permission, then starts an activity for a result through the
 * fragment's private helpers. The fragment forwards every activity result and permission result to
 * both managers, and each manager decides whether it applies. A result ends with the Listener
 * receiving a file Uri, and the sheet is dismissed in every branch.
 */
package com.obriria.screens.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.obriria.afbilling.R
import com.obriria.screens.utils.ImageUtils
import com.obriria.sizefactor.SizeFactorBottomSheetDialogFragment

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both manager classes are nested here so they can call the private start, permission and settings
 * helpers on the fragment they hold.
 */
class EditPhotoDialogFragment : SizeFactorBottomSheetDialogFragment() {

    companion object {
        private const val IS_MINI_PHOTO_KEY = "IS_MINI_PHOTO_KEY"

        @JvmStatic
        fun newInstance(isMiniPhoto: Boolean): EditPhotoDialogFragment {
            val f = EditPhotoDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_MINI_PHOTO_KEY, isMiniPhoto)
            f.arguments = bundle
            return f
        }
    }

    /**
     * The callbacks come in a fixed order: onSuccessActivityResult as soon as a usable result
     * arrives, then onFinishLoading with a file Uri once the image is ready.
     */
    interface Listener {
        /**
         * Used as the Context for the gallery copy; when it is null, the copy is skipped and
         * onFinishLoading is never called.
         */
        val activity: FragmentActivity?
        fun onSuccessActivityResult()
        fun onFinishLoading(uri: Uri)
    }

    var listener: EditPhotoDialogFragment.Listener? = null
    private var galleryManager: GalleryManager? = null
    private var cameraManager: CameraManager? = null
    /**
     * Passed to CameraActivity to choose its mode; it only has an effect if set before onCreate
     * builds the CameraManager.
     */
    var isMiniPhoto = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMiniPhoto = it.getBoolean(IS_MINI_PHOTO_KEY, isMiniPhoto)
        }
        // The managers are built after isMiniPhoto is read, because CameraManager captures the
        // value at construction and never rereads the field.
        galleryManager = GalleryManager(fragment = this)
        cameraManager = CameraManager(fragment = this, isMiniPhoto = isMiniPhoto)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The theme is applied to the inflater's context before inflating, so the layout's themed
        // attributes resolve against SheetDialog.
        inflater.context.setTheme(R.style.SheetDialog)
        return inflater.inflate(R.layout.bottom_photo_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<FrameLayout>(R.id.takePhoto).setOnClickListener {
            cameraManager?.onClick(it)
        }
        view.findViewById<FrameLayout>(R.id.gallery).setOnClickListener {
            galleryManager?.onClick(it)
        }
        view.findViewById<FrameLayout>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Results are not filtered here, so both managers see every result and each one calls dismiss
     * on its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        galleryManager?.onActivityResult(requestCode, resultCode, data) { listener }
        cameraManager?.onActivityResult(requestCode, resultCode, data) { listener }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        galleryManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * When the fragment is nested, the start goes through the parent fragment. Otherwise it goes
     * through the hosting activity, and if neither exists nothing is started.
     */
    private fun customStartActivityForResult(intent: Intent, requestCode: Int) {
        if (parentFragment != null) {
            // For nested fragments
            parentFragment?.startActivityForResult(intent, requestCode)
        } else {
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Only the first permission in the array is checked for a rationale. If a rationale should be
     * shown, the caller's settings dialog appears instead of the system prompt. Otherwise the
     * sheet is hidden while the prompt is up, and the managers' onRequestPermissionsResult make it
     * visible again. With no parent fragment below API 23, neither branch runs and nothing
     * happens.
     */
    private fun customRequestPermission(permissions: Array<String>, requestCode: Int, showSettingDialog: () -> Unit) {
        if (parentFragment != null) {
            // For nested fragments
            if (parentFragment?.shouldShowRequestPermissionRationale(permissions[0]) == true) {
                showSettingDialog()
            } else {
                parentFragment?.requestPermissions(permissions, requestCode)
                view?.visibility = View.INVISIBLE
            }
        } else {
            // For activity on Marshmallow and later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity?.shouldShowRequestPermissionRationale(permissions[0]) == true) {
                    showSettingDialog()
                } else {
                    activity?.requestPermissions(permissions, requestCode)
                    view?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Opens this app's system details page so the user can grant a permission the system will no
     * longer prompt for.
     */
    private fun showSettingsScreen() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${requireContext().packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        startActivity(intent)
    }

    /**
     * Handles the gallery path: the storage permission, the pick intent, then a copy of the chosen
     * image into app-private storage.
     */
    class GalleryManager(private val fragment: EditPhotoDialogFragment) : View.OnClickListener {
        /**
         * One dialog instance per manager is reused across clicks; its handlers are reassigned
         * before each request.
         */
        private val photoDialog = PermissionDialog.newInstance(PermissionDialog.DialogType.PHOTO)
        private val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        override fun onClick(view: View) {
            if (ContextCompat.checkSelfPermission(
                    view.context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fragment.customStartActivityForResult(intent, REQUEST_CODE_GALLERY)
            } else {
                // Choosing OK sends the user to settings but leaves the sheet open; choosing
                // cancel closes the sheet.
                photoDialog.okClick = View.OnClickListener {
                    fragment.showSettingsScreen()
                    fragment.view?.visibility = View.VISIBLE
                }
                photoDialog.cancelClick = View.OnClickListener {
                    fragment.view?.visibility = View.VISIBLE
                    fragment.dismiss()
                }

                fragment.customRequestPermission(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_READ_STORAGE
                ) {
                    photoDialog.show(fragment.childFragmentManager, null)
                    fragment.view?.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * This method acts on any RESULT_OK whose Intent carries a data Uri, whatever the request
         * code. The sheet is dismissed right away while the copy continues in the background.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: () -> Listener?) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let { uri ->
                    callback()?.onSuccessActivityResult()
                    // The coroutine is not tied to the fragment's lifecycle. That is why the
                    // listener is fetched through callback at each step rather than captured once.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            // Without an activity there is no Context for getDir, so the launch
                            // ends quietly.
                            val activity = callback()?.activity ?: return@launch
                            val resultUri = copyPathToDir(activity, uri)
                            callback()?.onFinishLoading(Uri.fromFile(resultUri))
                        } catch (e: IOException) {
                            // Copy failures are ignored
                        }
                    }
                }
            }
            fragment.dismiss()
        }

        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // A grant starts the pick straight away; a denial, or a different request code, closes
            // the sheet.
            if (requestCode == PERMISSION_REQUEST_READ_STORAGE && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fragment.customStartActivityForResult(intent, REQUEST_CODE_GALLERY)
            } else {
                fragment.dismiss()
            }
            fragment.view?.visibility = View.VISIBLE
        }

        /**
         * The work runs on the IO dispatcher: resolve the file path of the picked image, copy its
         * bytes into the private chat_images directory, then resize the copy in place.
         */
        private suspend fun copyPathToDir(activity: FragmentActivity, galleryPhotoUri: Uri): File = withContext(Dispatchers.IO) {
            val wrapper = ContextWrapper(activity)
            val directory = wrapper.getDir("chat_images", Context.MODE_PRIVATE)
            val targetPhoto = File(directory, createImageName())
            // contactId holds the filesystem path string returned by the DATA column query.
            val contactId = getRealGalleryPhotoPath(activity, galleryPhotoUri)
            val path = File(contactId)
            // transferFrom copies from position 0 for src.size() bytes, so the whole source file
            // is copied in one call.
            FileInputStream(path).channel.use { src ->
                FileOutputStream(targetPhoto).channel.use { dst ->
                    dst.transferFrom(src, 0, src.size())
                }
            }
            // The bitmap is decoded from the copy, not the original, and written back over the
            // same path.
            ImageUtils.saveResizedBitmapWithFactor(BitmapFactory.decodeFile(targetPhoto.absolutePath), targetPhoto.absolutePath)
            return@withContext targetPhoto
        }

        private fun createImageName(): String {
            // The timestamp has one-second resolution, giving a name like
            // JPEG_yyyyMMdd_HHmmss_.jpg. Two picks within the same second get the same name, and
            // FileOutputStream truncates, so the second copy replaces the first.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            return "JPEG_" + timeStamp + "_" + ".jpg"
        }

        /**
         * Only the DATA column is requested. When the query returns null, the path falls back to
         * an empty string.
         */
        private fun getRealGalleryPhotoPath(activity: FragmentActivity, galleryPhotoUri: Uri) = activity.contentResolver.run {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            query(galleryPhotoUri, projection, null, null, null)
        }?.use { cursor ->
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // The result of moveToFirst is not checked, so the cursor must contain at least one
            // row.
            cursor.moveToFirst()
            cursor.getString(columnIndex)
        } ?: ""

        companion object {
            private const val PERMISSION_REQUEST_READ_STORAGE = 322
            private const val REQUEST_CODE_GALLERY = 7788
        }
    }

    /**
     * Handles the camera path: the camera permission, then CameraActivity, which reports a saved
     * file path back.
     */
    class CameraManager(private val fragment: EditPhotoDialogFragment, private val isMiniPhoto: Boolean) : View.OnClickListener {
        private val cameraDialog = PermissionDialog.newInstance(PermissionDialog.DialogType.CAMERA)

        override fun onClick(view: View) {
            if (ContextCompat.checkSelfPermission(
                    view.context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // activity!! throws if the fragment is detached when the button is clicked.
                fragment.customStartActivityForResult(CameraActivity.newInstance(fragment.activity!!, isMiniPhoto), REQUEST_CAMERA)
            } else {
                cameraDialog.okClick = View.OnClickListener {
                    fragment.showSettingsScreen()
                    fragment.view?.visibility = View.VISIBLE
                }
                cameraDialog.cancelClick = View.OnClickListener {
                    fragment.view?.visibility = View.VISIBLE
                    fragment.dismiss()
                }

                fragment.customRequestPermission(
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_REQUEST_CAMERA
                ) {
                    cameraDialog.show(fragment.childFragmentManager, null)
                    fragment.view?.visibility = View.INVISIBLE
                }
            }
        }

        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode == PERMISSION_REQUEST_CAMERA && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This mirrors the gallery flow: a single granted result for this request code
                // opens the camera, and anything else closes the sheet.
                fragment.customStartActivityForResult(CameraActivity.newInstance(fragment.activity!!, isMiniPhoto), REQUEST_CAMERA)
            } else {
                fragment.dismiss()
            }
            fragment.view?.visibility = View.VISIBLE
        }

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: () -> Listener?) {
            // Unlike the gallery manager, this one checks the request code as well as the result
            // code.
            if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
                data?.let { intent ->
                    callback()?.onSuccessActivityResult()
                    // CameraActivity returns a file path under PATH_KEY rather than a content Uri,
                    // so it is wrapped with Uri.fromFile.
                    val path = intent.getStringExtra("PATH_KEY")
                    callback()?.onFinishLoading(Uri.fromFile(File(path)))
                }
            }
            fragment.dismiss()
        }

        companion object {
            /**
             * REQUEST_CAMERA is left non-private, unlike the other request codes.
             */
            const val REQUEST_CAMERA = 3485
            private const val PERMISSION_REQUEST_CAMERA = 4456
        }
    }
}
