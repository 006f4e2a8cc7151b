/*
 * Builds an AFDefLinksConfiguration from a JSON object whose property names become map keys and
 * whose values are each deserialized as AFDefferedLink through the Gson context.
 */
package com.obriria.billing

import com.obriria.billing.configuration.AFDefLinksConfiguration
import com.obriria.billing.configuration.AFDefferedLink
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.HashMap

class AFDefLinkDeserializer : JsonDeserializer<AFDefLinksConfiguration> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): AFDefLinksConfiguration {

        val dfl = HashMap<String, AFDefferedLink>()
        // Gson throws here if the root element is not a JSON object.
        val jobj = json.asJsonObject

        for ((key, value) in jobj.entrySet()) {
            val link: AFDefferedLink = context.deserialize<AFDefferedLink>(value, AFDefferedLink::class.java)
            // An empty JSON object gives an empty map.
            dfl[key] = link
        }

        val configuration = AFDefLinksConfiguration()
        configuration.defLinksList = dfl

        return configuration
    }
}
