// Stand-in for the Instagram private API (i.instagram.com/api/v1) that the app's InstagramService
// calls: a small local HTTP server answering those endpoints from a data set file
// (instagram-dataset.json beside this file). Point the app at it with the system property
// NetworkModule.BASE_URL_PROPERTY set to baseUrl.
package stubs.instagram

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Serves users/{id}/info, friendships/{id}/followers/ and /following/ (max_id), feed/user/{id}
 * (max_id), media/{id}/likers (max_id) and media/{id}/comments (min_id) under /api/v1/. Lists are
 * cut into pages of the data set's page_size; the cursor is the index of the next item, and the
 * last page has none. Counts are computed from the lists. A call without cookie or x-csrftoken
 * header gets 403, an unknown user or media 404.
 */
class InstagramReplacementServer(dataSet: File) {

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @Volatile
    private var data: JsonObject = read(dataSet)

    /** The number of requests answered so far. */
    @Volatile
    var requestCount = 0
        private set

    /** How long each answer waits first, as a remote server's round trip does; 0 answers at once. */
    @Volatile
    var latencyMillis = 0L

    val baseUrl: String
        get() = "http://localhost:${server.address.port}/api/v1/"

    init {
        server.createContext("/api/v1/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): InstagramReplacementServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Replaces the served data set, e.g. with a later state of the same account. */
    fun load(dataSet: File) {
        data = read(dataSet)
    }

    private fun read(file: File): JsonObject = file.reader().use { JsonParser.parseReader(it).asJsonObject }

    private fun answer(exchange: HttpExchange) {
        requestCount++
        Thread.sleep(latencyMillis)
        val headers = exchange.requestHeaders
        if (headers.getFirst("cookie").isNullOrBlank() || headers.getFirst("x-csrftoken").isNullOrBlank()) {
            return send(exchange, 403, error("login_required"))
        }
        val path = exchange.requestURI.path.removePrefix("/api/v1/").trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = when {
            path.size == 3 && path[0] == "users" && path[2] == "info" -> userInfo(path[1])
            path.size == 3 && path[0] == "friendships" && path[2] == "followers" ->
                userList(path[1], "followers", query["max_id"])
            path.size == 3 && path[0] == "friendships" && path[2] == "following" ->
                userList(path[1], "following", query["max_id"])
            path.size == 3 && path[0] == "feed" && path[1] == "user" -> feed(path[2], query["max_id"])
            path.size == 3 && path[0] == "media" && path[2] == "likers" -> likers(path[1], query["max_id"])
            path.size == 3 && path[0] == "media" && path[2] == "comments" -> comments(path[1], query["min_id"])
            else -> null
        }
        if (body == null) send(exchange, 404, error("Page not found")) else send(exchange, 200, body)
    }

    private fun account() = data.getAsJsonObject("account")

    private fun isAccount(userId: String) = account()["pk"].asString == userId

    private fun ids(name: String): List<String> = data.getAsJsonArray(name).map { it.asString }

    private fun media(): List<JsonObject> = data.getAsJsonArray("media").map { it.asJsonObject }

    private fun user(userId: String): JsonObject =
        data.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["pk"].asString == userId }
            ?: JsonObject().apply { addProperty("pk", userId) }

    private fun userInfo(userId: String): JsonObject? {
        if (!isAccount(userId)) return null
        val user = account().deepCopy().apply {
            addProperty("media_count", media().size)
            addProperty("follower_count", ids("followers").size)
            addProperty("following_count", ids("following").size)
        }
        return ok().apply { add("user", user) }
    }

    private fun userList(userId: String, list: String, maxId: String?): JsonObject? {
        if (!isAccount(userId)) return null
        val (page, next) = page(ids(list), maxId)
        return ok().apply {
            add("users", JsonArray().apply { page.forEach { add(user(it)) } })
            addCursor("next_max_id", next)
        }
    }

    private fun feed(userId: String, maxId: String?): JsonObject? {
        if (!isAccount(userId)) return null
        val (page, next) = page(media(), maxId)
        return ok().apply {
            add("items", JsonArray().apply { page.forEach { add(feedItem(it)) } })
            addCursor("next_max_id", next)
        }
    }

    private fun feedItem(media: JsonObject) = JsonObject().apply {
        addProperty("pk", media["pk"].asString)
        addProperty("taken_at", media["taken_at"].asLong)
        addProperty("media_type", media["media_type"].asInt)
        addProperty("like_count", media.getAsJsonArray("likers").size())
        addProperty("comment_count", media.getAsJsonArray("comments").size())
        add("image_versions2", JsonObject().apply {
            add("candidates", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("width", 320)
                    addProperty("height", 320)
                    addProperty("url", media["image_url"].asString)
                })
            })
        })
        add("carousel_media", JsonArray())
    }

    private fun findMedia(mediaId: String) = media().firstOrNull { it["pk"].asString == mediaId }

    private fun likers(mediaId: String, maxId: String?): JsonObject? {
        val likers = findMedia(mediaId)?.getAsJsonArray("likers")?.map { it.asString } ?: return null
        val (page, next) = page(likers, maxId)
        return ok().apply {
            add("users", JsonArray().apply { page.forEach { add(user(it)) } })
            addProperty("user_count", page.size)
            addCursor("next_max_id", next)
        }
    }

    private fun comments(mediaId: String, minId: String?): JsonObject? {
        val comments = findMedia(mediaId)?.getAsJsonArray("comments")?.map { it.asJsonObject } ?: return null
        val (page, next) = page(comments, minId)
        return ok().apply {
            add("comments", JsonArray().apply {
                page.forEach { comment ->
                    add(comment.deepCopy().apply { add("user", user(comment["user_id"].asString)) })
                }
            })
            addProperty("comment_count", comments.size)
            addCursor("next_min_id", next)
        }
    }

    /** One page of [items] from the cursor on, and the cursor of the next page if any remains. */
    private fun <T> page(items: List<T>, cursor: String?): Pair<List<T>, String?> {
        val size = data["page_size"].asInt
        val from = cursor?.toIntOrNull()?.coerceIn(0, items.size) ?: 0
        val to = minOf(from + size, items.size)
        return items.subList(from, to) to (if (to < items.size) to.toString() else null)
    }

    private fun ok() = JsonObject().apply { addProperty("status", "ok") }

    private fun error(message: String) = JsonObject().apply {
        addProperty("message", message)
        addProperty("status", "fail")
    }

    private fun JsonObject.addCursor(name: String, cursor: String?) = addProperty(name, cursor)

    private fun send(exchange: HttpExchange, code: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
