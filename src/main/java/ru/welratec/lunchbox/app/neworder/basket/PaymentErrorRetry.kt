package ru.welratec.lunchbox.app.neworder.basket

/**
 * Inspects payment error maps and returns true only after triggering vm.loadBasket for the
 * matching "e.code"; in every other case it returns false, and errorMapWithList and errorList are
 * never read.
 */
class PaymentErrorRetry(private val vm: BasketVM): (Map<String, List<String>>, Map<String, String>, List<String>) -> Boolean {

    override fun invoke(
        errorMapWithList: Map<String, List<String>>,
        errorMap: Map<String, String>,
        errorList: List<String>
    ): Boolean {
        var add = false

        // "409.19" means the basket changed on the server, so it is reloaded
        if (errorMap.containsKey("e.code") && errorMap["e.code"].equals("409.19")) {
            vm.loadBasket()
            add = true
        }

        return add
    }
}
