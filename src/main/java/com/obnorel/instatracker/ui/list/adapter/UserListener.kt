/*
 * Callback that receives the UserItem whose follow action was clicked.
 */
package com.obnorel.instatracker.ui.list.adapter

interface UserListener {
    fun onFollowClicked(user: UserItem)
}
