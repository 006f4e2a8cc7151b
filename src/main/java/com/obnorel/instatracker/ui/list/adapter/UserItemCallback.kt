package com.obnorel.instatracker.ui.list.adapter

import androidx.recyclerview.widget.DiffUtil

class UserItemCallback : DiffUtil.ItemCallback<UserItem>() {

    /**
     * A row stands for one user, so rows with the same user id are the same item.
     */
    override fun areItemsTheSame(oldItem: UserItem, newItem: UserItem): Boolean =
        oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: UserItem, newItem: UserItem): Boolean =
        oldItem == newItem
}
