package ru.welratec.lunchbox.app.neworder.basket

/**
 * Prints the stack trace of a bonus-loading failure; nothing else.
 */
object LoadUserBonusesError: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
