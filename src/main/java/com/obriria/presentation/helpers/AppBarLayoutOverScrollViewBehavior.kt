package com.obriria.presentation.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.obriria.afbilling.R

/**
 * App bar behavior that zooms the toolbar background image while the fully expanded bar is
 * pulled further down, and lets it spring back on release. It works once the bar's laid-out
 * height is handed over through setParentRealHeight.
 */
class AppBarLayoutOverScrollViewBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.Behavior(context, attrs) {

    private var parentRealHeight = 0
    private var overScroll = 0f

    fun setParentRealHeight(height: Int) {
        parentRealHeight = height
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val image = child.findViewById<View>(R.id.activityBaseCollapsingToolbarBackground)
        if (image != null && parentRealHeight > 0 && type == ViewCompat.TYPE_TOUCH &&
            child.bottom >= parentRealHeight && (dy < 0 || overScroll > 0)
        ) {
            overScroll = (overScroll - dy).coerceIn(0f, parentRealHeight.toFloat())
            val scale = 1f + overScroll / parentRealHeight
            image.scaleX = scale
            image.scaleY = scale
            consumed[1] = dy
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        if (overScroll > 0) {
            overScroll = 0f
            abl.findViewById<View>(R.id.activityBaseCollapsingToolbarBackground)
                ?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(200)?.start()
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)
    }
}
