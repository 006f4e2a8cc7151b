/*
 * Converts an account between its network response, domain model and database row, passing the
 * same eight fields across in the same order each way. Only the network step changes a value,
 * cleaning the picture URL; the entity and domain steps carry null through as null.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.core.utils.mapping.Mapper
import com.obnorel.instatracker.data.database.entity.AccountEntity
import com.obnorel.instatracker.data.network.pojo.response.account.UserInfoResponse
import com.obnorel.instatracker.domain.model.Account

internal object AccountMapper : Mapper<UserInfoResponse, Account?, AccountEntity?>() {
    /**
     * Takes every field from network.user, and unlike the other two methods it always returns an
     * account, since the network input is non-null.
     */
    override fun networkToDomain(network: UserInfoResponse): Account = Account(
        network.user.userId,
        network.user.username,
        network.user.fullName,
        network.user.isPrivate,
        // The picture URL arrives with an escaped "\u0026" in place of "&"
        network.user.profilePicUrl?.replace("\\u0026", "&"),
        network.user.mediaCount,
        network.user.followerCount,
        network.user.followingCount
    )

    /**
     * Arguments are positional, so they line up with the AccountEntity constructor by order; a
     * null account maps to a null row.
     */
    override fun domainToEntity(domain: Account?): AccountEntity? =
        if (domain == null) null else AccountEntity(
            domain.userId,
            domain.username,
            domain.fullName,
            domain.isPrivate,
            domain.profilePicUrl,
            domain.mediaCount,
            domain.followerCount,
            domain.followingCount
        )

    /**
     * Mirror of domainToEntity, so a round trip through both gives back the same field values.
     */
    override fun entityToDomain(entity: AccountEntity?): Account? =
        if (entity == null) null else Account(
            entity.userId,
            entity.username,
            entity.fullName,
            entity.isPrivate,
            entity.profilePicUrl,
            entity.mediaCount,
            entity.followerCount,
            entity.followingCount
        )
}
