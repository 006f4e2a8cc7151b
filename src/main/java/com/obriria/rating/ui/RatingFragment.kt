/*
 * Shows a rating dialog with Yes and No buttons, styled from an optional AFRatingConfiguration;
 * either button dismisses the dialog and then notifies the Listener. initView runs one setup step
 * per configurable piece: the container tint, a background image loaded with Picasso, the title,
 * the subtitle, both buttons and the divider tint. A step whose value is absent leaves the
 * layout's own defaults in place. The configuration can be assigned before or after the view
 * exists, because onViewCreated and the property setter both call initView.
 */
package com.obriria.rating.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.obriria.afbilling.R
import com.obriria.db.entity.AFRatingConfiguration
import com.obriria.screens.configuration.set
import com.obriria.screens.utils.onClick
import com.obriria.sizefactor.SizeFactorDialogFragment
import com.squareup.picasso.Picasso

internal class RatingFragment : SizeFactorDialogFragment() {

    interface Listener {
        fun onYesClick(context: Context)
        fun onNoClick(context: Context, activity: AppCompatActivity)
    }

    var listener: Listener? = null

    /**
     * The setter re-runs initView once the view exists. A configuration assigned before
     * onViewCreated is applied there.
     */
    var ratingConfiguration: AFRatingConfiguration? = null
        set(value) {
            field = value

            // Each setup step writes only values that are present, so when the configuration is
            // re-applied on a live view, anything the new one leaves out keeps what the earlier
            // one set.
            if (view != null) initView()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.ConfirmDialog)
        // Back presses and outside taps do not close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rating_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        setupBackground()
        setupImageBackground()
        setupTitle()
        setupSubtitle()
        setupNoButton()
        setupYesButton()
        setupButtonDividerColor()
    }

    private fun setupBackground() {
        val backgroundColor = ratingConfiguration?.backgroundColor

        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on strings it cannot parse.
        if (!backgroundColor.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.container)
                .backgroundTintList = ColorStateList.valueOf(Color.parseColor(backgroundColor))
        }
    }

    private fun setupImageBackground() {
        val customRatingBackgroundImage = ratingConfiguration?.customRatingBackgroundImage

        if (!customRatingBackgroundImage.isNullOrEmpty()) {
            // Picasso loads the image asynchronously, so it appears after the dialog is already
            // shown.
            Picasso.get()
                .load(customRatingBackgroundImage)
                .into(requireView().findViewById<ImageView>(R.id.image))
        }
    }

    private fun setupTitle() {
        val title = ratingConfiguration?.title

        if (title != null) {
            requireView().findViewById<View>(R.id.dialogTitle)
                .set(title.toViewConfig())
        }
    }

    private fun setupSubtitle() {
        val subtitle = ratingConfiguration?.subtitle

        if (subtitle != null) {
            requireView().findViewById<View>(R.id.dialogSubtitle)
                .set(subtitle.toViewConfig())
        }
    }

    private fun setupNoButton() {
        val noButton = ratingConfiguration?.noButton

        if (noButton != null) {
            requireView().findViewById<TextView>(R.id.dialogNo)
                .apply {
                    // A null textAllCaps falls back to true, and it is applied before set(...)
                    // writes the rest of the button config.
                    isAllCaps = noButton.textAllCaps ?: true
                    set(noButton.toViewConfig())
                }
        }

        // The click handler is attached whether or not a button config exists, so the layout's
        // default button still works.
        requireView().findViewById<TextView>(R.id.dialogNo)
            .apply {
                onClick {
                    // The dialog is dismissed before the listener runs, so it is already closing
                    // when the listener handles the choice.
                    dismiss()
                    listener?.onNoClick(context, activity as AppCompatActivity)
                }
            }
    }

    private fun setupYesButton() {
        val yesButton = ratingConfiguration?.yesButton

        if (yesButton != null) {
            requireView().findViewById<TextView>(R.id.dialogYes)
                .apply {
                    isAllCaps = yesButton.textAllCaps ?: true
                    set(yesButton.toViewConfig())
                }
        }

        requireView().findViewById<TextView>(R.id.dialogYes)
            .apply {
                onClick {
                    dismiss()
                    listener?.onYesClick(context)
                }
            }
    }

    private fun setupButtonDividerColor() {
        val buttonDividerColor = ratingConfiguration?.buttonDividerColor

        if (!buttonDividerColor.isNullOrEmpty()) {
            // The same parsed color is applied to both divider lines.
            val colorInt = Color.parseColor(buttonDividerColor)

            requireView().findViewById<View>(R.id.topBorder)
                .backgroundTintList = ColorStateList.valueOf(colorInt)

            requireView().findViewById<View>(R.id.centerBorder)
                .backgroundTintList = ColorStateList.valueOf(colorInt)
        }
    }
}
