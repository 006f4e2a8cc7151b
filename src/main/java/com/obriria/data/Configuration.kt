package com.obriria.data

/**
 * The keys the store manager signs its validation requests with, one subclass per application.
 */
abstract class Configuration {
    abstract fun getApiKey(): String
    abstract fun getSecretKey(): String
}
