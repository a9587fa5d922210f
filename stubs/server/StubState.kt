// Stand-in for the app's backend: the state StubServer answers from (users, tokens and phone codes,
// restaurants, catalog and stock, carts, orders and their statuses, payments, cards, reviews, promo
// codes, achievements), kept in memory and seeded from stubs/server/seed.json.
package stubserver

import stubserver.StubServer.Fail
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import kotlin.math.floor
import kotlin.math.min

@Suppress("UNCHECKED_CAST")
class StubState(seedJson: Map<String, Any?>, private val base: () -> String) {

    class User(val id: Int, val phone: String) {
        var firstName: String? = null
        var points = 0.0
        var active = true
        val promoCode = "FRIEND$id"
        val usedPromos = mutableSetOf<String>()
    }

    class Cart(val id: String, val rid: Int) {
        val items = LinkedHashMap<Int, Int>()
    }

    class Order(val id: Int, val user: User, val rid: Int, val cartId: String, val items: Map<Int, Int>) {
        var created = ""
        var byTime: String? = null
        var subtotal = 0.0
        var totalBase = 0.0
        var pointsUsed = 0.0
        var total = 0.0
        var viaBox = true
        var terminal = false
        var terminalConfirmed = false
        var status = NEW
        var statusAt = 0L
        var box: Int? = null
        var code = ""
    }

    class CardData(val number: String, val exp: String)

    class Card(val id: Int, val user: User, val number: String, val exp: String, val holder: String?) {
        var prime = false
    }

    class Tx(val id: Int, val user: User, val order: Order?, val card: CardData?, val holder: String?, val saveCard: Boolean) {
        var status: Boolean? = null
        var error: String? = null
        val created = now()
        val paReq = UUID.randomUUID().toString().replace("-", "")
    }

    class Review(val id: Int, val order: Order) {
        var rating: Double? = null
        var text: String? = null
        var options: List<Int>? = null
        var state = "pending"
    }

    private val seed = normalize(seedJson) as Map<String, Any?>
    private val settings = seed.map("settings")
    private val restaurants = seed.list("restaurants").map { it as Map<String, Any?> }
    private val products = seed.list("products").map { it as Map<String, Any?> }.associateBy { it.int("id")!! }
    private val stock = restaurants.associate { r ->
        r.int("id")!! to r.map("stock").entries.associate { it.key.toInt() to (it.value as Number).toInt() }.toMutableMap()
    }

    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, Pair<String, OffsetDateTime>>()
    private val lastCodes = mutableMapOf<String, String>()
    private val devices = mutableMapOf<String, MutableMap<String, Any?>>()
    private val carts = mutableMapOf<String, Cart>()
    private val orders = mutableListOf<Order>()
    private val txs = mutableMapOf<Int, Tx>()
    private val cards = mutableListOf<Card>()
    private val reviews = mutableListOf<Review>()
    private var nextId = 0

    /** The last code "sent" by SMS to this phone (the gateway is not rebuilt). */
    fun lastCode(phone: String): String? = synchronized(this) { lastCodes[phone] }

    // region auth and account

    fun phoneVerify(body: Map<String, Any?>): Any {
        val phone = body.str("phone")
        if (phone == null || !Regex("\\+7\\d{10}").matches(phone)) throw Fail(400, mapOf("phone" to listOf("Неверный номер")))
        val pending = codes[phone]
        if (pending == null || pending.second.isBefore(OffsetDateTime.now())) {
            val code = (100000 + (Math.random() * 900000).toInt()).toString()
            codes[phone] = code to OffsetDateTime.now().plusSeconds(settings.int("code_resend_seconds")!!.toLong())
            lastCodes[phone] = code
        }
        return mapOf("next" to format(codes[phone]!!.second))
    }

    fun codeVerify(body: Map<String, Any?>): Any {
        val phone = body.str("phone") ?: ""
        val pending = codes[phone]
        if (pending == null || pending.first != body.str("code")) throw Fail(400, mapOf("code" to listOf("Неверный код")))
        codes.remove(phone)
        val user = users.find { it.phone == phone && it.active } ?: User(++nextId, phone).also { users.add(it) }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return mapOf("token" to token, "profile" to profile(user))
    }

    fun user(token: String?): User {
        if (token == null) throw Fail(401, mapOf("detail" to "Учётные данные не были предоставлены."))
        return tokens[token] ?: throw Fail(401, mapOf("detail" to "Недопустимый токен."))
    }

    fun profile(u: User): Any {
        val registered = !u.firstName.isNullOrEmpty()
        return mapOf(
            "first_name" to u.firstName, "fully_registered" to registered, "last_name" to null, "patronymic" to null,
            "phone" to u.phone, "bonus_points" to u.points, "promo_code" to u.promoCode,
            "achievements" to earned(u).map { achievementResp(it, false) }, "registration_stage" to if (registered) 2 else 1
        )
    }

    /** A body without keys (what the delete request writes) or is_active=false deactivates the account. */
    fun patchProfile(u: User, body: Map<String, Any?>): Any {
        if (body.isEmpty() || body["is_active"] == false) {
            u.active = false
            tokens.values.removeAll { it == u }
        }
        body.str("first_name")?.let { u.firstName = it.trim() }
        return profile(u)
    }

    fun logout(token: String?) {
        user(token)
        tokens.remove(token)
    }

    fun device(token: String?, body: Map<String, Any?>): Any {
        val user = token?.let { user(it) }
        val regId = body.str("registration_id") ?: throw Fail(400, mapOf("registration_id" to listOf("Обязательное поле.")))
        val device = devices.getOrPut(regId) {
            mutableMapOf("id" to devices.size + 1, "name" to null, "registration_id" to regId, "device_id" to null,
                "active" to true, "date_created" to format(now()))
        }
        device["type"] = body.str("type") ?: "android"
        device["user_id"] = user?.id
        return device - "user_id"
    }

    // endregion

    // region restaurants, catalog, pages

    fun about(): Any = mapOf("agreement" to url(seed.map("about")["agreement"]))

    fun page(name: String): String =
        (seed.map("pages")[name] as String?)?.let { "<p>$it</p>" } ?: throw Fail(404, mapOf("detail" to "Не найдено."))

    fun restaurants(): Any = restaurants.map(::restaurantResp)

    fun restaurant(id: Int): Any = restaurantResp(restaurantSeed(id))

    fun paymentInfo(id: Int): Any {
        val r = restaurantSeed(id)
        return mapOf("id" to id, "title" to r.map("payment")["title"], "public_id" to r.map("payment")["public_id"])
    }

    fun stickers(): Any = seed.list("stickers").map { s -> (s as Map<String, Any?>).mapValues { if (it.key == "image") url(it.value) else it.value } }

    fun catalog(rid: Int): Any {
        restaurantSeed(rid)
        return seed.list("categories").map { it as Map<String, Any?> }.mapNotNull { c ->
            val list = c.list("products").map { (it as Number).toInt() }.filter { stock[rid]!!.containsKey(it) }
            if (list.isEmpty()) null
            else mapOf("id" to c["id"], "title" to c["title"], "orientation" to c["orientation"], "action" to c["action"],
                "products" to list.map { productResp(it, rid, null) })
        }
    }

    fun productDetail(rid: Int, key: String): Any {
        restaurantSeed(rid)
        val p = (key.toIntOrNull()?.let { products[it] } ?: products.values.find { it["guid"] == key })
            ?.takeIf { stock[rid]!!.containsKey(it.int("id")) }
            ?: throw Fail(404, mapOf("e.code" to "404", "detail" to "Товар не найден"))
        val id = p.int("id")!!
        if (inStock(rid, id) <= 0) throw Fail(404, mapOf("e.code" to "404", "detail" to "Товара нет в наличии"))
        val short = { pid: Any? ->
            val q = products[(pid as Number).toInt()]!!
            mapOf("id" to q["id"], "is_active" to q["is_active"], "title" to q["title"], "logo" to url(q["logo"]),
                "image" to url(q["image"]), "description" to q["description"], "cooking_time" to q["cooking_time"],
                "base_price" to q["base_price"], "action_price" to q["action_price"], "in_stock" to inStock(rid, q.int("id")!!))
        }
        return productResp(id, rid, null) - "quantity" - "unit" + mapOf(
            "composition" to p["composition"],
            "combo_products" to p.list("combo_products").map(short),
            "related_products" to p.list("related_products").map(short)
        )
    }

    fun recommended(rid: Int, cartId: String): Any {
        val cart = cartOf(rid, cartId)
        val related = cart.items.keys.flatMap { products[it]!!.list("related_products").map { id -> (id as Number).toInt() } }
        val promo = products.values.filter { it["promo"] == true }.map { it.int("id")!! }
        return (related + promo).distinct()
            .filter { it !in cart.items && inStock(rid, it) > 0 }
            .take(4).map { productResp(it, rid, null) }
    }

    // endregion

    // region carts

    fun updateCart(rid: Int, body: Map<String, Any?>): Any {
        restaurantSeed(rid)
        val pid = body.int("product_id") ?: throw Fail(400, mapOf("product_id" to listOf("Обязательное поле.")))
        if (products[pid] == null) throw Fail(404, mapOf("e.code" to "404", "detail" to "Товар не найден"))
        val quantity = body.int("quantity") ?: throw Fail(400, mapOf("quantity" to listOf("Обязательное поле.")))
        val cart = body.str("id")?.let { carts[it] }?.takeIf { it.rid == rid }
            ?: Cart(UUID.randomUUID().toString(), rid).also { carts[it.id] = it }
        val accepted = min(quantity, inStock(rid, pid)).coerceAtLeast(0)
        if (accepted == 0) cart.items.remove(pid) else cart.items[pid] = accepted
        return mapOf("id" to cart.id, "subtotal" to subtotal(cart), "quantity" to accepted, "bonus_payment_percent" to bonusPercent(cart))
    }

    /** The cart as the app reads it; a recount first clamps every quantity to the stock. */
    fun cart(rid: Int, id: String, recount: Boolean): Any {
        val cart = cartOf(rid, id)
        if (recount) {
            cart.items.entries.forEach { it.setValue(min(it.value, inStock(rid, it.key))) }
            cart.items.values.removeAll { it <= 0 }
        }
        return mapOf(
            "id" to cart.id, "products" to cart.items.map { productResp(it.key, rid, it.value) },
            "total_base_sum" to round(cart.items.entries.sumOf { price(it.key, false) * it.value }),
            "subtotal" to subtotal(cart), "in_stock_available" to available(cart), "bonus_payment_percent" to bonusPercent(cart)
        )
    }

    fun deleteCart(rid: Int, id: String): Any {
        carts.remove(cartOf(rid, id).id)
        return emptyMap<String, Any?>()
    }

    // endregion

    // region orders

    fun createOrder(u: User, body: Map<String, Any?>): Any {
        val rid = body.int("restaurant_id") ?: throw Fail(400, mapOf("restaurant_id" to listOf("Обязательное поле.")))
        val r = restaurantSeed(rid)
        val cart = body.str("cart_id")?.let { carts[it] }?.takeIf { it.rid == rid && it.items.isNotEmpty() }
            ?: throw Fail(409, mapOf("e.code" to "409", "detail" to "Корзина устарела"))
        if (!available(cart)) throw Fail(409, mapOf("e.code" to "409.19", "detail" to "Состав корзины изменился"))
        val o = Order(++nextId, u, rid, cart.id, LinkedHashMap(cart.items))
        o.created = format(now())
        o.byTime = body.str("by_time")
        o.subtotal = subtotal(cart)
        o.totalBase = round(cart.items.entries.sumOf { price(it.key, false) * it.value })
        if (body["spend_points"] == true) o.pointsUsed = min(floor(u.points), floor(o.subtotal * bonusPercent(cart) / 100))
        o.total = round(o.subtotal - o.pointsUsed)
        o.viaBox = body["order_via_box"] != false
        o.terminal = body["terminal_payment_used"] == true && r["terminal_payment"] == true
        o.code = (1000 + (o.id * 7919) % 9000).toString()
        orders.add(o)
        if (o.total <= 0) pay(o) else if (o.terminal) settle(o, WAITING_PICKUP)
        return orderResp(o)
    }

    fun orders(u: User, query: Map<String, List<String>>): Any {
        fun ints(key: String) = query[key].orEmpty().flatMap { it.split(',') }.mapNotNull { it.trim().toIntOrNull() }
        val only = ints("status")
        val except = ints("except_status")
        val page = query["page"]?.firstOrNull()?.toIntOrNull() ?: 1
        val size = query["page_size"]?.firstOrNull()?.toIntOrNull() ?: 15
        val list = orders.filter { it.user == u }.onEach(::tick)
            .filter { (only.isEmpty() || it.status in only) && it.status !in except }
            .sortedByDescending { it.id }
        return mapOf(
            "results" to list.drop((page - 1) * size).take(size).map(::orderResp),
            "next" to if (page * size < list.size) page + 1 else null,
            "previous" to if (page > 1) page - 1 else null
        )
    }

    fun order(u: User, id: Int): Any = orderResp(orderOf(u, id))

    fun orderStatus(u: User, id: Int): Any {
        val o = orderOf(u, id).also(::tick)
        return mapOf("status" to o.status, "status_display" to statusDisplay(o.status))
    }

    /** "I'm here": a paid order goes to the kitchen. */
    fun pickup(u: User, id: Int): Any {
        val o = orderOf(u, id)
        when (o.status) {
            PAID -> setStatus(o, WAITING_PICKUP)
            NEW, CANCELED, FAIL -> throw Fail(400, mapOf("e.code" to "400", "detail" to "Заказ не оплачен"))
        }
        return emptyMap<String, Any?>()
    }

    fun openBox(u: User, id: Int): Any {
        val o = orderOf(u, id)
        if (o.status == READY_PICKUP && o.viaBox) setStatus(o, BOX_OPENED)
        else if (o.status != BOX_OPENED) throw Fail(400, mapOf("e.code" to "400", "detail" to "Заказ ещё не готов"))
        return emptyMap<String, Any?>()
    }

    fun reorder(u: User, id: Int): Any {
        val o = orderOf(u, id)
        val cart = Cart(UUID.randomUUID().toString(), o.rid)
        o.items.forEach { (pid, q) -> min(q, inStock(o.rid, pid)).takeIf { it > 0 }?.let { cart.items[pid] = it } }
        if (cart.items.isEmpty()) return mapOf("id" to null)
        carts[cart.id] = cart
        return mapOf("id" to cart.id)
    }

    fun receipt(id: Int): String {
        val o = orders.find { it.id == id } ?: throw Fail(404, mapOf("detail" to "Не найдено."))
        val rows = o.items.entries.joinToString("") { (pid, q) ->
            "<tr><td>${products[pid]!!["title"]}</td><td>$q</td><td>${round(price(pid, true) * q)}</td></tr>"
        }
        return "<h3>Заказ №${o.id}, ${restaurantSeed(o.rid)["title"]}</h3><p>${o.created}</p><table>$rows</table>" +
            "<p>Баллами: ${o.pointsUsed}</p><p>Итого: ${o.total}</p><p>${statusDisplay(o.status)}</p>"
    }

    // endregion

    // region payments and cards

    fun payByToken(u: User, orderId: Int, body: Map<String, Any?>): Any {
        val o = unpaidOrder(u, orderId)
        val card = cards.find { it.user == u && it.id == body.int("card_id") } ?: throw Fail(404, mapOf("detail" to "Карта не найдена"))
        val tx = newTx(u, o, CardData(card.number, card.exp), card.holder, false)
        if (!StubServer.acceptPayments) decline(tx)
        tx.status = true
        pay(o)
        return mapOf("card_id" to card.id, "cp_transaction_id" to tx.id, "term_url" to null)
    }

    fun payByCrypto(u: User, orderId: Int, body: Map<String, Any?>): Any {
        val o = unpaidOrder(u, orderId)
        val card = cardFrom(body.str("crypto"), body.int("restaurant_id") ?: o.rid)
        return secure(newTx(u, o, card, body.str("holder"), body["is_save_card"] == true))
    }

    fun appendCard(u: User, body: Map<String, Any?>): Any {
        val rid = body.int("restaurant_id") ?: throw Fail(400, mapOf("restaurant_id" to listOf("Обязательное поле.")))
        return secure(newTx(u, null, cardFrom(body.str("crypto"), rid), body.str("holder"), true))
    }

    fun transactionStatus(id: Int): Any {
        val tx = txs[id] ?: throw Fail(404, mapOf("detail" to "Не найдено."))
        return mapOf("created" to format(tx.created), "error" to (tx.error ?: if (tx.status == null) "Ожидается подтверждение 3-D Secure" else null),
            "status" to (tx.status == true))
    }

    /** The card issuer's 3-D Secure page: it sends the browser on to TermUrl with the answer. */
    fun acsPage(form: Map<String, String>): String {
        val tx = form["MD"]?.toIntOrNull()?.let { txs[it] }?.takeIf { it.paReq == form["PaReq"] }
            ?: return "<p>Неизвестная операция</p>"
        // The page sends the browser straight on to TermUrl with a ready PaRes and asks the
        // cardholder nothing. A real 3-D Secure issuer page authenticates the cardholder before it
        // answers.
        val target = (form["TermUrl"] ?: (base() + "transaction/term/")) + "?MD=${tx.id}&PaRes=${paRes(tx)}"
        return "<p>Подтверждение платежа картой *${tx.card!!.number.takeLast(4)}</p>" +
            "<a id=\"confirm\" href=\"$target\">Подтвердить</a><script>location.href='$target';</script>"
    }

    /** The shop's TermUrl: completes the operation and redirects to the success or fail address. */
    fun termUrl(form: Map<String, String>): String {
        val tx = form["MD"]?.toIntOrNull()?.let { txs[it] } ?: throw Fail(404, mapOf("detail" to "Не найдено."))
        if (tx.status == null) {
            if (StubServer.acceptPayments && form["PaRes"] == paRes(tx)) {
                tx.status = true
                tx.order?.let(::pay)
                if (tx.saveCard) addCard(tx.user, tx.card!!, tx.holder)
            } else {
                tx.status = false
                tx.error = "Операция отклонена"
            }
        }
        return base() + "transaction/" + (if (tx.status == true) "success" else "fail") + "/${tx.id}/"
    }

    fun transactionPage(id: Int): String {
        val tx = txs[id] ?: throw Fail(404, mapOf("detail" to "Не найдено."))
        return "<p>${if (tx.status == true) "Операция выполнена" else tx.error ?: "Операция не завершена"}</p>"
    }

    fun cards(u: User): Any = cards.filter { it.user == u }.map {
        mapOf("id" to it.id, "card_type" to cardType(it.number), "first_six" to it.number.take(6), "last_four" to it.number.takeLast(4),
            "due_date" to it.exp.take(2) + "/" + it.exp.drop(2), "holder" to it.holder, "prime" to it.prime)
    }

    fun makePrime(u: User, id: Int, body: Map<String, Any?>) {
        val card = cards.find { it.user == u && it.id == id } ?: throw Fail(404, mapOf("detail" to "Карта не найдена"))
        val prime = body["prime"] != false
        if (prime) cards.filter { it.user == u }.forEach { it.prime = false }
        card.prime = prime
    }

    fun deleteCard(u: User, id: Int) {
        if (!cards.removeAll { it.user == u && it.id == id }) throw Fail(404, mapOf("detail" to "Карта не найдена"))
    }

    // endregion

    // region promo, achievements, reviews

    fun applyPromo(u: User, raw: String): Any {
        val code = raw.uppercase()
        val points = (seed.map("promo_codes")[code] as Number?)?.toInt()
            ?: users.find { it.promoCode == code && it != u }?.let { settings.int("invite_points") }
            ?: throw Fail(400, mapOf("e.code" to "400.12", "detail" to "Промокод не найден"))
        if (!u.usedPromos.add(code)) throw Fail(400, mapOf("e.code" to "400.13", "detail" to "Промокод уже использован"))
        u.points += points
        return mapOf("points" to points)
    }

    fun achievements(): Any = seed.list("achievements").map { achievementResp(it as Map<String, Any?>, false) }

    fun achievement(id: Int): Any = seed.list("achievements").map { it as Map<String, Any?> }.find { it.int("id") == id }
        ?.let { achievementResp(it, true) } ?: throw Fail(404, mapOf("detail" to "Не найдено."))

    fun reviews(u: User): Any = reviews.filter { it.order.user == u && it.state == "pending" }.map(::reviewResp)

    fun reviewOptions(): Any = seed.list("review_options")

    fun rate(u: User, id: Int, body: Map<String, Any?>): Any {
        val review = reviewOf(u, id)
        review.rating = (body["rating"] as Number?)?.toDouble() ?: throw Fail(400, mapOf("rating" to listOf("Обязательное поле.")))
        review.text = body.str("text")
        review.options = (body["quick_options_id"] as List<Any?>?)?.map { (it as Number).toInt() }
        review.state = "rated"
        return reviewResp(review)
    }

    fun dismissReview(u: User, id: Int) {
        reviewOf(u, id).state = "dismissed"
    }

    // endregion

    // region helpers

    private fun restaurantSeed(id: Int) = restaurants.find { it.int("id") == id } ?: throw Fail(404, mapOf("detail" to "Не найдено."))

    private fun restaurantResp(r: Map<String, Any?>) = mapOf(
        "id" to r["id"], "title" to r["title"], "address_bar" to r["address_bar"], "opening_times" to r["opening_times"],
        "qr_code" to r["qr_code"], "beacon_code" to r["beacon_code"], "beacon_major" to r["beacon_major"],
        "beacon_minor" to r["beacon_minor"], "terminal_payment" to r["terminal_payment"]
    )

    private fun productResp(id: Int, rid: Int, quantity: Int?): Map<String, Any?> {
        val p = products[id]!!
        fun links(key: String) = (p[key] as Map<String, Any?>?)?.mapValues { if (it.key == "image" || it.key == "url") url(it.value) else it.value }
        return mapOf(
            "id" to id, "is_active" to p["is_active"], "weight" to p["weight"], "unit" to p["unit"], "quantity" to quantity,
            "base_price" to p["base_price"], "action_price" to p["action_price"], "in_stock" to inStock(rid, id),
            "promo" to p["promo"], "product_type" to p["product_type"], "product_type_display" to p["product_type_display"],
            "title" to p["title"], "logo" to url(p["logo"]), "image" to url(p["image"]), "description" to p["description"],
            "cooking_time" to p["cooking_time"], "color" to p["color"], "substrate" to links("substrate"),
            "production_link" to links("production_link"), "stickers" to p["stickers"]
        )
    }

    private fun orderResp(o: Order): Any {
        tick(o)
        return mapOf(
            "terminal_payment_used" to o.terminal, "terminal_payment_confirmed" to o.terminalConfirmed, "order_via_box" to o.viaBox,
            "iiko_order_uuid" to null, "iiko_qr_payment" to if (o.terminal) base() + "media/qr-${o.id}.png" else null,
            "action_sum" to round(o.totalBase - o.subtotal), "by_time" to o.byTime, "cart_id" to o.cartId, "created" to o.created,
            "delivery_admin" to false, "id" to o.id, "products" to o.items.map { productResp(it.key, o.rid, it.value) },
            "status" to o.status, "status_display" to statusDisplay(o.status), "box_real_number" to o.box,
            "box_change_number" to null, "total" to o.total, "subtotal" to o.subtotal, "receipt" to base() + "receipt/${o.id}/",
            "code" to o.code, "restaurant_id" to o.rid
        )
    }

    private fun achievementResp(a: Map<String, Any?>, detailed: Boolean): Map<String, Any?> {
        val short = mapOf("id" to a["id"], "title" to a["title"], "description" to a["description"], "image" to url(a["image"]))
        return if (detailed) short + mapOf("image_62" to url(a["image_62"]), "image_200" to url(a["image_200"])) else short
    }

    private fun reviewResp(r: Review) =
        mapOf("id" to r.id, "order_id" to r.order.id, "rating" to r.rating, "text" to r.text, "user_id" to r.order.user.id)

    private fun earned(u: User): List<Map<String, Any?>> {
        val finished = orders.count { it.user == u && it.status == FINISHED }
        return seed.list("achievements").map { it as Map<String, Any?> }.filter { finished >= it.int("orders_needed")!! }
    }

    /** Moves an order on as time passes: the kitchen, then the box or the counter. */
    private fun tick(o: Order) {
        val seconds = (System.currentTimeMillis() - o.statusAt) / 1000
        if (o.status == WAITING_PICKUP) {
            if (o.terminal && !o.terminalConfirmed && StubServer.acceptPayments) o.terminalConfirmed = true
            if (seconds >= settings.int("kitchen_seconds")!! && (!o.terminal || o.terminalConfirmed)) {
                if (o.viaBox) o.box = o.id % restaurantSeed(o.rid).int("boxes")!! + 1
                setStatus(o, READY_PICKUP)
            }
        } else if ((o.status == BOX_OPENED || (o.status == READY_PICKUP && !o.viaBox)) && seconds >= settings.int("box_seconds")!!) {
            setStatus(o, FINISHED)
            reviews.add(Review(++nextId, o))
        }
    }

    private fun setStatus(o: Order, status: Int) {
        o.status = status
        o.statusAt = System.currentTimeMillis()
    }

    private fun pay(o: Order) = settle(o, PAID)

    /** Takes the order's products from the stock and its points from the user. */
    private fun settle(o: Order, status: Int) {
        o.items.forEach { (pid, q) -> stock[o.rid]!![pid] = (inStock(o.rid, pid) - q).coerceAtLeast(0) }
        o.user.points = round(o.user.points - o.pointsUsed)
        setStatus(o, status)
    }

    private fun unpaidOrder(u: User, id: Int): Order {
        val o = orderOf(u, id)
        if (o.status != NEW) throw Fail(400, mapOf("e.code" to "400", "detail" to "Заказ уже оплачен"))
        return o
    }

    private fun newTx(u: User, o: Order?, card: CardData, holder: String?, save: Boolean) =
        Tx(++nextId, u, o, card, holder, save).also { txs[it.id] = it }

    private fun decline(tx: Tx): Nothing {
        tx.status = false
        tx.error = "Операция отклонена"
        throw Fail(400, mapOf("e.code" to "400.6", "detail" to tx.error))
    }

    /** Billing: declined unless a test has switched payments on; then 3-D Secure confirms it. */
    private fun secure(tx: Tx): Any {
        if (!StubServer.acceptPayments) decline(tx)
        return mapOf("cp_transaction_id" to tx.id, "secure_key" to tx.paReq, "secure_url" to base() + "transaction/acs/",
            "secured" to true, "term_url" to base() + "transaction/term/")
    }

    /**
     * PaRes here is only PaReq reversed, so termUrl can check it without any issuer. In 3-D
     * Secure, the PaRes is the issuer's own signed answer, which the shop cannot compute from
     * PaReq.
     */
    private fun paRes(tx: Tx) = tx.paReq.reversed()

    /**
     * Reads back the card stand-in's cryptogram (stubs/ru/cloudpayments/sdk/cp_card/CPCard.java):
     * "STUBCRYPTO1:" + Base64 of "publicId;number;MMYY;cvv", checked against the restaurant's public
     * id, the Luhn sum and the expiry.
     */
    private fun cardFrom(crypto: String?, rid: Int): CardData {
        val bad = Fail(400, mapOf("e.code" to "400.6", "detail" to "Неверные данные карты"))
        val parts = try {
            String(Base64.getDecoder().decode(crypto?.removePrefix(CRYPTO_PREFIX)?.takeIf { it != crypto } ?: throw bad), Charsets.UTF_8).split(';')
        } catch (e: IllegalArgumentException) {
            throw bad
        }
        if (parts.size != 4 || parts[0] != restaurantSeed(rid).map("payment")["public_id"]) throw bad
        val (_, number, exp, cvv) = parts
        val luhn = number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum()
        val month = exp.take(2).toIntOrNull() ?: 0
        val year = exp.drop(2).toIntOrNull() ?: 0
        val today = OffsetDateTime.now()
        val valid = Regex("\\d{12,19}").matches(number) && luhn % 10 == 0 && Regex("\\d{3,4}").matches(cvv) &&
            exp.length == 4 && month in 1..12 && (2000 + year) * 12 + month >= today.year * 12 + today.monthValue
        if (!valid) throw bad
        return CardData(number, exp)
    }

    private fun addCard(u: User, card: CardData, holder: String?) {
        if (cards.any { it.user == u && it.number == card.number && it.exp == card.exp }) return
        val first = cards.none { it.user == u }
        cards.add(Card(++nextId, u, card.number, card.exp, holder).apply { prime = first })
    }

    private fun cardType(number: String) = when (number[0]) {
        '4' -> 1
        '5' -> 2
        '6' -> 3
        '2' -> 4
        else -> 0
    }

    private fun orderOf(u: User, id: Int) = orders.find { it.id == id && it.user == u } ?: throw Fail(404, mapOf("detail" to "Не найдено."))

    private fun reviewOf(u: User, id: Int) = reviews.find { it.id == id && it.order.user == u } ?: throw Fail(404, mapOf("detail" to "Не найдено."))

    private fun cartOf(rid: Int, id: String) = carts[id]?.takeIf { it.rid == rid } ?: throw Fail(404, mapOf("detail" to "Корзина не найдена"))

    private fun inStock(rid: Int, pid: Int) = stock[rid]!![pid] ?: 0

    private fun price(pid: Int, action: Boolean): Double {
        val p = products[pid]!!
        return ((if (action) p["action_price"] else null) ?: p["base_price"] as Number).let { (it as Number).toDouble() }
    }

    private fun subtotal(cart: Cart) = round(cart.items.entries.sumOf { price(it.key, true) * it.value })

    private fun available(cart: Cart) = cart.items.all { it.value <= inStock(cart.rid, it.key) }

    private fun bonusPercent(cart: Cart) = if (cart.items.isEmpty()) 0 else restaurantSeed(cart.rid).int("bonus_payment_percent") ?: 0

    private fun statusDisplay(status: Int) = settings.map("status_display")[status.toString()]

    private fun url(v: Any?): Any? = if (v is String && !v.startsWith("http")) base() + v else v

    private fun round(v: Double) = Math.round(v * 100) / 100.0

    // endregion

    companion object {
        const val CRYPTO_PREFIX = "STUBCRYPTO1:"
        const val NEW = 0
        const val CANCELED = 3
        const val FAIL = 4
        const val PAID = 2
        const val WAITING_PICKUP = 5
        const val READY_PICKUP = 6
        const val FINISHED = 8
        const val BOX_OPENED = 10

        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

        fun now(): OffsetDateTime = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)

        fun format(t: OffsetDateTime): String = FORMAT.format(t)

        /** Moshi reads every JSON number as a Double; whole ones become Int so ids are written as integers. */
        private fun normalize(v: Any?): Any? = when (v) {
            is Double -> if (v == floor(v) && Math.abs(v) < Int.MAX_VALUE) v.toInt() else v
            is Map<*, *> -> v.entries.associate { it.key as String to normalize(it.value) }
            is List<*> -> v.map(::normalize)
            else -> v
        }

        private fun Map<String, Any?>.map(key: String) = this[key] as Map<String, Any?>
        private fun Map<String, Any?>.list(key: String) = this[key] as List<Any?>
        private fun Map<String, Any?>.int(key: String) = (this[key] as Number?)?.toInt()
        private fun Map<String, Any?>.str(key: String) = this[key] as String?
    }
}
