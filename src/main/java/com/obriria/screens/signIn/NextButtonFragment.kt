/*
 * Shows a configurable "next" button as a fragment whose root is a card view holding a label and a
 * progress bar. Each setter stores its value in a field and applies it at once only when the view
 * exists. onViewCreated then replays the stored values, so callers may configure the button before
 * or after its view is created. The label comes from a string resource id that newInstance puts in
 * the arguments. Clicks anywhere on the root view go to whichever Listener was set last.
 */
package com.obriria.screens.signIn

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.obriria.afbilling.R
import com.obriria.screens.utils.toDp
import com.obriria.sizefactor.SizeFactorFragment

class NextButtonFragment : SizeFactorFragment() {

    companion object {
        private const val BUTTON_TEXT_KEY = "BUTTON_TEXT_KEY"
        private val defaultText = R.string._continue

        @JvmStatic
        fun newInstance(@StringRes resButtonText: Int = defaultText): NextButtonFragment {
            val fragment = NextButtonFragment()
            val bundle = Bundle()
            bundle.putInt(BUTTON_TEXT_KEY, resButtonText)
            fragment.arguments = bundle
            return fragment
        }
    }

    data class MarginParams(val startDp: Int, val topDp: Int, val endDp: Int, val bottomDp: Int)

    interface Listener {

        fun onNextClick()
    }

    /**
     * The setter only updates a label that already exists; onViewCreated replaces any earlier
     * value with the argument string.
     */
    var text: String = ""
        set(value) {
            field = value
            view?.findViewById<AppCompatTextView>(R.id.buttonTextView)?.text = text
        }

    private var listener: Listener? = null
    private var cardElevation: Float? = null
    private var isEnabled: Boolean = false
    private var marginParams: MarginParams? = null
    private var height: Int? = null
    private var textSizeSp: Float? = null

    fun setOnClickListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in a Listener, replacing any listener set before, since only one is held.
     */
    fun setOnClickListener(callback: () -> Unit) {
        listener = object : Listener {

            override fun onNextClick() {
                callback.invoke()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_next_button, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cardElevation?.let {
           (view as CardView).cardElevation = it.toDp(view.resources)
        }

        marginParams?.let {
            setMargin(it)
        }

        // isEnabled starts false, so a new button is disabled and uses the unselected color until
        // setEnabled(true) or setDownloading(false) is called.
        setEnabled(isEnabled)

        view.setOnClickListener {
            listener?.onNextClick()
        }

        // Falls back to the default text when there are no arguments or the key is absent.
        text = getString(arguments?.getInt(BUTTON_TEXT_KEY, defaultText) ?: defaultText)
        getView()?.findViewById<AppCompatTextView>(R.id.buttonTextView)!!.text = text

        height?.let {
            setHeight(it)
        }

        textSizeSp?.let {
            setTextSize(it)
        }
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
        view?.let {
            val colorResId = if (enabled) {
                R.color.turquoise
            } else {
                R.color.unselected_next_button
            }

            it.isEnabled = enabled
            (it as CardView).setCardBackgroundColor(ContextCompat.getColor(it.context, colorResId))
        }
    }

    /**
     * Mirrors setEnabled with the flag inverted and also toggles the spinner; for example,
     * setDownloading(true) disables the button, applies the unselected color and makes the
     * progress bar visible.
     */
    fun setDownloading(downloading: Boolean) {
        isEnabled = !downloading
        view?.let {
            val colorResId = if (!downloading) {
                R.color.turquoise
            } else {
                R.color.unselected_next_button
            }

            it.isEnabled = this.isEnabled
            (it as CardView).setCardBackgroundColor(ContextCompat.getColor(it.context, colorResId))
        }
        view?.findViewById<ProgressBar>(R.id.progressBar2)?.visibility = if (downloading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setMargin(params: MarginParams) {
        this.marginParams = params

        // Margins change only when the root's layout params are MarginLayoutParams; otherwise the
        // values are just stored. Each dp value is converted with toDp.
        view?.layoutParams?.let { layout ->
            (layout as? ViewGroup.MarginLayoutParams)?.apply {
                params.run {
                    marginStart = startDp.toDp(resources)
                    topMargin = topDp.toDp(resources)
                    marginEnd = endDp.toDp(resources)
                    bottomMargin = bottomDp.toDp(resources)
                }
            }
        }
    }

    fun setElevation(elevationDp: Float) {
        this.cardElevation = elevationDp
        view?.let {
            (getView() as CardView).cardElevation = elevationDp.toDp(it.resources)
        }
    }

    fun setHeight(heightDp: Int) {
        this.height = heightDp
        view?.let {
            val params = it.layoutParams
            // The params are assigned back to the view so the new height takes effect in layout.
            params.height = heightDp.toDp(resources)
            it.layoutParams = params
        }
    }

    fun setTextSize(textSizeSp: Float) {
        this.textSizeSp = textSizeSp

        // With no view, the size is only kept for onViewCreated to apply later.
        if (view != null) {
            view?.findViewById<AppCompatTextView>(R.id.buttonTextView)!!.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                textSizeSp
            )
        }
    }
}
