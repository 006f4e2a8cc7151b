package com.obnorel.instatracker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnorel.instatracker.R
import com.obnorel.instatracker.databinding.ViewAvatarsSequenceBinding
import com.obnorel.instatracker.widget.binding.imageResource
import com.obnorel.instatracker.widget.binding.imageUrl

/**
 * Shows up to five avatars. URLs past the fifth are ignored.
 */
class AvatarsSequenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewAvatarsSequenceBinding.inflate(LayoutInflater.from(context), this, false)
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
        val imageThirdUrl: String?
        val imageFourthUrl: String?
        val imageFifthUrl: String?

        if (avatarsUrls.isEmpty()) {
            imageFirstUrl = null
            imageSecondUrl = null
            imageThirdUrl = null
            imageFourthUrl = null
            imageFifthUrl = null
        } else {
            imageFirstUrl = avatarsUrls[0]
            imageSecondUrl = if (avatarsUrls.size > 1) avatarsUrls[1] else null
            imageThirdUrl = if (avatarsUrls.size > 2) avatarsUrls[2] else null
            imageFourthUrl = if (avatarsUrls.size > 3) avatarsUrls[3] else null
            imageFifthUrl = if (avatarsUrls.size > 4) avatarsUrls[4] else null
        }

        if (imageFirstUrl == null) binding.ivFirst.imageResource(R.drawable.bg_circle_steel_gray_1)
        else binding.ivFirst.imageUrl(imageFirstUrl)

        // When there are URLs, ivSecond is hidden only if there is exactly one. With an empty list
        // every slot stays visible as a placeholder row.
        binding.ivSecond.visibility = if (imageFirstUrl != null && imageSecondUrl == null) View.GONE else View.VISIBLE
        if (imageSecondUrl == null) binding.ivSecond.imageResource(R.drawable.bg_circle_steel_gray_2)
        else binding.ivSecond.imageUrl(imageSecondUrl)

        // Each later slot copies the visibility of the slot before it, so these steps must run in
        // this order. One URL shows ivFirst alone, and two or more show all five.
        binding.ivThird.visibility = if (imageFirstUrl != null && binding.ivSecond.visibility != View.VISIBLE) View.GONE else View.VISIBLE
        if (imageThirdUrl == null) binding.ivThird.imageResource(R.drawable.bg_circle_steel_gray_3)
        else binding.ivThird.imageUrl(imageThirdUrl)

        binding.ivFourth.visibility = if (imageFirstUrl != null && binding.ivThird.visibility != View.VISIBLE) View.GONE else View.VISIBLE
        // imageFourthUrl is null for fewer than four URLs, and imageFifthUrl is null for fewer
        // than five.
        binding.ivFourth.imageUrl(imageFourthUrl)

        binding.ivFifth.visibility = if (imageFirstUrl == null || binding.ivFourth.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.ivFifth.imageUrl(imageFifthUrl)
    }
}
