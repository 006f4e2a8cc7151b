/*
 * Lists the two values a media item's type may take.
 */
package com.obnorel.instatracker.domain.model

enum class MediaType {
    PHOTO, VIDEO
}
