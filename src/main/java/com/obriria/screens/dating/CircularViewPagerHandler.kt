/*
 * Drives a ViewPager2 as an endless carousel that advances by itself. As the pager's page-change
 * callback, it records the selected page and scroll state, and when a drag ends idle on the first
 * or last page it jumps, unanimated, to the opposite end. Scroll callbacks restart a
 * java.util.Timer that steps to the next page every five seconds, and an attach-state listener
 * cancels or resumes that timer.
 */
package com.obriria.screens.dating

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import java.util.Timer
import java.util.TimerTask

// Automatically changes the page if it is the First or Last one
class CircularViewPagerHandler(private val viewPager: ViewPager2): ViewPager2.OnPageChangeCallback() {

    /**
     * Last page reported by onPageSelected; it is compared with 0 and the last adapter position to
     * decide the wrap.
     */
    private var mCurrentPosition: Int = 0
    private var mScrollState: Int = 0
    private var timer: Timer? = null

    init {
        viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Restarts only if a timer was already created, so attaching alone does not begin
                // autoscroll.
                if (timer != null) startPagerAutoscroll()
            }

            override fun onViewDetachedFromWindow(v: View) {
                timer?.cancel()
            }
        })
    }

    // We start Autoscroll of ViewPager on every swipe to another Item
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Fires repeatedly while a page moves, so the countdown restarts from the latest movement.
        startPagerAutoscroll()
    }

    // We are doing CIRCULAR scrolling of viewpager
    // if current item is the last, we set the first one
    // if current item is the first, we set the last one
    override fun onPageScrollStateChanged(state: Int) {
        // Must run before mScrollState is overwritten, because it compares the new state with the
        // previous one.
        handleScrollState(state)
        mScrollState = state
    }

    private fun isScrollStateSettling(): Boolean {
        return mScrollState == ViewPager2.SCROLL_STATE_SETTLING
    }

    override fun onPageSelected(position: Int) {
        mCurrentPosition = position
    }

    private fun handleScrollState(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE && mScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
            setNextItemIfNeeded()
        }
    }

    private fun setNextItemIfNeeded() {
        if (!isScrollStateSettling()) {
            handleSetNextItem()
        }
    }

    /**
     * Example with 6 items: lastPosition is 5, so idle on 0 jumps to 5 and idle on 5 jumps to 0;
     * with no adapter lastPosition is null and nothing moves.
     */
    private fun handleSetNextItem() {
        val lastPosition = viewPager.adapter?.itemCount?.minus(1)
        if (mCurrentPosition == 0) {
            if (lastPosition != null) {
                viewPager.setCurrentItem(lastPosition, false)
            }
        } else if (mCurrentPosition == lastPosition) {
            viewPager.setCurrentItem(0, false)
        }
    }

    private fun startPagerAutoscroll() {
        // A cancelled java.util.Timer cannot schedule again, so a new Timer replaces it every
        // time.
        if(timer != null){
            timer?.cancel()
        }

        timer = Timer()
        timer?.schedule(PagerAutoScrollTimerTask(viewPager), SLIDER_AUTO_SCROLL_START_DELAY, SLIDER_AUTO_SCROLL_PERIOD)
    }

    class PagerAutoScrollTimerTask(private val viewPager: ViewPager2) : TimerTask() {
        override fun run() {
            // TimerTask runs on the timer's background thread; post moves the page change onto the
            // view's UI thread.
            viewPager.post {
                // show next page
                val currentViewPagerItem = viewPager.currentItem
                val viewPagerItemCount = viewPager.adapter?.itemCount
                if (viewPagerItemCount != null) {
                    if (currentViewPagerItem < viewPagerItemCount - 1) {
                        viewPager.setCurrentItem(currentViewPagerItem + 1, true)
                    } else {
                        viewPager.setCurrentItem(0, true)
                    }
                }
            }
        }
    }

    companion object {
        private const val SLIDER_AUTO_SCROLL_START_DELAY = 5000L
        private const val SLIDER_AUTO_SCROLL_PERIOD = 5000L
    }
}
