/*
 * Declares conversions into a domain type from network and entity types, and from domain back to
 * entity.
 */
package com.obnorel.instatracker.core.utils.mapping

abstract class Mapper<Network, Domain, Entity> {

    abstract fun networkToDomain(network: Network): Domain

    abstract fun entityToDomain(entity: Entity): Domain

    abstract fun domainToEntity(domain: Domain): Entity
}
