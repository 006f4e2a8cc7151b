/*
 * Overrides Configuration's key getters to return constant string values.
 */
package com.obriria.data

internal class WalkenConfiguration : Configuration() {

    override fun getApiKey() = ""

    override fun getSecretKey() = ""

}
