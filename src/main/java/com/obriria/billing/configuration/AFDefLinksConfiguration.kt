/*
 * Maps link names to AFDefferedLink entries and resolves three settings per link. Each getter
 * returns null without any lookup when the map is empty. Otherwise, an unknown link or a null
 * value is taken from the entry stored under "Defaults", which must then be present or the !!
 * throws.
 */
package com.obriria.billing.configuration

import java.util.NoSuchElementException

class AFDefLinksConfiguration {
    var defLinksList = HashMap<String, AFDefferedLink>()

    // Falls back to the "Defaults" link when the current link is unknown or has no key set
    fun getMonetizationConfig(currentDefLink : String) : String? {
        return if (defLinksList.isNotEmpty()) {
            try {
                // getValue throws NoSuchElementException for an unknown key, so the catch handles
                // unknown links, while ?: handles known links whose value is null.
                defLinksList.getValue(currentDefLink).monetizationConfigurationKey ?: defLinksList["Defaults"]!!.monetizationConfigurationKey
            } catch (e: NoSuchElementException) {
                defLinksList["Defaults"]!!.monetizationConfigurationKey
            }
        } else {
            null
        }
    }

    fun getRatingConfig(currentDefLink : String) : String? {
        return if (defLinksList.isNotEmpty()) {
            try {
                defLinksList.getValue(currentDefLink).ratingConfig ?: defLinksList["Defaults"]!!.ratingConfig
            } catch (e: NoSuchElementException) {
                defLinksList["Defaults"]!!.ratingConfig
            }
        } else {
            null
        }
    }

    fun getInfoScreenConfig(currentDefLink : String) : String? {
        return if (defLinksList.isNotEmpty()) {
            try {
                defLinksList.getValue(currentDefLink).profileInfoScreenConfig ?: defLinksList["Defaults"]!!.profileInfoScreenConfig
            } catch (e: NoSuchElementException) {
                defLinksList["Defaults"]!!.profileInfoScreenConfig
            }
        } else {
            null
        }
    }
}
