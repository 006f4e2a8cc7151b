/*
 * Binds UserItem rows into item_user through data binding, diffing with UserItemCallback and
 * giving every row the same UserListener.
 */
package com.obnorel.instatracker.ui.list.adapter

import androidx.annotation.LayoutRes
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.base.adapter.BaseAdapter
import com.obnorel.instatracker.databinding.ItemUserBinding

class UsersAdapter(
    private val userListener: UserListener
) : BaseAdapter<ItemUserBinding, UserItem>(UserItemCallback()) {

    @LayoutRes
    override val layoutId = R.layout.item_user

    override fun bind(binding: ItemUserBinding, item: UserItem) {
        binding.user = item
        binding.listener = userListener
        // Applies the bindings immediately rather than on the next frame, so a recycled row never
        // briefly shows its previous item.
        binding.executePendingBindings()
    }
}
