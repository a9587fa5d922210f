package ru.welratec.lunchbox.app.neworder.basket

/**
 * Posts true to BasketVM.stockNotAvailEvent through postValue on each invocation.
 */
class StockNotAvailableNotifier(private val vm: BasketVM): () -> Unit {
    override fun invoke() {
        vm.stockNotAvailEvent.postValue(true)
    }
}
