/*
 * Copies a request's id and time in milliseconds between the domain model and its database row,
 * field for field, in both directions.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.data.database.entity.RequestEntity
import com.obnorel.instatracker.domain.model.InstagramRequest

internal object RequestMapper {
    fun domainToEntity(request: InstagramRequest): RequestEntity =
        RequestEntity(request.id, request.timeMillis)

    fun entityToDomain(request: RequestEntity): InstagramRequest =
        InstagramRequest(request.id, request.timeMillis)
}
