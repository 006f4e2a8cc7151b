/*
 * Exposes keys returned by native functions from a library loaded on the object's first use.
 */
package com.obriria.keys

object LGHTROOMKeys {
    init {
        System.loadLibrary("lghtroom-api-keys")
    }

    external fun flurryKey(): String

    external fun amplitudeKey(): String

    external fun firebaseKey(): String

    external fun appsflyerKey(): String
}
