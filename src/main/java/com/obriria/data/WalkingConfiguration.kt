/*
 * Chooses the API key by publisher, while the secret key stays fixed whatever the publisher is.
 */
package com.obriria.data

internal class WalkingConfiguration(
    private val afApplicationPublisher: AFApplicationPublisher
) : Configuration() {

   /**
    * Only GALAXY_LINE_LLC gets the publisher key; every other publisher falls to the else branch.
    */
   override fun getApiKey(): String = when(afApplicationPublisher) {
       AFApplicationPublisher.GALAXY_LINE_LLC -> "YOUR_PUBLISHER_API_KEY"
       else -> "YOUR_API_KEY"
   }

    override fun getSecretKey() = "YOUR_SECRET_KEY"
}
