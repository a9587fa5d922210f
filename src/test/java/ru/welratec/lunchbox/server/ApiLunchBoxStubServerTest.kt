package ru.welratec.lunchbox.server

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.cloudpayments.sdk.cp_card.CPCard
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.di.apiDiModule
import ru.welratec.lunchbox.di.netDiModule
import ru.welratec.lunchbox.di.prefsDiModule
import ru.welratec.lunchbox.server.enums.OrderStatusRespEnum
import ru.welratec.lunchbox.server.request.auth.CodeVerifyReq
import ru.welratec.lunchbox.server.request.auth.PhoneVerifyReq
import ru.welratec.lunchbox.server.request.basket.BasketItemReq
import ru.welratec.lunchbox.server.request.order.OrderCreateReq
import ru.welratec.lunchbox.server.request.order.payment.OrderCryptoPaymentReq
import ru.welratec.lunchbox.server.response.order.OrderResp
import stubserver.StubServer

/** The app's ApiLunchBox, as netDiModule and apiDiModule build it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiLunchBoxStubServerTest {

    private lateinit var server: StubServer
    private lateinit var kodein: Kodein
    private val api get() = kodein.direct.instance<ApiLunchBox>()

    @Before
    fun setUp() {
        server = StubServer.start()
        kodein = Kodein {
            bind<Context>() with instance(RuntimeEnvironment.getApplication())
            import(prefsDiModule())
            bind<UserManager>() with singleton { UserManager(instance()) }
            import(netDiModule())
            import(apiDiModule())
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun login() {
        api.verifyPhone(PhoneVerifyReq(PHONE)).blockingFirst()
        val token = api.verifyCode(CodeVerifyReq(PHONE, server.lastCode(PHONE)!!)).blockingGet().token!!
        kodein.direct.instance<UserManager>().token = token
    }

    private fun orderFromCart(cartId: String): OrderResp =
        api.createOrder(OrderCreateReq(restaurantId = 1, cartId = cartId, orderViaBox = true, terminalPaymentUsed = false)).blockingFirst()

    @Test
    fun phoneLoginThenProfileRead() {
        login()
        assertEquals(PHONE, api.getProfile().blockingGet().phone)
    }

    @Test
    fun cartChangeThenOrder() {
        login()
        val cart = api.updateProductInBasket(1, BasketItemReq(productId = 101, quantity = 2)).blockingFirst()
        val order = orderFromCart(cart.id)
        assertEquals(OrderStatusRespEnum.NEW, order.status)
        assertEquals(cart.subtotalSum, order.totalSum)
        api.deleteBasketById(1, cart.id).blockingGet()
        assertEquals(409, assertThrows(HttpException::class.java) { orderFromCart(cart.id) }.code())
    }

    @Test
    fun paymentDeclinedByDefault() {
        login()
        val order = orderFromCart(api.updateProductInBasket(1, BasketItemReq(productId = 103, quantity = 1)).blockingFirst().id)
        val crypto = CPCard("4111111111111111", "1230", "123").cardCryptogram(api.getRestaurantPaymentInfo(1).blockingFirst().publicId)
        val declined = assertThrows(HttpException::class.java) {
            api.payOrderByCryptogram(order.id!!, OrderCryptoPaymentReq(crypto, "IVAN IVANOV", true, 1)).blockingFirst()
        }
        assertTrue(declined.response()!!.errorBody()!!.string().contains("\"e.code\":\"400.6\""))
        assertTrue(api.getProfileCards().blockingFirst().isEmpty())
    }

    companion object {
        const val PHONE = "+79991234567"
    }
}
