package com.obnorel.instatracker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnorel.instatracker.R
import com.obnorel.instatracker.databinding.ViewAvatarsPairBinding
import com.obnorel.instatracker.widget.binding.imageUrl

/**
 * Shows at most two avatars. URLs past the second are ignored, and an empty slot gets a gray
 * circle.
 */
class AvatarsPairView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewAvatarsPairBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * The initial empty list does not run the setter, so the placeholders appear only after the
     * first assignment.
     */
    var avatarsUrls: List<String> = listOf()
        set(value) {
            field = value
            setAvatars()
        }

    init {
        addView(binding.root)
    }

    private fun setAvatars() {
        val imageFirstUrl: String?
        val imageSecondUrl: String?
        if (avatarsUrls.isEmpty()) {
            imageFirstUrl = null
            imageSecondUrl = null
        } else {
            // With exactly one URL, it goes to ivBottomRight and ivTopLeft keeps the placeholder.
            imageFirstUrl = if (avatarsUrls.size >= 2) avatarsUrls[0] else null
            imageSecondUrl = if (avatarsUrls.size >= 2) avatarsUrls[1] else avatarsUrls[0]
        }

        if (imageFirstUrl == null) binding.ivTopLeft.setImageResource(R.drawable.bg_circle_steel_gray_1)
        else binding.ivTopLeft.imageUrl(imageFirstUrl)

        if (imageSecondUrl == null) binding.ivBottomRight.setImageResource(R.drawable.bg_circle_steel_gray_1)
        else binding.ivBottomRight.imageUrl(imageSecondUrl)
    }
}
