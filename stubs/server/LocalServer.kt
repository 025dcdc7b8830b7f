// Stand-in: the app's own backend (main API, shipping API, functions host) and the third-party hosts it calls (OCR, survey, analytics), served on loopback by the JDK's HTTP server.
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * One server for every host the app names. The clients keep their own paths and only swap the
 * origin for the one in the `calvitra.api.base` system property (app.network.ApiClient.baseUrl),
 * so each route below is matched on the full path.
 */
object LocalServer {
    const val BASE_URL_PROPERTY = "calvitra.api.base"

    val store = Store()
    private var server: HttpServer? = null
    private val routes = ArrayList<Route>()

    /** Starts the server once, on a free loopback port; sets and returns the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl(it) }
        if (routes.isEmpty()) Routes.install(this)
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-server").apply { isDaemon = true } }
        http.start()
        server = http
        val base = baseUrl(http)
        System.setProperty(BASE_URL_PROPERTY, base)
        return base
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(BASE_URL_PROPERTY)
    }

    private fun baseUrl(http: HttpServer) = "http://127.0.0.1:${http.address.port}/"

    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, Regex(pattern), handler)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath
            val method = exchange.requestMethod
            val matches = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
            val hit = matches.firstOrNull { it.first.method == method }
            when {
                hit != null -> {
                    val call = Call(
                        method, path, parseQuery(exchange.requestURI.rawQuery),
                        exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
                        exchange.requestBody.readBytes(),
                        hit.second.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") },
                        baseUrl(server!!)
                    )
                    hit.first.handler(call)
                }
                matches.isNotEmpty() -> Reply.error(405, "method $method not allowed on $path")
                else -> Reply.error(404, "no route for $method $path")
            }
        } catch (e: Exception) {
            Reply.error(500, e.toString())
        }
        val bytes = reply.bytes()
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> Reply)
}

/** Runs the server on its own until the process is stopped. */
fun main() {
    println(LocalServer.start())
    Thread.currentThread().join()
}

typealias Doc = MutableMap<String, Any?>

/** Documents kept by collection and id; what is written is what is read back. */
class Store {
    private val collections = ConcurrentHashMap<String, ConcurrentHashMap<String, Doc>>()

    fun collection(name: String): ConcurrentHashMap<String, Doc> = collections.getOrPut(name) { ConcurrentHashMap() }
    fun get(name: String, id: String): Doc? = collection(name)[id]
    fun put(name: String, id: String, doc: Doc): Doc = doc.also { collection(name)[id] = it }
    fun list(name: String): List<Doc> = collection(name).values.toList()
    fun newId(prefix: String) = prefix + "_" + UUID.randomUUID().toString().replace("-", "").take(16)
    fun clear() = collections.clear()
}

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun parse(text: String): Any? = if (text.isBlank()) null else adapter.fromJson(text)
    fun write(value: Any?): String = adapter.toJson(value)
}

class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val params: List<String>,
    val base: String
) {
    @Suppress("UNCHECKED_CAST")
    val json: Map<String, Any?> by lazy {
        if (headers["content-type"]?.startsWith("multipart/") == true) emptyMap()
        else Json.parse(String(body, Charsets.UTF_8)) as? Map<String, Any?> ?: emptyMap()
    }

    /** The parts of a multipart/form-data body, by name. */
    val parts: Map<String, Part> by lazy {
        val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return@lazy emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            Part(name, file, content.toByteArray(Charsets.ISO_8859_1))
        }.associateBy { it.name }
    }

    /**
     * The signed-in user: the Firebase ID token in the bearer header carries the uid (the stand-in
     * token is "token-<uid>", a real one is a JWT with user_id).
     */
    val tokenUid: String? by lazy {
        val token = headers["authorization"]?.removePrefix("Bearer ")?.trim() ?: return@lazy null
        when {
            token.startsWith("token-") -> token.removePrefix("token-")
            token.count { it == '.' } == 2 -> runCatching {
                val payload = String(java.util.Base64.getUrlDecoder().decode(token.split('.')[1]))
                val claims = Json.parse(payload) as Map<*, *>
                (claims["user_id"] ?: claims["sub"]) as String
            }.getOrNull()
            else -> token
        }
    }

    /** The user a call names in its query or body, else the signed-in user. */
    fun uid(): String? = sequenceOf("uid", "firebase_uid", "firebase_user_id", "user_id", "userId")
        .mapNotNull { query[it] ?: json[it] as? String }.firstOrNull() ?: tokenUid

    fun q(name: String) = query[name]
    fun str(name: String) = json[name]?.toString()
}

class Reply(val status: Int, val body: Any?, val contentType: String = "application/json") {
    fun bytes(): ByteArray = when (body) {
        null -> ByteArray(0)
        is ByteArray -> body
        else -> Json.write(body).toByteArray()
    }

    companion object {
        fun ok(body: Any?) = Reply(200, body)
        fun error(status: Int, message: String) = Reply(status, mapOf("error" to message, "status" to status))
        fun notFound(what: String, id: String?) = error(404, "$what $id not found")
    }
}
