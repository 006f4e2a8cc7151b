package com.obnorel.instatracker.widget

import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.launcher.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AvatarsSequenceViewTest {

    @Test
    fun withTwoAvatarsTheThirdSlotShowsItsPlaceholder() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_InstaTracker)
        val avatars = AvatarsSequenceView(context)

        avatars.avatarsUrls = listOf("file:///first.jpg", "file:///second.jpg")
        val third = avatars.findViewById<ImageView>(R.id.ivThird)

        assertEquals(View.VISIBLE, third.visibility)
        assertTrue(idleUntil { third.drawable != null })
    }
}
