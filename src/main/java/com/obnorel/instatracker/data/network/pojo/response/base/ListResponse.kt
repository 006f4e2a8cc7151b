/*
 * Common base that exposes each paged response's entries as a covariant items list.
 */
package com.obnorel.instatracker.data.network.pojo.response.base

abstract class ListResponse<out UserResponse> {
    abstract val items: List<UserResponse>
}
