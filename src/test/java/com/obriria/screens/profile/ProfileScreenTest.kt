package com.obriria.screens.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.data.startSdk
import com.obriria.db.repository.AFRealmDatabase
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The SDK's profile as SignInActivity opens it, with its pickers, photo sheet, camera, info pages
 * and manage-subscription screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ProfileScreenTest {

    private lateinit var app: Application
    private val users get() = AFRealmDatabase.getInstance().userRepository

    @Before
    fun setUp() {
        app = startSdk()
        users.setName("Ann")
        users.setAge(30)
        users.setHeightValues(1.75, HeightUnit.CM)
        users.setWeightValues(70.0, WeightUnit.KG)
        users.setAvatarPhotoPath(null)
    }

    @Test
    fun showsTheStoredUserAndSavesEachFieldInBothUnitSystems() {
        val profile = launchProfile()
        assertEquals("Ann", profile.findViewById<EditText>(R.id.editName).text.toString())
        assertEquals("30", valueOf(profile, R.id.itemAge))
        assertEquals("1 m 75 cm", valueOf(profile, R.id.itemHeight))
        assertEquals("70 kg", valueOf(profile, R.id.itemWeight))

        profile.findViewById<EditText>(R.id.editName).setText("Bob")
        idle()
        assertEquals("Bob", users.getUser().name)

        var picker: DialogFragment = open<AgePickerDialogFragment>(profile, R.id.itemAge)
        assertEquals(30, picker.wheel(R.id.agePicker).value)
        picker.wheel(R.id.agePicker).value = 41
        submit(picker)
        assertEquals(41, users.getUser().age)
        assertEquals("41", valueOf(profile, R.id.itemAge))

        // Metric: metres and centimetres, kilograms and tenths.
        picker = open<HeightPickerDialogFragment>(profile, R.id.itemHeight)
        assertEquals(listOf(1, 75), listOf(picker.wheel(R.id.leftPicker).value, picker.wheel(R.id.centerPicker).value))
        picker.wheel(R.id.centerPicker).value = 80
        submit(picker)
        assertEquals(1.8, users.getUser().tutorialAnswers!!.height, 0.0)
        assertEquals("1 m 80 cm", valueOf(profile, R.id.itemHeight))

        picker = open<WeightPickerDialogFragment>(profile, R.id.itemWeight)
        assertEquals(listOf(70, 0), listOf(picker.wheel(R.id.leftPicker).value, picker.wheel(R.id.centerPicker).value))
        picker.wheel(R.id.leftPicker).value = 72
        picker.wheel(R.id.centerPicker).value = 5
        submit(picker)
        assertEquals(72.5, users.getUser().tutorialAnswers!!.weight, 0.0)
        assertEquals("72.5 kg", valueOf(profile, R.id.itemWeight))

        // Imperial: feet and inches, pounds; the values stay stored in metres and kilograms.
        users.setHeightValues(users.getUser().tutorialAnswers!!.height, HeightUnit.IN)
        users.setWeightValues(users.getUser().tutorialAnswers!!.weight, WeightUnit.LB)
        picker = open<HeightPickerDialogFragment>(profile, R.id.itemHeight)
        assertEquals(listOf(5, 11), listOf(picker.wheel(R.id.leftPicker).value, picker.wheel(R.id.centerPicker).value))
        picker.wheel(R.id.centerPicker).value = 7
        submit(picker)
        assertEquals(1.7, users.getUser().tutorialAnswers!!.height, 0.0)
        assertEquals(HeightUnit.IN, users.getUser().tutorialAnswers!!.heightUnit)
        assertEquals("5 ft 7 in", valueOf(profile, R.id.itemHeight))

        picker = open<WeightPickerDialogFragment>(profile, R.id.itemWeight)
        assertEquals(listOf(159, 8), listOf(picker.wheel(R.id.leftPicker).value, picker.wheel(R.id.centerPicker).value))
        picker.wheel(R.id.leftPicker).value = 150
        picker.wheel(R.id.centerPicker).value = 0
        submit(picker)
        assertEquals(68.0389, users.getUser().tutorialAnswers!!.weight, 0.0)
        assertEquals("150 lbs", valueOf(profile, R.id.itemWeight))

        // A stored 63.4 kg reopens as 63 and 4, and Done keeps it.
        users.setWeightValues(63.4, WeightUnit.KG)
        picker = open<WeightPickerDialogFragment>(profile, R.id.itemWeight)
        assertEquals(listOf(63, 4), listOf(picker.wheel(R.id.leftPicker).value, picker.wheel(R.id.centerPicker).value))
        submit(picker)
        assertEquals(63.4, users.getUser().tutorialAnswers!!.weight, 1e-9)
    }

    @Test
    fun galleryPhotoIsCopiedSavedAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val picked = File(app.cacheDir, "picked.jpg")
        picked.outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Gallery.path = picked.absolutePath
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)

        val profile = launchProfile()
        val request = pickPhoto(profile, R.id.gallery)
        assertEquals(Intent.ACTION_PICK, request.action)
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        idleUntil { users.getUser().avatarPhotoPath != null }

        // The photo is copied into the app's own folder, so it stays when the gallery loses it.
        val saved = File(users.getUser().avatarPhotoPath!!)
        assertEquals("app_chat_images", saved.parentFile!!.name)
        assertTrue(saved.length() > 0)
        assertTrue(profile.findViewById<ImageView>(R.id.profilePhoto).drawable is BitmapDrawable)
    }

    @Test
    fun cameraScreenReturnsThePathOfThePhotoItTook() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val lens = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(lens).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", lens)

        val profile = launchProfile()
        val request = pickPhoto(profile, R.id.takePhoto)
        assertEquals(CameraActivity::class.java.name, request.component!!.className)

        val controller = Robolectric.buildActivity(CameraActivity::class.java, request).create().start()
        val camera = controller.get()
        camera.findViewById<AutoFitTextureView>(R.id.texture).setSurfaceTexture(SurfaceTexture(false))
        // The controls come back once the camera has opened and shows its preview.
        (camera.supportFragmentManager.findFragmentById(R.id.container) as Camera2Fragment).setEnabled(false)
        controller.resume().visible()
        val shutter = camera.findViewById<View>(R.id.photoButton)
        idleUntil { shutter.isEnabled }
        shutter.performClick()
        val usePhoto = camera.findViewById<View>(R.id.usePhotoTextView)
        idleUntil { usePhoto.visibility == View.VISIBLE }
        usePhoto.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val result = shadowOf(camera).resultIntent
        val path = result.getStringExtra("PATH_KEY")!!
        assertTrue(File(path).length() > 0)
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, result)
        idle()
        assertEquals(path, users.getUser().avatarPhotoPath)
    }

    @Test
    fun infoRowsOpenTheirPages() {
        shadowOf(app).checkActivities(true)
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        // No browser is installed, so the two links fall back to the bundled pages.
        val pages = mapOf(R.id.aboutSubscription to "Help.html", R.id.privacyPolicy to "Privacy.html", R.id.termsOfUse to "Terms.html")
        for ((row, page) in pages) {
            info.findViewById<View>(row).performClick()
            val next = shadowOf(info).nextStartedActivity
            assertEquals(MenuHtmlActivityProfile::class.java.name, next.component!!.className)
            val html = Robolectric.buildActivity(MenuHtmlActivityProfile::class.java, next).setup().get()
            assertEquals("file:///android_asset/$page", shadowOf(html.findViewById<WebView>(R.id.html_wv)).lastLoadedUrl)
            assertTrue(html.assets.open(page).reader().readText().contains("<body>"))
        }
        clickSafely(info.findViewById(R.id.manageSubscription))
        assertEquals(ManageSubscriptionActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
    }

    @Test
    fun manageSubscriptionShowsTheUnpaidStateAndItsActions() {
        val screen = Robolectric.buildActivity(ManageSubscriptionActivity::class.java).setup().get()
        assertEquals("None", screen.findViewById<TextView>(R.id.subscriptionStatusLabel).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.manageSubscription).visibility)

        clickSafely(screen.findViewById(R.id.contactSupport))
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Current subscription status: NONE"))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Version: Insta Tracker: 1.0 (1)"))

        screen.findViewById<View>(R.id.backButton).performClick()
        assertTrue(screen.isFinishing)
    }

    /**
     * A media store holding one picked photo.
     */
    class Gallery : ContentProvider() {
        companion object {
            var path = ""
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun launchProfile(): ProfileActivity =
        Robolectric.buildActivity(ProfileActivity::class.java).setup().visible().get().also { idle() }

    private fun valueOf(profile: Activity, row: Int): String =
        profile.findViewById<View>(row).findViewById<TextView>(R.id.rightText).text.toString()

    private inline fun <reified T : DialogFragment> open(profile: FragmentActivity, row: Int): T {
        profile.findViewById<View>(row).performClick()
        idle()
        return profile.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun DialogFragment.wheel(id: Int): NumberPicker = requireView().findViewById(id)

    private fun submit(picker: DialogFragment) {
        picker.requireView().findViewById<View>(R.id.submitTextView).performClick()
        idle()
    }

    /**
     * Opens the photo sheet from the photo row and picks one of its actions; returns the intent
     * the profile started for a result.
     */
    private fun pickPhoto(profile: ProfileActivity, action: Int): Intent {
        val photoRow = profile.findViewById<RecyclerView>(R.id.profileRecycler).findViewHolderForAdapterPosition(0)!!.itemView
        clickSafely(photoRow)
        val sheet = profile.supportFragmentManager.fragments.filterIsInstance<EditPhotoDialogFragment>().single()
        sheet.requireView().findViewById<View>(action).performClick()
        return shadowOf(profile).nextStartedActivityForResult.intent
    }

    private fun clickSafely(view: View) {
        // The safe click listeners drop clicks within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
