/*
 * String extensions that encrypt and decrypt through CryptoAES128, keyed with ValidKeys.secretKey.
 */
package com.obriria.billing.utils

import com.obriria.billing.validation.CryptoAES128
import com.obriria.billing.validation.ValidKeys

fun String.encrypt(): String {
    return CryptoAES128(ValidKeys.secretKey).encrypt(this)
}


/**
 * A null decrypt result becomes an empty string.
 */
fun String.decrypt(): String {
    return CryptoAES128(ValidKeys.secretKey).decrypt(this) ?: ""
}
