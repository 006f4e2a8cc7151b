// Stand-in for the journal content API that JournalClient reads (an outside server): a small local
// HTTP server on com.sun.net.httpserver that serves GET /journal?date=yyyy-MM-dd from a data file.
// Point the SDK at it with the system property JournalClient.BASE_URL_PROPERTY = url().
package stubs.journal

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The data file is a JSON object whose "days" array holds, per day since install, the list of
 * journal blocks of that day. A user who installed the app on `date` gets the day matching the
 * days passed since then; past the last day, the last day is served again.
 */
class JournalContentServer(private val dataFile: File, private val today: () -> Date = { Date() }) {

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/api/journal") { exchange -> handle(exchange) }
        }

    fun start(): JournalContentServer = apply { server.start() }

    fun stop() = server.stop(0)

    /**
     * The base URL to give JournalClient.
     */
    fun url(): String = "http://${server.address.address.hostAddress}:${server.address.port}/api/"

    private fun handle(exchange: HttpExchange) {
        try {
            val date = query(exchange)["date"] ?: return respond(exchange, 400, error("date is required"))
            val installDate = try {
                dateFormat().apply { isLenient = false }.parse(date)
            } catch (exception: ParseException) {
                return respond(exchange, 400, error("date must be yyyy-MM-dd"))
            }
            val days = JsonParser.parseString(dataFile.readText()).asJsonObject.getAsJsonArray("days")
            val today = dateFormat().parse(dateFormat().format(today()))
            val daysSinceInstall = TimeUnit.MILLISECONDS.toDays(today.time - installDate.time)
            if (daysSinceInstall < 0 || days.size() == 0) return respond(exchange, 200, JsonArray().toString())
            val day = days[minOf(daysSinceInstall, days.size() - 1L).toInt()]
            respond(exchange, 200, day.toString())
        } finally {
            exchange.close()
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(message: String) = JsonObject().apply { addProperty("error", message) }.toString()

    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
