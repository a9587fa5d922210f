package ru.welratec.lunchbox.app.splash

import java.util.Calendar
import java.util.Date

import ru.welratec.lunchbox.base.viewmodel.BaseViewModel
import ru.welratec.lunchbox.data.interactors.CatalogInteractor
import ru.welratec.lunchbox.data.managers.ProductsManager
import ru.welratec.lunchbox.data.managers.UserManager
import ru.welratec.lunchbox.navigation.screens.MainScreens
import ru.welratec.lunchbox.server.base.RequestResult
import ru.terrakok.cicerone.Router

/**
 * Splash screen Root ViewModel
 */
class SplashVM(val router: Router,
               private val productsManager: ProductsManager,
               private val catalogInteractor: CatalogInteractor,
               private val userManager: UserManager) : BaseViewModel() {

    private var pushData: String? = null

    val greeting: String
        get() {
            // An empty name gives just "!" so the greeting never ends in ", !".
            val userName = if (userManager.name == "") "!" else ", ${userManager.name}!"
            // Get current date time
            val c = Calendar.getInstance()
            c.time = Date()
            // Hours 12-16 give day, 17-20 evening, 21-23 night; 0-11 fall to morning. At 16:59 it
            // is still day, at 17:00 evening.
            return when (c.get(Calendar.HOUR_OF_DAY)) {
                in 12..16 -> "Добрый день$userName"
                in 17..20 -> "Добрый вечер$userName"
                in 21..23 -> "Доброй ночи$userName"
                else -> "Доброе утро$userName"
            }
        }

    /**
     * Загрузка общих данных с сервера (стикеры и пр)
     */
    fun loadDataAndGoToMain(pushData: String?) {
        // A successful sticker load stores the stickers and navigates on; on error it navigates
        // on without them.
        this.pushData = pushData
        compositeDisposable.add(
                catalogInteractor.loadStickers(this).subscribe({
                    productsManager.updateStickers(it)
                    goToMain(pushData)
                }, {
                    goToMain(pushData)
                }))

    }

    /**
     * A sticker load that ends in an error result navigates on without stickers; a 401 navigates
     * on through InvalidTokenEvent instead.
     */
    override fun processError(error: RequestResult.Error) {
        super.processError(error)
        if (error !is RequestResult.Error.HttpCode401) goToMain(pushData)
    }

    /**
     * With clearToken true the token is dropped before the screen is replaced, so Root starts
     * without it.
     */
    fun goToMain(pushData: String?, clearToken: Boolean = false) {
        if (clearToken) userManager.clearToken()
        router.replaceScreen(MainScreens.Root(pushData))

    }


}
