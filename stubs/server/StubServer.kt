// Stand-in for the app's backend, the REST API that server/ApiLunchBox.kt describes: an HTTP server
// on 127.0.0.1 (JDK com.sun.net.httpserver, JSON through Moshi) whose answers are computed from the
// in-memory state in StubState, seeded from stubs/server/seed.json.
package stubserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class StubServer private constructor(private val http: HttpServer, val state: StubState) {

    private val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }

    val baseUrl: String = "http://127.0.0.1:${http.address.port}/api/"

    fun lastCode(phone: String): String? = state.lastCode(phone)

    fun stop() {
        http.stop(0)
        pool.shutdown()
        if (System.getProperty(BASE_URL_PROPERTY) == baseUrl) System.clearProperty(BASE_URL_PROPERTY)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val uri = ex.requestURI
            val path = uri.rawPath.removePrefix("/api/").trim('/')
                .split('/').joinToString("/") { URLDecoder.decode(it, "UTF-8") }
            val accept = ex.requestHeaders.getFirst("Accept") ?: ""
            val version = Regex("version=([^;,\\s]+)").find(accept)?.groupValues?.get(1)
            if (version != null && version != API_VERSION) {
                Reply(406, mapOf("detail" to "Неподдерживаемая версия API: $version"))
            } else {
                val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val auth = ex.requestHeaders.getFirst("Authorization")
                val req = Req(ex.requestMethod, path, query(uri.rawQuery), body, auth?.removePrefix("Token ")?.trim())
                synchronized(state) { route(req) }
            }
        } catch (f: Fail) {
            Reply(f.code, f.body)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, mapOf("detail" to e.toString()))
        }
        val bytes = when (val b = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> b
            is String -> b.toByteArray()
            else -> json.toJson(b).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun route(r: Req): Reply {
        val s = state
        fun on(method: String, pattern: String): List<String>? =
            if (r.method == method) Regex(pattern).matchEntire(r.path)?.groupValues?.drop(1) else null
        on("POST", "auth/signup/phone-verify")?.let { return ok(s.phoneVerify(r.json())) }
        on("POST", "auth/signup/code-verify")?.let { return ok(s.codeVerify(r.json())) }
        on("GET", "account/user")?.let { return ok(s.profile(s.user(r.token))) }
        on("PATCH", "account/user")?.let { return ok(s.patchProfile(s.user(r.token), r.json())) }
        on("DELETE", "auth/logout")?.let { s.logout(r.token); return Reply(204, null) }
        on("POST", "account/device")?.let { return ok(s.device(r.token, r.json())) }
        on("GET", "about")?.let { return ok(s.about()) }
        on("GET", "pages/([^/]+)")?.let { return html(s.page(it[0])) }
        on("GET", "receipt/(\\d+)")?.let { return html(s.receipt(it[0].toInt())) }
        on("GET", "media/([^/]+)")?.let { return png(it[0]) }
        on("GET", "location/restaurant")?.let { return ok(s.restaurants()) }
        on("GET", "location/restaurant/(\\d+)")?.let { return ok(s.restaurant(it[0].toInt())) }
        on("GET", "retail/(\\d+)/payment_info")?.let { return ok(s.paymentInfo(it[0].toInt())) }
        on("GET", "catalog/stickers")?.let { return ok(s.stickers()) }
        on("GET", "retail/(\\d+)/catalog")?.let { return ok(s.catalog(it[0].toInt())) }
        on("GET", "retail/(\\d+)/product/recommended/([^/]+)")?.let { return ok(s.recommended(it[0].toInt(), it[1])) }
        on("GET", "retail/(\\d+)/product/([^/]+)")?.let { return ok(s.productDetail(it[0].toInt(), it[1])) }
        on("POST", "retail/(\\d+)/cart/product")?.let { return ok(s.updateCart(it[0].toInt(), r.json())) }
        on("GET", "retail/(\\d+)/cart/([^/]+)")?.let { return ok(s.cart(it[0].toInt(), it[1], false)) }
        on("PUT", "retail/(\\d+)/cart/([^/]+)/recount")?.let { return ok(s.cart(it[0].toInt(), it[1], true)) }
        on("DELETE", "retail/(\\d+)/cart/([^/]+)")?.let { return ok(s.deleteCart(it[0].toInt(), it[1])) }
        on("POST", "retail/order/create")?.let { return Reply(201, s.createOrder(s.user(r.token), r.json())) }
        on("GET", "retail/order")?.let { return ok(s.orders(s.user(r.token), r.query)) }
        on("GET", "retail/order/(\\d+)")?.let { return ok(s.order(s.user(r.token), it[0].toInt())) }
        on("GET", "retail/order/(\\d+)/status")?.let { return ok(s.orderStatus(s.user(r.token), it[0].toInt())) }
        on("PATCH", "retail/order/(\\d+)/pickup")?.let { return ok(s.pickup(s.user(r.token), it[0].toInt())) }
        on("PATCH", "retail/order/(\\d+)/open")?.let { return ok(s.openBox(s.user(r.token), it[0].toInt())) }
        on("POST", "retail/order/(\\d+)/reorder")?.let { return ok(s.reorder(s.user(r.token), it[0].toInt())) }
        on("POST", "retail/order/(\\d+)/pay/token")?.let { return ok(s.payByToken(s.user(r.token), it[0].toInt(), r.json())) }
        on("POST", "retail/order/(\\d+)/pay/crypto")?.let { return ok(s.payByCrypto(s.user(r.token), it[0].toInt(), r.json())) }
        on("GET", "transaction/status/(\\d+)")?.let { return ok(s.transactionStatus(it[0].toInt())) }
        on("POST", "transaction/acs")?.let { return html(s.acsPage(r.form())) }
        if (r.path == "transaction/term" && (r.method == "POST" || r.method == "GET")) {
            return Reply(302, "", "text/html", s.termUrl(r.form()))
        }
        on("GET", "transaction/(success|fail)/(\\d+)")?.let { return html(s.transactionPage(it[1].toInt())) }
        on("POST", "card/append")?.let { return ok(s.appendCard(s.user(r.token), r.json())) }
        on("GET", "card/list")?.let { return ok(s.cards(s.user(r.token))) }
        on("PATCH", "card/make_prime/(\\d+)")?.let { s.makePrime(s.user(r.token), it[0].toInt(), r.json()); return Reply(204, null) }
        on("DELETE", "card/delete/(\\d+)")?.let { s.deleteCard(s.user(r.token), it[0].toInt()); return Reply(204, null) }
        on("POST", "promotion/apply-code/([^/]+)")?.let { return ok(s.applyPromo(s.user(r.token), it[0])) }
        on("GET", "achievements")?.let { return ok(s.achievements()) }
        on("GET", "achievements/(\\d+)")?.let { return ok(s.achievement(it[0].toInt())) }
        on("GET", "reviews")?.let { return ok(s.reviews(s.user(r.token))) }
        on("GET", "reviews/options")?.let { return ok(s.reviewOptions()) }
        on("PATCH", "reviews/(\\d+)")?.let { return ok(s.rate(s.user(r.token), it[0].toInt(), r.json())) }
        on("DELETE", "reviews/(\\d+)")?.let { s.dismissReview(s.user(r.token), it[0].toInt()); return Reply(204, null) }
        throw Fail(404, mapOf("detail" to "Не найдено: ${r.method} ${r.path}"))
    }

    private fun ok(body: Any?) = Reply(200, body)

    private fun html(text: String) = Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>$text</body></html>", "text/html; charset=utf-8")

    /** A plain square in a colour taken from the name, for the image URLs the seed gives. */
    private fun png(name: String): Reply {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = name.hashCode() and 0x7F7F7F or 0x404040
        for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return Reply(200, out.toByteArray(), "image/png")
    }

    private fun query(raw: String?): Map<String, List<String>> =
        (raw ?: "").split('&').filter { it.isNotEmpty() }.map {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    inner class Req(val method: String, val path: String, val query: Map<String, List<String>>, val body: String, val token: String?) {
        @Suppress("UNCHECKED_CAST")
        fun json(): Map<String, Any?> = try {
            if (body.isBlank()) emptyMap() else json.fromJson(body) as? Map<String, Any?> ?: emptyMap()
        } catch (e: java.io.IOException) {
            throw Fail(400, mapOf("detail" to "Ошибка разбора JSON: ${e.message}"))
        }

        fun form(): Map<String, String> = query(body).mapValues { it.value.first() } + query.mapValues { it.value.first() }
    }

    class Reply(val code: Int, val body: Any?, val type: String = "application/json; charset=utf-8", val location: String? = null)

    /** An answer other than 2xx, carrying the error body the app reads. */
    class Fail(val code: Int, val body: Any?) : Exception(body.toString())

    companion object {
        const val BASE_URL_PROPERTY = "api.baseUrl"
        const val SEED_PROPERTY = "stubserver.seed"
        const val API_VERSION = "2.0.3"

        /** Billing switch: payments and card binding are declined until a test sets it. */
        @JvmStatic
        @Volatile
        var acceptPayments = false

        private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

        fun seedFile(): File = File(System.getProperty(SEED_PROPERTY)
            ?: File(System.getProperty("user.dir"), "stubs/server/seed.json").path)

        /**
         * Starts on a free port of 127.0.0.1 with fresh state from the seed file, and points the
         * app's base URL property at it.
         */
        @JvmStatic
        @JvmOverloads
        fun start(seed: File = seedFile()): StubServer {
            @Suppress("UNCHECKED_CAST")
            val data = json.fromJson(seed.readText()) as Map<String, Any?>
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            lateinit var server: StubServer
            server = StubServer(http, StubState(data) { server.baseUrl })
            http.createContext("/") { server.handle(it) }
            http.executor = server.pool
            http.start()
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl)
            return server
        }
    }
}
