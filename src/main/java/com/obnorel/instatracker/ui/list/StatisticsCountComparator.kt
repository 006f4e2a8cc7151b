package com.obnorel.instatracker.ui.list

import com.obnorel.instatracker.ui.list.adapter.UserItem

// Orders items by their numeric statistics count, highest first.
class StatisticsCountComparator : Comparator<UserItem> {
    /**
     * Reversed arguments give descending order; equal counts compare as 0.
     */
    override fun compare(a: UserItem, b: UserItem) =
        compareValues(b.statisticsCount.toInt(), a.statisticsCount.toInt())
}
