/*
 * Holds four connection values for the whole process. The setters are private, so only init can
 * change them, and each init call replaces all four at once.
 */
package com.obriria.billing.validation

object ValidKeys {

    var baseUrl: String = ""
        private set
    var stagingBaseUrl: String = ""
        private set
    var apiKey: String = ""
        private set
    var secretKey: String = ""
        private set

    fun init(baseUrl: String, stagingBaseUrl: String, apiKey: String, secretKey: String) {
        this.baseUrl = baseUrl
        this.stagingBaseUrl = stagingBaseUrl
        this.apiKey = apiKey
        this.secretKey = secretKey
    }
}
