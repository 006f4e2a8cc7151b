/*
 * Adapts exactly two UserRateWorkoutFragment pages for a pager and acts as their data delegate
 * over a nullable Datum list. The two fields start as fresh fragments, but instantiateItem
 * replaces them with whatever fragment the manager actually returns for each position. This means
 * swap always works on the pages that are really shown.
 */
package com.obriria.screens.before.after

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obriria.screens.before.after.configuration.Datum

import kotlin.random.Random

internal class RateViewPagerAdapter constructor(
        fragmentManager: FragmentManager,
        private val data: List<Datum>?
) : FragmentStatePagerAdapter(fragmentManager), UserRateWorkoutFragment.DataDelegate {

    /**
     * Each page starts with a random seed; getItem hands these out only when the manager has no
     * saved fragment for that position.
     */
    private var firstFragment: UserRateWorkoutFragment = UserRateWorkoutFragment.newInstance(Random.nextInt()).apply { delegate = this@RateViewPagerAdapter }
    private var secondFragment: UserRateWorkoutFragment = UserRateWorkoutFragment.newInstance(Random.nextInt()).apply { delegate = this@RateViewPagerAdapter }

    init {
        // Pages the fragment manager restored build their views in onStart, before the pager
        // hands them back through instantiateItem, so they need the delegate already.
        fragmentManager.fragments.filterIsInstance<UserRateWorkoutFragment>().forEach { it.delegate = this }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast assumes every page at any position is a UserRateWorkoutFragment.
        val fragment = super.instantiateItem(container, position) as UserRateWorkoutFragment
        when (position) {
            0 -> firstFragment = fragment
            1 -> secondFragment = fragment
        }
        return fragment
    }

    /**
     * Any position other than 0 or 1 throws, and the catch rethrows the same exception unchanged.
     */
    override fun getItem(pos: Int): UserRateWorkoutFragment = try {
        when (pos) {
            0 -> firstFragment
            1 -> secondFragment
            else -> throw Exception("not found")
        }
    } catch (e: Exception) {
        throw e
    }

    override fun getCount(): Int = 2

    /**
     * A null list yields an empty Datum, while an out-of-range index on a non-null list throws.
     */
    override fun getData(index: Int): Datum = this.data?.get(index) ?: Datum()

    override fun size(): Int = this.data?.size ?: 0

    fun swap() {
        // The first page takes the second page's index before the second is reseeded, so these two
        // calls must stay in this order.
        firstFragment.updateData(secondFragment.getDataIndex())
        secondFragment.updateData(Random.nextInt())
    }
}
