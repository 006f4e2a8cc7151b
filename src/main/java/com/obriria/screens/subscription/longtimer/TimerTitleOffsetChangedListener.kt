/*
 * Fades between two views as an AppBarLayout scrolls. When the bar is fully collapsed, it fades
 * the expanded view out and the collapsed view in. isShow records that state, so the reverse fade
 * runs only on the first offset after leaving collapse.
 */
package com.obriria.screens.subscription.longtimer

import android.content.Context
import android.view.View

import com.obriria.screens.utils.AnimationFactory
import com.google.android.material.appbar.AppBarLayout

class TimerTitleOffsetChangedListener(
    private val context: Context,
    private val collapsedView: View,
    private val expandedView: View): AppBarLayout.OnOffsetChangedListener {

    private var isShow = false
    private var scrollRange = 0


    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        scrollRange = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to minus the scroll range. For example, with a range of
        // 300, an offset of -300 sums to 0 and counts as fully collapsed.
        if (scrollRange + verticalOffset == 0) {
            AnimationFactory.alphaAnimator(expandedView,0f)
            AnimationFactory.alphaAnimator(collapsedView,1f)
            isShow = true

        } else if (isShow) {
            AnimationFactory.alphaAnimator(expandedView,1f)
            AnimationFactory.alphaAnimator(collapsedView,0f)
            isShow = false
        }
    }

}
