// Stands in for the middleware HTTP API the app reaches through framework/datasource_middleware:
// the endpoints declared by PregnancyCompanionApi (api/v1/), PregnancyCompanionApiV2 (api/v2/) and
// PregnancyLocalizationApi (api/), on one host. Written from those interfaces and the app's mappers.
// User data is kept in memory per `authorization` header for the server's lifetime; the content
// (weeks, checklist, milestone categories, texts) comes from middleware-content.json.
package de.bradetec.stubs.middleware

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class MiddlewareServer(private val content: JsonObject = loadContent()) {

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "text/plain")
    private class Upload(val owner: String, val type: String, val bytes: ByteArray)
    private class Request(val exchange: HttpExchange, val user: String?, val match: MatchResult) {
        val body: ByteArray by lazy { exchange.requestBody.readBytes() }
        fun json(): JsonElement = JsonParser.parseString(String(body, Charsets.UTF_8))
        fun arg(i: Int) = match.groupValues[i]
    }
    private class Route(val method: String, path: String, val needsUser: Boolean, val handle: (Request) -> Reply) {
        val regex = Regex(path)
    }

    private val gson = Gson()
    private val weeks = content["weeks"].asInt
    private val users = mutableMapOf<String, JsonElement>()
    private val diaries = mutableMapOf<String, MutableMap<String, JsonObject>>()
    /** user -> "categoryId/itemId" -> userValue */
    private val diaryValues = mutableMapOf<String, MutableMap<String, String>>()
    /** user -> checklist item id -> isDone */
    private val checklistDone = mutableMapOf<String, MutableMap<String, Boolean>>()
    private val uploads = mutableMapOf<String, Upload>()
    private var nextId = 1
    private var server: HttpServer? = null

    private val routes = listOf(
        Route("GET", "/files/.+", false) { r -> uploads[r.exchange.requestURI.path]?.let { Reply(200, it.bytes, it.type) } ?: notFound("file") },
        Route("GET", "/api/localization/([^/]+)", false) { json(localization()) },
        Route("GET", "/api/v2/overview", false) { json(JsonArray().apply { (1..weeks).forEach { add(week(it)) } }) },
        Route("GET", "/api/v2/overview/(\\d+)", false) { r ->
            r.arg(1).toInt().takeIf { it in 1..weeks }?.let { json(week(it)) } ?: notFound("week ${r.arg(1)}")
        },
        Route("GET", "/api/v1/user", true) { r -> users[r.user]?.let { json(it) } ?: Reply(204) },
        Route("PUT", "/api/v1/user", true) { r -> users[r.user!!] = r.json(); Reply(200) },
        Route("DELETE", "/api/v1/user", true) { r -> deleteUser(r.user!!); Reply(200) },
        Route("GET", "/api/v1/diary", true) { r -> json(JsonArray().apply { diaries[r.user]?.values?.forEach { add(it) } }) },
        Route("GET", "/api/v1/diary/([^/]+)", true) { r -> diaries[r.user]?.get(r.arg(1))?.let { json(it) } ?: notFound("diary entry ${r.arg(1)}") },
        Route("POST", "/api/v1/diary", true) { r ->
            val entry = JsonObject().apply { addProperty("id", "diary-${nextId++}") }
            json(storeDiary(r.user!!, entry, r.json().asJsonObject))
        },
        Route("PATCH", "/api/v1/diary/([^/]+)", true) { r ->
            diaries[r.user]?.get(r.arg(1))?.let { json(storeDiary(r.user!!, it, r.json().asJsonObject)) } ?: notFound("diary entry ${r.arg(1)}")
        },
        Route("POST", "/api/v1/files/attachImagesToDiaryStaticItem/([^/]+)/([^/]+)", true) { r -> attachImage(r) },
        Route("GET", "/api/v2/checklist", true) { r -> json(checklist(r.user!!)) },
        Route("PATCH", "/api/v2/checklist", true) { r ->
            val done = checklistDone.getOrPut(r.user!!) { mutableMapOf() }
            r.json().asJsonArray.map { it.asJsonObject }.forEach {
                if (checklistItem(it["categoryId"].asString, it["id"].asString) == null) {
                    return@Route notFound("checklist item ${it["id"].asString}")
                }
                done[it["id"].asString] = it["isDone"].asBoolean
            }
            Reply(200)
        },
        Route("GET", "/api/v2/diaryStatic", true) { r -> json(diaryStatic(r.user!!)) },
        Route("PATCH", "/api/v2/diaryStatic", true) { r ->
            val values = diaryValues.getOrPut(r.user!!) { mutableMapOf() }
            r.json().asJsonArray.map { it.asJsonObject }.forEach {
                val key = "${it["diaryId"].asString}/${it["id"].asString}"
                if (diaryItem(it["diaryId"].asString, it["id"].asString) == null) return@Route notFound("diary item $key")
                values[key] = it["userValue"].asString
            }
            Reply(200)
        },
    )

    /** Starts on [port] (0 picks a free one) and returns the port. */
    fun start(port: Int = 0, host: String = "127.0.0.1"): Int {
        val http = HttpServer.create(InetSocketAddress(host, port), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(exchange: HttpExchange) = synchronized(this) {
        val reply = try {
            route(exchange)
        } catch (e: RuntimeException) {
            Reply(400, "bad request: ${e.message}".toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        if (reply.status == 204) {
            exchange.sendResponseHeaders(204, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            exchange.responseBody.write(reply.body)
        }
        exchange.close()
    }

    private fun route(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.trimEnd('/')
        val user = exchange.requestHeaders.getFirst("authorization")?.takeIf { it.isNotBlank() }
        val matching = routes.mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it } }
        if (matching.isEmpty()) return notFound("endpoint $path")
        val (route, match) = matching.firstOrNull { it.first.method == exchange.requestMethod }
            ?: return Reply(405, "method ${exchange.requestMethod} not allowed on $path".toByteArray())
        if (route.needsUser && user == null) return Reply(401, "missing authorization header".toByteArray())
        return route.handle(Request(exchange, user, match))
    }

    private fun json(element: JsonElement) = Reply(200, gson.toJson(element).toByteArray(), "application/json; charset=utf-8")

    private fun notFound(what: String) = Reply(404, "$what not found".toByteArray())

    private fun expandWeek(text: String, week: Int) = text.replace("{week}", week.toString())

    private fun week(week: Int): JsonObject =
        JsonParser.parseString(expandWeek(gson.toJson(content["overviewWeek"]), week)).asJsonObject
            .apply { addProperty("week", week) }

    private fun localization() = JsonObject().apply {
        content["localization"].asJsonObject.entrySet().forEach { (key, value) ->
            if ("{week}" in key) {
                (1..weeks).forEach { addProperty(expandWeek(key, it), expandWeek(value.asString, it)) }
            } else {
                add(key, value)
            }
        }
    }

    private fun storeDiary(user: String, entry: JsonObject, update: JsonObject): JsonObject {
        listOf("type", "diaryData", "determDate").forEach { field -> update[field]?.let { entry.add(field, it) } }
        require(entry["type"] != null) { "type is missing" }
        diaries.getOrPut(user) { linkedMapOf() }[entry["id"].asString] = entry
        return entry
    }

    private fun deleteUser(user: String) {
        users.remove(user)
        diaries.remove(user)
        diaryValues.remove(user)
        checklistDone.remove(user)
        uploads.values.removeAll { it.owner == user }
    }

    private fun checklistItem(categoryId: String, itemId: String) =
        content["checklist"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == categoryId }
            ?.get("items")?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == itemId }

    private fun diaryItem(categoryId: String, itemId: String) =
        content["diaryStatic"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asString == categoryId }
            ?.get("items")?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == itemId }

    private fun checklist(user: String) = content["checklist"].deepCopy().asJsonArray.onEach { category ->
        category.asJsonObject["items"].asJsonArray.forEach {
            val item = it.asJsonObject
            item.addProperty("isDone", checklistDone[user]?.get(item["id"].asString) ?: false)
        }
    }

    private fun diaryStatic(user: String) = content["diaryStatic"].deepCopy().asJsonArray.onEach { category ->
        category.asJsonObject["items"].asJsonArray.forEach {
            val item = it.asJsonObject
            diaryValues[user]?.get("${item["diaryItemId"].asString}/${item["id"].asString}")
                ?.let { value -> item.addProperty("userValue", value) }
        }
    }

    /** Stores the multipart part `original`, serves it under /files/ and makes its URL the item's value. */
    private fun attachImage(r: Request): Reply {
        val (categoryId, itemId) = r.arg(1) to r.arg(2)
        if (diaryItem(categoryId, itemId) == null) return notFound("diary item $categoryId/$itemId")
        val boundary = r.exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        require(!boundary.isNullOrEmpty()) { "not multipart" }
        // ISO-8859-1 maps every byte to one char and back, so the file's bytes survive the split.
        val part = String(r.body, Charsets.ISO_8859_1).split("--$boundary")
            .firstOrNull { Regex("name=\"original\"").containsMatchIn(it.substringBefore("\r\n\r\n")) }
            ?: return Reply(400, "part 'original' is missing".toByteArray())
        val headers = part.substringBefore("\r\n\r\n")
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            ?.replace(Regex("[^A-Za-z0-9._-]"), "_") ?: "image"
        val type = Regex("(?i)content-type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
        val path = "/files/${nextId++}/$fileName"
        uploads[path] = Upload(r.user!!, type, bytes)
        val url = "http://${r.exchange.requestHeaders.getFirst("Host")}$path"
        diaryValues.getOrPut(r.user) { mutableMapOf() }["$categoryId/$itemId"] = url
        return json(JsonObject().apply { addProperty("userValue", url) })
    }

    companion object {
        fun loadContent(): JsonObject =
            MiddlewareServer::class.java.getResourceAsStream("/middleware-content.json")!!.reader(Charsets.UTF_8)
                .use { JsonParser.parseReader(it).asJsonObject }

        /**
         * System properties (not exec.args, which the build's aapt exec would take too):
         * middleware.port (default 8090, 0 picks a free one), middleware.host (default 127.0.0.1).
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val host = System.getProperty("middleware.host") ?: "127.0.0.1"
            val port = MiddlewareServer().start(System.getProperty("middleware.port")?.toInt() ?: 8090, host)
            println("Middleware stand-in on http://$host:$port/ (the app: -Dbradetec.middleware.url=http://$host:$port/)")
            Thread.currentThread().join()
        }
    }
}
