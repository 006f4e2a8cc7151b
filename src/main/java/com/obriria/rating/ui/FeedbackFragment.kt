/*
 * Shows a feedback form that passes the trimmed text to a Listener on send, or reports a skip,
 * then clears the field. Between onStart and onStop the fragment is registered as a text watcher
 * on its own edit field and as a global layout listener on its root view. The text watcher enables
 * the send button only while the trimmed text is non-empty. On the first layout pass after each
 * onStart, the gray backdrop and title fade in; every layout pass resets the root's bottom padding
 * to follow the soft keyboard. hideBackground fades those two views out again and then runs a
 * callback.
 */
package com.obriria.rating.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.obriria.afbilling.R
import com.obriria.screens.utils.hideKeyboard
import com.obriria.sizefactor.SizeFactorFragment

class FeedbackFragment : SizeFactorFragment(), TextWatcher, ViewTreeObserver.OnGlobalLayoutListener {

    interface Listener {
        fun onSendClick(text: String)
        fun onSkipClick()
    }

    var listener: Listener? = null

    /**
     * Set in onStart so that the next onGlobalLayout runs the fade-in once; that pass clears it,
     * and onStop clears it too.
     */
    private var isFirstGlobalLayoutShow: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is called only for text that is non-empty after trimming, but the field is
        // cleared in every case, so whitespace-only input is dropped without a callback.
        view.findViewById<AppCompatButton>(R.id.sendButton).setOnClickListener {
            view.findViewById<AppCompatEditText>(R.id.feedbackEditText)
                ?.text
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    listener?.onSendClick(it.toString())
                    view.findViewById<AppCompatEditText>(R.id.feedbackEditText).hideKeyboard()
                }

            view.findViewById<AppCompatEditText>(R.id.feedbackEditText).setText("")
        }
        view.findViewById<TextView>(R.id.skipButton).setOnClickListener {
            listener?.onSkipClick()
            view.findViewById<AppCompatEditText>(R.id.feedbackEditText).hideKeyboard()
            view.findViewById<AppCompatEditText>(R.id.feedbackEditText).setText("")
        }
        // Both views start fully transparent and are faded in by the first onGlobalLayout after
        // onStart.
        view.findViewById<View>(R.id.grayBg).alpha = 0f
        view.findViewById<TextView>(R.id.feedbackTitle).alpha = 0f

        view.setBackgroundColor(Color.TRANSPARENT)

        // The field starts empty, so the button stays disabled until onTextChanged sees non-blank
        // text.
        view.findViewById<AppCompatButton>(R.id.sendButton)?.sendEnabled(false)

        // Returning true consumes every touch on the backdrop, so taps never reach the views
        // beneath it.
        view?.findViewById<View>(R.id.grayBg)?.setOnTouchListener { _, _ -> true }

        view.findViewById<AppCompatEditText>(R.id.feedbackEditText)?.requestFocus()
    }

    override fun onResume() {
        super.onResume()

        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    /**
     * Fades the backdrop and title to 0 over 300 ms and calls completed when the animation ends;
     * with no view, no animator is built and completed runs at once.
     */
    fun hideBackground(completed: () -> Unit) {
        val animatorSet = view?.let {
            return@let AnimatorSet().apply {
                playTogether(
                        it.findViewById<View>(R.id.grayBg).alphaAnimator(0f),
                        it.findViewById<TextView>(R.id.feedbackTitle).alphaAnimator(0f),
                )

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        completed()
                    }
                })
                start()
            }
        }

        // animatorSet is null only when view was null, and this keeps the caller's callback from
        // being lost.
        if (animatorSet == null) {
            completed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registrations are paired with removals in onStop, so no layout or text callbacks arrive
        // while the fragment is stopped.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        view?.findViewById<AppCompatEditText>(R.id.feedbackEditText)?.addTextChangedListener(this)
        isFirstGlobalLayoutShow = true
    }

    override fun onStop() {
        super.onStop()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        view?.findViewById<AppCompatEditText>(R.id.feedbackEditText)?.removeTextChangedListener(this)
        isFirstGlobalLayoutShow = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field itself rather than s, e.g. "  " trims to empty and disables the button,
        // while " a " enables it.
        val isEnable = !view?.findViewById<AppCompatEditText>(R.id.feedbackEditText)
            ?.text
            ?.trim().isNullOrEmpty()

        view?.findViewById<AppCompatButton>(R.id.sendButton)?.sendEnabled(isEnable)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onGlobalLayout() {
        if (isFirstGlobalLayoutShow) {
            isFirstGlobalLayoutShow = false

            view?.let { view ->
                AnimatorSet().apply {
                    // Fades to 0.7 for the backdrop and 1 for the title, starting after a 300 ms
                    // delay.
                    playTogether(
                            view.findViewById<View>(R.id.grayBg).alphaAnimator(0.7f),
                            view.findViewById<TextView>(R.id.feedbackTitle).alphaAnimator(1f),
                    )
                    startDelay = 300
                    start()
                }
            }
        }

        // When the keyboard is open it covers the lower part of the window, so the bottom of the
        // visible frame moves up.
        val r = Rect()
        (context as? FragmentActivity)?.window?.decorView?.getWindowVisibleDisplayFrame(r)

        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Falls back to 0 when the platform dimension is missing or when the bar looks hidden.
        val statusBarHeight = if (statusBarHeightId  > 0) {
            if(isStatusBarVisible()) {
                resources.getDimensionPixelSize(statusBarHeightId )
            } else {
                0
            }
        } else {
            0
        }

        val mainTextTopPadding = this.view
        // Padding is screen height minus the visible bottom plus the status bar height, e.g. 2000
        // − 1200 + 60 = 860 with the keyboard open, or 2000 − 2000 + 60 = 60 with it closed.
        mainTextTopPadding?.setPadding(0, 0, 0, resources.displayMetrics.heightPixels - r.bottom + statusBarHeight)
    }

    private fun isStatusBarVisible(): Boolean {
        val r = Rect()
        (context as? AppCompatActivity)?.window?.decorView?.getWindowVisibleDisplayFrame(r)
        // Treats the bar as visible when the visible frame does not start at the top edge of the
        // window.
        return r.top != 0
    }

    private fun View.sendEnabled(isEnable: Boolean) {
        this.isEnabled = isEnable
        
        // A disabled button is drawn at 30% opacity.
        alpha = if (isEnable) {
            1.0f
        } else {
            0.3f
        }
    }

    /**
     * Animates from the view's current alpha, so a fade started mid-way continues from where it
     * is.
     */
    private fun View.alphaAnimator(finishAlpha: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(this, View.ALPHA, alpha, finishAlpha).setDuration(300)
}
