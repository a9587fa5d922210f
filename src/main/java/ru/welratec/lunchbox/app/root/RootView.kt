/*
 * Hosts the root screen: it builds a per-activity Kodein container on top of the application one,
 * resolves the view model, navigator and coordinator from it, and turns a launch or new intent
 * with a "data" JSON extra into a navigation call on the view model. The Cicerone navigator is
 * attached in onResumeFragments and detached in onPause, so it is only attached while the activity
 * is resumed. onCreate must assign baseKodein first, because every injected property resolves from
 * it. The activity also creates the notification channel, asks for notification permission,
 * listens for invalid-token events between onStart and onStop, and forwards Google Pay results.
 */
package ru.welratec.lunchbox.app.root

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.factory2
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.App
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.home.HomeView
import ru.welratec.lunchbox.base.ChildKodeinProvider
import ru.welratec.lunchbox.base.ui.BaseActivity
import ru.welratec.lunchbox.core.eventbus.InvalidTokenEvent
import ru.welratec.lunchbox.data.models.classes.PushModel
import ru.welratec.lunchbox.databinding.ViewFragmentContainerBinding
import ru.welratec.lunchbox.navigation.BackButtonListener
import ru.welratec.lunchbox.navigation.coordinator.Coordinator
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.util.utils.Utils
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class RootView : BaseActivity<ViewFragmentContainerBinding, RootVM>(), ChildKodeinProvider {

    /**
     * Properties delegated to this container resolve when first read, so touching any of them
     * before baseKodein is set in onCreate fails.
     */
    private val kodein = LateInitKodein()
    private val localCicerone: Cicerone<Router> by kodein.instance()
    private val vm: RootVM by kodein.instance()
    /**
     * Bound in this activity's context; each call builds a coordinator for the given
     * FragmentManager.
     */
    private val coordinatorFactory: (fragmentManager: FragmentManager) -> Coordinator by kodein.on(context = this).factory<FragmentManager, Coordinator>()
    private val navigatorFactory: (activity: FragmentActivity, container: Int) -> RootNavigator by kodein.factory2<FragmentActivity, Int, RootNavigator>()
    lateinit var navigator: RootNavigator
    private val coordinatorHolder: CoordinatorHolder by kodein.instance()
    lateinit var coordinator: Coordinator

    /**
     * Extends the application container and imports the root module with allowOverride, so its
     * bindings may replace app-level bindings of the same type.
     */
    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            extend(App.appInstance.kodein)
            import(rootContainerDiModule(), allowOverride = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that any use of vm through provideViewModel during base
        // setup can already resolve.
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)

        navigator = navigatorFactory(this, R.id.fragmentContainer)
        coordinator = coordinatorFactory(supportFragmentManager)
        // Publishes this coordinator through the shared holder so other components resolving the
        // holder reach it.
        coordinatorHolder.setCoordinator(coordinator)

        createNotificationChannel()

        // A restored activity opens nothing; a launch without a non-blank "data" extra opens home
        // with no action; otherwise the extra is parsed as a push.
        if (savedInstanceState != null) {
            // A recreated activity keeps its restored navigation stack.
        } else if (intent == null) {
            vm.openHome(null, HomeView.OpenAction.NONE)
        } else {
            val data = intent.extras?.getString("data")
            if (data.isNullOrBlank()) {
                vm.openHome(null, HomeView.OpenAction.NONE)
            } else {
                // If parsing yields null, handlePush does nothing and no screen is opened on this
                // launch.
                handlePush(Utils.fromJson(data, PushModel::class.java))
            }
        }
        requestPermission()
    }

    override fun provideViewModel(): RootVM = vm

    /**
     * Runs on every onCreate; the system dialog is requested, with request code 1781, whenever
     * POST_NOTIFICATIONS is not granted.
     */
    private fun requestPermission() {
        if (checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1781
            )
        }
    }

    /**
     * Channels exist only from API 26; re-creating one with the same id on each onCreate does not
     * add a second channel.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val channel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = descriptionText
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onPause() {
        // Detached before super.onPause so router commands are not applied to a navigator whose
        // activity is pausing.
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered only while registered, that is between onStart and onStop.
     */
    @Subscribe
    fun onEvent(event: InvalidTokenEvent) {
        vm.onInvalidToken()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        localCicerone.navigatorHolder.setNavigator(navigator)
        // Runs on every resume, after the navigator is attached, so any navigation it triggers has
        // a target.
        vm.checkOrdersForReview()
    }

    /**
     * This class has no ".Companion" segment, so the key is simply its canonical name.
     */
    override fun getKodeinKey(): String = RootView::class.java.canonicalName!!.replace(".Companion", "")

    override val childKodein: Kodein get() = kodein

    override fun layoutId() = R.layout.view_root_container

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // A fragment implementing BackButtonListener that returns true consumes the press;
        // otherwise the router exits the current screen.
        if (!(fragment is BackButtonListener && fragment.onBackPressed()))
            localCicerone.router.exit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2020 is handled; a cancelled result or a null data intent is ignored.
        when (requestCode) {
            GOOGLE_PAYMENT_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.let { intent ->
                        PaymentData.getFromIntent(intent)!!.let { paymentData ->
                            vm.publishGPayResult(paymentData)
                        }
                    }
                    AutoResolveHelper.RESULT_ERROR -> data?.let { intent ->
                        AutoResolveHelper.getStatusFromIntent(intent).let { status ->
                            Toast.makeText(
                                this,
                                status.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.e(
                                "GOOGLE PAY",
                                "Load payment data has failed with status: $status"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Unlike onCreate, an intent without a "data" extra changes nothing here.
        intent?.extras?.getString("data")?.let {
            handlePush(Utils.fromJson(it, PushModel::class.java))
        }
        super.onNewIntent(intent)
    }

    /**
     * Maps the push type to a screen: READY_PICKUP opens home on that order, ACHIEVMENT opens the
     * achievement, ANNOUNCEMENT opens home on that product, any other type opens home with no
     * action.
     */
    private fun handlePush(push: PushModel?) {
        push?.let {
            Log.d("TEST32", it.toString())
            when (it.type) {
                PushModel.EventType.READY_PICKUP -> {
                    vm.openHome(id = it.objectId, action = HomeView.OpenAction.OPEN_ORDER)
                }
                PushModel.EventType.ACHIEVMENT -> {
                    vm.openAchievement(it.objectId)
                }
                PushModel.EventType.ANNOUNCEMENT -> {
                    vm.openHome(id = it.objectId, action = HomeView.OpenAction.OPEN_PRODUCT)
                }
                else -> {
                    vm.openHome(null, HomeView.OpenAction.NONE)
                }
            }
        }
    }

    companion object {
        const val GOOGLE_PAYMENT_REQUEST_CODE = 2020
    }
}
