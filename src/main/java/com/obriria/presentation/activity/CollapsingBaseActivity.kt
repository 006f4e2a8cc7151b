/*
 * Builds a screen whose app bar collapses over a content area, which subclasses fill through the
 * public setters after calling super.onCreate, since the views exist only once the layout is set.
 * onCreate colors the shared drawables first, then registers an offset listener that swaps the
 * back icon, title visibility, toolbar scrim and first content child's background whenever the
 * collapse state changes. A one-shot layout listener later passes the measured app bar height to
 * the over-scroll behavior. The back icon resources in the two fields can be replaced at any time
 * and take effect on the next state change.
 */
package com.obriria.presentation.activity

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obriria.afbilling.R
import com.obriria.presentation.helpers.AppBarLayoutOverScrollViewBehavior
import com.obriria.presentation.helpers.AppBarStateChangeListener
import com.obriria.screens.utils.setSafeOnClickListener
import com.obriria.sizefactor.SizeFactorActivity
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_base_collapsing.*

open class CollapsingBaseActivity : SizeFactorActivity() {

    // Filled with white or black by initResources, then shared by the collapsed state as the first
    // content child's background.
    private val backgroundDrawableChild = GradientDrawable()
    private val backgroundDrawableToolbar = GradientDrawable()
    // Scrim used in every non-collapsed state, so the toolbar background image stays visible.
    private val transparentBackgroundDrawable = GradientDrawable()

    // Icon shown in every non-collapsed state; replaceable through setUpBackButtonRes.
    private var backButtonId = R.drawable.ic_back_white
    // Icon shown only when collapsed in a non-night configuration, where it sits on a white
    // background.
    private var backButtonDarkId = R.drawable.back

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_collapsing)
        // Must run before the state listener can fire, so the drawables it applies already carry
        // their colors.
        initResources()

        activityBaseCollapsingAppBar.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?
            ) {
                // Only the first child of the content container is restyled; if no content has
                // been added yet, the state change does nothing at all.
                activityBaseCollapsingContentContainer.getChildAt(0)?.let {
                    when (state) {
                        State.COLLAPSED -> {
                            it.background = backgroundDrawableChild
                            // In night mode the collapsed background is black, so the current icon
                            // is kept instead of switching to the dark one.
                            if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES) {
                                activityBaseCollapsingImageBack.setImageResource(backButtonDarkId)
                            }
                            activityBaseCollapsingToolbarTitle.visibility = View.VISIBLE
                            activityBaseCollapsingCollapsingToolbar.contentScrim =
                                backgroundDrawableToolbar
                        }
                        else -> {
                            // Reached for expanded, intermediate and null states alike, so each of
                            // them restores the light icon.
                            activityBaseCollapsingImageBack.setImageResource(backButtonId)
                            it.background =
                                getDrawable(R.drawable.activity_personal_program_description_content_background)
                            activityBaseCollapsingToolbarTitle.visibility = View.GONE
                            activityBaseCollapsingCollapsingToolbar.contentScrim =
                                transparentBackgroundDrawable
                        }
                    }
                }
            }
        })
        activityBaseCollapsingAppBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Hand the laid-out app bar height to the over-scroll behavior once layout has settled
                Handler().postDelayed({
                    // The layout must give the app bar an AppBarLayoutOverScrollViewBehavior, or
                    // this cast throws a ClassCastException.
                    val h = activityBaseCollapsingAppBar.height
                    ((activityBaseCollapsingAppBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayoutOverScrollViewBehavior).setParentRealHeight(h)
                }, 400)
                // Unregistering inside the callback limits this to the first layout pass, so the
                // delayed height update is posted once.
                activityBaseCollapsingAppBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        activityBaseCollapsingImageBack.setSafeOnClickListener {
            onBackPressed()
        }
        activityBaseCollapsingImageCross.setSafeOnClickListener {
            finish()
        }
    }

    // Inflating with a null root means the XML root's layout_ attributes are ignored and addView
    // applies default params; the new subtree is then scaled by runSizeFactor.
    fun setUpTopContent(topContentId: Int) {
        val container = activityBaseCollapsingTopContainer
        val inflater = layoutInflater
        inflater.inflate(topContentId, null).run {
            (parent as? ViewGroup)?.removeView(this)
            container.addView(this)
            sizeFactorCompat.runSizeFactor(this)
        }
    }

    fun setTitleText(titleId: Int) {
        val title = getString(titleId)
        setTitleText(title)
    }

    fun setTitleText(title: String) {
        activityBaseCollapsingToolbarTitle.text = title
    }

    // One drawable instance is shared by both views, so both show the same color, for example a
    // red resource paints the app bar and content red together.
    fun setAppBarBackground(colorId: Int) {
        val color = ContextCompat.getColor(this, colorId)
        val drawable = GradientDrawable().apply {
            setColor(color)
        }
        activityBaseCollapsingAppBar.background = drawable
        activityBaseCollapsingContentContainer.background = drawable
    }

    fun setAppBarBackground(colorString: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, for
        // example a value missing the leading hash sign.
        val color = Color.parseColor(colorString)
        val drawable = GradientDrawable().apply {
            setColor(color)
        }
        activityBaseCollapsingAppBar.background = drawable
        activityBaseCollapsingContentContainer.background = drawable
    }

    // Takes an already resolved ARGB color rather than a resource id or a string.
    fun setAppBarBackgroundColor(color: Int) {
        val drawable = GradientDrawable().apply {
            setColor(color)
        }
        activityBaseCollapsingAppBar.background = drawable
        activityBaseCollapsingContentContainer.background = drawable
    }

    fun setToolbarBackgroundImage(url: String) {
        // An empty URL leaves whatever image is currently shown.
        if (url.isEmpty()) {
            return
        }
        Picasso.get().load(url).into(activityBaseCollapsingToolbarBackground)
    }

    fun setToolbarBackgroundImageDrawable(drawableId: Int) {
        activityBaseCollapsingToolbarBackground.setImageResource(drawableId)
    }

    // The first view added here becomes the child that the collapse listener restyles.
    fun setUpContent(layoutId: Int) {
        val container = activityBaseCollapsingContentContainer
        val inflater = layoutInflater
        inflater.inflate(layoutId, null).run {
            (parent as? ViewGroup)?.removeView(this)
            container.addView(this)
            sizeFactorCompat.runSizeFactor(this)
        }
    }

    // Each call appends another view to the bottom container rather than replacing the previous
    // one.
    fun setUpBottomFragment(layoutId: Int) {
        val container = activityBaseBottomContentContainer
        val inflater = layoutInflater
        inflater.inflate(layoutId, null).run {
            (parent as? ViewGroup)?.removeView(this)
            container.addView(this)
            sizeFactorCompat.runSizeFactor(this)
        }
    }

    fun setUpBottomFragment(fragment: Fragment) {
        // Each call adds a fragment without replacing earlier ones, and commit schedules the
        // transaction instead of running it immediately.
        supportFragmentManager.beginTransaction().add(R.id.bottomFragment, fragment).commit()
    }

    fun setUpScaleAbleImage(drawableId: Int) {
        activityBaseCollapsingToolbarBackground.setImageDrawable(
            ContextCompat.getDrawable(this, drawableId)
        )
    }

    // Despite the name, true shows the button and false hides it.
    fun hideBackButton(isVisible: Boolean) {
        activityBaseCollapsingImageBack.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun hideCrossButton(isVisible: Boolean) {
        activityBaseCollapsingImageCross.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Omitting the dark id keeps the current one; neither icon changes on screen until the next
    // collapse state change.
    fun setUpBackButtonRes(backButtonId: Int, backButtonDarkId: Int = this.backButtonDarkId) {
        this@CollapsingBaseActivity.backButtonId = backButtonId
        if (this@CollapsingBaseActivity.backButtonDarkId != backButtonDarkId) {
            this@CollapsingBaseActivity.backButtonDarkId = backButtonDarkId
        }
    }

    private fun initResources() {
        // Only an explicit night flag maps to black; UI_MODE_NIGHT_UNDEFINED falls through to
        // white.
        val backgroundColor =
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> android.R.color.white
                Configuration.UI_MODE_NIGHT_YES -> android.R.color.black
                else -> android.R.color.white
            }
        backgroundDrawableChild.setColor(ContextCompat.getColor(this, backgroundColor))
        backgroundDrawableToolbar.setColor(ContextCompat.getColor(this, backgroundColor))
        transparentBackgroundDrawable.setColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
    }
}
