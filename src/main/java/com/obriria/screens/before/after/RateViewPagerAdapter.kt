package com.obriria.screens.before.after

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obriria.screens.before.after.configuration.Datum

import kotlin.random.Random

internal class RateViewPagerAdapter constructor(
        fragmentManager: FragmentManager,
        private val data: List<Datum>?
) : FragmentStatePagerAdapter(fragmentManager), UserRateWorkoutFragment.DataDelegate {

    private val firstFragment: UserRateWorkoutFragment = UserRateWorkoutFragment.newInstance(Random.nextInt()).apply { delegate = this@RateViewPagerAdapter }
    private val secondFragment: UserRateWorkoutFragment = UserRateWorkoutFragment.newInstance(Random.nextInt()).apply { delegate = this@RateViewPagerAdapter }

    override fun getItem(pos: Int): UserRateWorkoutFragment = try {
        when (pos) {
            0 -> firstFragment
            1 -> secondFragment
            else -> throw Exception("not found")
        }
    } catch (e: Exception) {
        throw e
    }

    /**
     * Always two pages, the only positions getItem accepts.
     */
    override fun getCount(): Int = 2

    /**
     * A null list yields an empty Datum. An index outside a non-null list throws.
     */
    override fun getData(index: Int): Datum = this.data?.get(index) ?: Datum()

    override fun size(): Int = this.data?.size ?: 0

    /**
     * Order matters: first must take second's index before second gets a fresh random one.
     */
    fun swap() {
        firstFragment.updateData(secondFragment.getDataIndex())
        secondFragment.updateData(Random.nextInt())
    }
}
