/*
 * Turns a domain User into a list row model with the counter and date already formatted as text,
 * so the row layout binds plain strings.
 */
package com.obnorel.instatracker.ui.list.adapter

import com.obnorel.instatracker.core.base.adapter.ListAdapterItem
import com.obnorel.instatracker.core.utils.formatting.DateTimeFormatter
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.ui.list.ListType

data class UserItem(
    val userId: String,
    val username: String?,
    val fullName: String?,
    val isPrivate: Boolean?,
    val profilePicUrl: String?,
    var listType: ListType,
    var statisticsCount: String,
    var isNew: Boolean,
    var date: String,
    var counterDrawable: Int
) : ListAdapterItem {
    companion object {
        /**
         * The date text puts a "  ·  " separator before the formatted timestamp only when isNew is
         * set. A null date formats to an empty string, so isNew=false with a null date gives "". A
         * statisticsCount of 5 becomes "5".
         */
        fun fromUser(
            user: User,
            listType: ListType,
            statisticsCount: Int,
            isNew: Boolean,
            date: Long?,
            counterDrawable: Int = 0
        ) = UserItem(
            user.userId,
            user.username,
            user.fullName,
            user.isPrivate,
            user.profilePicUrl,
            listType,
            statisticsCount.toString(),
            isNew,
            (if (isNew) "  \u00b7  " else "") + (date?.let { DateTimeFormatter.convert(it) } ?: ""),
            counterDrawable
        )
    }
}
