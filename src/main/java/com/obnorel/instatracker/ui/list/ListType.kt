/*
 * Names each kind of user list the list screen can be opened for.
 */
package com.obnorel.instatracker.ui.list

enum class ListType {
    SECRET_FANS,
    LOST_FOLLOWERS,
    NEW_FOLLOWERS,
    NOT_FOLLOWING_BACK,
    FRIENDS,
    FANS,
    LIKES,
    COMMENTS
}
