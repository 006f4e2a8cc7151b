/*
 * Supplies fixed API and secret key strings through the inherited Configuration overrides.
 */
package com.obriria.data

internal class VoisConfiguration : Configuration() {

    override fun getApiKey() = "YOUR_API_KEY"

    override fun getSecretKey() = "YOUR_SECRET_KEY"
}
