/*
 * Splash activity that shows a time-of-day greeting from SplashVM, plays a greeting animation and,
 * when it ends, has the VM load stickers and replace this screen with the main root, passing on
 * the push notification's "data" extra. Its dependencies come from a retained Kodein that must be
 * bound in onCreate before anything reads vm or localCicerone. An InvalidTokenEvent posted while
 * the activity is started also leads to the main screen, clearing the token first. The router's
 * commands reach this activity's navigator only between onResumeFragments and onPause.
 */
package ru.welratec.lunchbox.app.splash

import android.content.Intent
import android.app.ActivityOptions
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance

import ru.welratec.kodeininjectionmanagerlibrary.IHasRetainedKodein
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.App
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseActivity
import ru.welratec.lunchbox.core.eventbus.InvalidTokenEvent
import ru.welratec.lunchbox.databinding.ViewSplashBinding
import ru.welratec.lunchbox.navigation.AppNavigator
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.Command

/**
 *Splash screen
 */
class SplashView() : BaseActivity<ViewSplashBinding, SplashVM>() {
    class Param : Serializable


    // Compose Kodein
    private val kodein: LateInitKodein = LateInitKodein()
    private val localCicerone: Cicerone<Router> by kodein.instance()
    private val vm: SplashVM by kodein.instance()

    /**
     * Built lazily, this container inherits every app binding and imports the splash module with
     * overriding allowed, so splash bindings replace same-typed app ones.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(App.appInstance.kodein)
            import(splashDiModule(), true)
        }
    }

    override fun getKodeinKey(): String =
            SplashView::class.java.canonicalName!!.replace(".Companion", "")

    override fun provideViewModel() = vm

    override fun layoutId() = R.layout.view_splash

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject dependencies
        // Создаем ядро Кодейн
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        // The Kodein is bound just above, before this call, so that vm and localCicerone have a
        // container by the time they are first read.
        super.onCreate(savedInstanceState)

        // The greeting is read once here, so at hour 18 it falls in the 17..20 branch and does not
        // change while the screen is open.
        binding.twGreeting.text = vm.greeting

        // Получим данные PUSH уведомления
        val pushData: String? = intent?.extras?.getString("data")

        val animationGreeting = AnimationUtils.loadAnimation(this, R.anim.anim_greeting)
        binding.twGreeting.animation = animationGreeting
        animationGreeting.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Загрузка данных с сервера и переход на главный экран
                vm.loadDataAndGoToMain(pushData)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
    }

    // Если пришло оповещение о невалидном токене, сбрасываем токен и переходим на главный экран
    @Subscribe
    fun onEvent(event: InvalidTokenEvent) {
        // Получим данные PUSH уведомления
        val pushData: String? = intent?.extras?.getString("data")
        // Passing true clears the stored token before the main screen replaces this one.
        vm.goToMain(pushData, true)
    }

    private val navigator: AppNavigator by lazy {

        object : AppNavigator(this, 50, null) {

            override fun createStartActivityOptions(command: Command, activityIntent: Intent): Bundle {

                super.createStartActivityOptions(command, activityIntent)
                // Zero animation resources give the started activity no enter or exit transition.
                return ActivityOptions.makeCustomAnimation(
                        this@SplashView, 0, 0).toBundle()
            }

        }
    }

    override fun onPause() {
        // Detached here so that router commands are not run against a paused activity.
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    // Активити находится на переднем плане
    override fun onResumeFragments() {
        super.onResumeFragments()
        localCicerone.navigatorHolder.setNavigator(navigator)
    }


}
