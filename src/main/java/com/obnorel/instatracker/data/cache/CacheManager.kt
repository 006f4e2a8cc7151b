/*
 * Saves a Gson JsonObject under the cache directory by writing its JSON text as one
 * Java-serialized String, and reads it back by deserializing that String and parsing it again.
 * Both methods build the path from cacheDirectory, path and "fileName.fileExt", so a read finds
 * only what a write with the same arguments stored.
 */
package com.obnorel.instatracker.data.cache

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject

class CacheManager @Inject constructor(
    private val cacheDirectory: File
) {

    fun saveJsonObjectToCache(path: String, fileName: String, fileExt: String, jsonObject: JsonObject) {
        val location = File(cacheDirectory, path)

        // Creates any missing parent folders; if they already exist the false result is ignored
        // and writing goes on.
        location.mkdirs()

        val file = File(location, "$fileName.$fileExt")
        FileOutputStream(file).use { fos ->
            val out = ObjectOutputStream(fos)
            val objString = jsonObject.toString()
            out.writeObject(objString)
            out.close()
        }
    }

    fun readJsonObjectFromCache(path: String, fileName: String, fileExt: String): JsonObject {
        val filePath = File(File(cacheDirectory, path), "$fileName.$fileExt")
        return FileInputStream(filePath).use { fis ->
            val ois = ObjectInputStream(fis)
            val instance = ois.readObject()
            // The cast throws ClassCastException when the stored JSON is not an object at its top
            // level, such as an array.
            val jsonElement = JsonParser.parseString(instance.toString()) as JsonObject
            ois.close()
            jsonElement
        }
    }
}
