/*
 * Shows a rounded, brand-coloured action button whose label comes from arguments set by one of two
 * newInstance factories. onViewCreated enables the button, resolves the label, applies the
 * optional gradient and then notifies the FragmentReadyListener. Most other methods dereference
 * the view with !!, so hosts should call them only after that notification. showLoading and
 * hideLoading swap the label for a Lottie animation.
 */
package com.obriria.screens.weight

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.obriria.afbilling.R
import com.obriria.exception.IdTokenNotFoundException
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.screens.utils.toDp
import com.obriria.utils.whenAppIs

class ActionButtonFragment : AbstractIngredientButton() {
    /**
     * Called once per view creation, at the end of onViewCreated; a listener registered after that
     * is not called for the current view.
     */
    private var fragmentReadyListener: FragmentReadyListener? = null
    private var isEnabled: Boolean = false
    /**
     * Before the view exists only the field is stored, and onViewCreated then overwrites it from
     * the arguments, so a label set early is lost.
     */
    var text = ""
        set(value) {
            field = value
            view?.findViewById<AppCompatTextView>(R.id.fragment_tutorial_bottom_tv_continue)?.text = field
        }
    /**
     * Read only in onViewCreated, so it must be set before the view is created to have any effect.
     */
    var needGradient = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_action_button, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the button gets its colour and rounded background as soon as the view
        // exists.
        setEnabled(true)
        // A missing text falls back to the id argument or the default string; a non-null argument is used as given.
        text = if (arguments?.getString(BUTTON_TEXT_KEY).isNullOrEmpty()) (arguments?.getString(BUTTON_TEXT_KEY)
            ?: getString(arguments?.getInt(BUTTON_TEXT_ID, defaultTextId) ?: defaultTextId)) else arguments?.getString(BUTTON_TEXT_KEY)!!
        this.view?.findViewById<View>(R.id.tutorialButtonGradient)!!.background = if (needGradient) ContextCompat.getDrawable(
            requireContext(),
            R.drawable.gradient_white_100_100_0
        ) else null
        // Called last so the listener sees a fully configured view.
        fragmentReadyListener?.onFragmentReady()
    }

    /**
     * Rebuilds the background as a 16dp-radius rectangle, in the brand colour when enabled or the
     * disabled colour otherwise; throws if the view is not yet created.
     */
    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        val xml = view?.findViewById<ConstraintLayout>(R.id.tutorialButton)
        // Brand color of the current app, throws if the app is not recognised
        val colorId = if (isEnabled) {
            whenAppIs(
                getFit = R.color.color_getfit, afManager = R.color.color_afmanager,
                diet = R.color.color_diet, walking = R.color.color_walking,
                lghtroom = R.color.color_afmanager,
                dating = R.color.color_afmanager,
                instaTrack = R.color.color_afmanager,
                walken = R.color.color_afmanager,
                elseCase = -1,
                exception = IdTokenNotFoundException()
            )
        } else {
            R.color.button_disabled_color
        }
        // Keeps the view's enabled state in step with the colour chosen above.
        xml!!.isEnabled = isEnabled

        val shape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            this.cornerRadius = 16f.toDp(xml.resources)
            setColor(ContextCompat.getColor(xml.context, colorId))
        }
        view?.findViewById<ConstraintLayout>(R.id.tutorialButton)!!.background = shape
    }

    /**
     * With one argument both sides match, e.g. setHorizontalMargins(24) gives 24px left and right;
     * the cast throws before the view exists.
     */
    fun setHorizontalMargins(leftPx: Int, rightPx: Int = leftPx) {
        val params =
            view?.findViewById<ConstraintLayout>(R.id.tutorialButton)?.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = leftPx
        params.rightMargin = rightPx
        // Assigning the params back makes the view apply the new margins.
        view?.findViewById<ConstraintLayout>(R.id.tutorialButton)?.layoutParams = params
    }

    fun setBottomMargin(margin: Int) {
        val params =
            view?.findViewById<ConstraintLayout>(R.id.tutorialButton)?.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = margin
        view?.findViewById<ConstraintLayout>(R.id.tutorialButton)?.layoutParams = params
    }

    override fun setFragmentReadyListener(listener: FragmentReadyListener) {
        fragmentReadyListener = listener
    }

    fun setButtonClickListener(action: (View) -> Unit) {
        view?.findViewById<View>(R.id.tutorialButton)!!.setSafeOnClickListener(action)
    }

    companion object {
        private const val BUTTON_TEXT_ID = "BUTTON_TEXT_ID"
        private const val BUTTON_TEXT_KEY = "BUTTON_TEXT_KEY"
        private val defaultTextId = R.string.action_button_default_text
        const val TAG = "ActionButtonFragment"

        /**
         * Stores only the resource id; the label is resolved in onViewCreated, and the arguments
         * persist if the fragment is recreated.
         */
        fun newInstance(buttonTitleId: Int): ActionButtonFragment {

            val bundle = Bundle()
            bundle.putInt(BUTTON_TEXT_ID, buttonTitleId)
            val fragment = ActionButtonFragment()
            fragment.arguments = bundle

            return fragment
        }

        fun newInstance(buttonTitleText: String): ActionButtonFragment {

            val bundle = Bundle()
            bundle.putString(BUTTON_TEXT_KEY, buttonTitleText)
            val fragment = ActionButtonFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Blocks clicks without touching the enabled state or colour, and hides the label so the
     * animation replaces it.
     */
    fun showLoading() {
        view?.findViewById<ConstraintLayout>(R.id.tutorialButton)!!.isClickable = false
        view?.findViewById<View>(R.id.fragment_tutorial_bottom_tv_continue)!!.visibility = View.GONE
        view?.findViewById<View>(R.id.actionButtonLoadingView)!!.visibility = View.VISIBLE
        view?.findViewById<LottieAnimationView>(R.id.actionButtonLoadingView)!!.playAnimation()
    }

    fun hideLoading() {
        view?.findViewById<ConstraintLayout>(R.id.tutorialButton)!!.isClickable = true
        view?.findViewById<View>(R.id.fragment_tutorial_bottom_tv_continue)!!.visibility = View.VISIBLE
        // INVISIBLE keeps the animation's layout space while the label returns.
        view?.findViewById<View>(R.id.actionButtonLoadingView)!!.visibility = View.INVISIBLE
        view?.findViewById<LottieAnimationView>(R.id.actionButtonLoadingView)!!.pauseAnimation()
    }

}
