/*
 * Converts a user between the network item, domain model and database row, each step nullable so
 * that a null at any stage maps to null. CommentMapper uses networkToDomain to get a commenter's
 * id.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.core.utils.mapping.Mapper
import com.obnorel.instatracker.data.database.entity.UserEntity
import com.obnorel.instatracker.data.network.pojo.response.users.UserItemResponse
import com.obnorel.instatracker.domain.model.User

internal object UserMapper : Mapper<UserItemResponse?, User?, UserEntity?>() {
    override fun networkToDomain(network: UserItemResponse?): User? =
        if (network == null) null else User(
            network.userId,
            network.username,
            network.fullName,
            network.isPrivate,
            // The picture URL arrives with an escaped "\u0026" in place of "&"
            network.profilePicUrl?.replace("\\u0026", "&")
        )

    override fun domainToEntity(domain: User?): UserEntity? =
        if (domain == null) null else UserEntity(
            domain.userId,
            domain.username,
            domain.fullName,
            domain.isPrivate,
            domain.profilePicUrl
        )

    override fun entityToDomain(entity: UserEntity?): User? =
        if (entity == null) null else User(
            entity.userId,
            entity.username,
            entity.fullName,
            entity.isPrivate,
            entity.profilePicUrl
        )
}
