/*
 * Shows a bottom sheet with the app version and buttons for the website, phone, mail and privacy
 * policy, each delegated to AboutAppVM. Dependencies come from Kodein: onCreate sets both Kodein
 * containers before calling super.onCreate. The retained Kodein extends the parent container and
 * adds aboutAppDiModule, built with the CoordinatorRouter resolved from the parent's
 * CoordinatorHolder.
 */
package ru.welratec.lunchbox.app.about

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseBottomSheetFragment
import ru.welratec.lunchbox.databinding.ViewAboutAppBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class AboutAppView : BaseBottomSheetFragment<ViewAboutAppBinding, AboutAppVM>() {

    data class Param(
        val orderId: String
    ) : Serializable

    companion object {
        /**
         * Each call stores a fresh random UUID under CONTAINER_UUID, the same key containerUuid
         * reads, so every instance reports its own value from getKodeinKey.
         */
        fun newInstance(): AboutAppView {
            return AboutAppView::class.java
                .newInstance()
                .apply {
                    arguments = bundleOf().apply {
                        putString("CONTAINER_UUID", UUID.randomUUID().toString())
                    }
                }
        }
    }

    private var param: Param by argument("param")

    private val containerUuid: String by argument("CONTAINER_UUID")
    override fun getKodeinKey(): String = containerUuid

    private val kodein = LateInitKodein()

    private val vm: AboutAppVM by kodein.instance()

    override fun provideViewModel() = vm

    override fun layoutId() = R.layout.view_about_app

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {

        val appVersionName: String = "3.8.1"

        // The app_version_text resource is used as a format pattern that receives the version
        // name.
        binding.versionName.text = String.format(
            getString(R.string.app_version_text),
            appVersionName
        )

        binding.toWebBtn.clickWithDebounce {
            // The sheet is dismissed before the view model sends its navigation event; the privacy
            // policy button below does not dismiss, so the sheet stays open while openPolicy
            // loads.
            dismiss()
            vm.openWebPage(resources.getString(R.string.lunchbox_site_url))
        }

        binding.callBtn.clickWithDebounce {
            dismiss()
            vm.makeCall(resources.getString(R.string.lunchbox_phone_number_to_dial))
        }

        binding.sendMailBtn.clickWithDebounce {
            dismiss()
            vm.sendMail(resources.getString(R.string.lunchbox_mail_value), "", "")
        }

        binding.privacyPolicy.clickWithDebounce {
            vm.openPolicy()
        }

    }

    //Kodein----------------------------------------------------------------------------------------
    private val parentKodein = LateInitKodein()

    /**
     * This resolves a CoordinatorHolder from parentKodein, exposed as a CoordinatorRouter, so it
     * can only be read after parentKodein.baseKodein is assigned.
     */
    private val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    override fun getRetainedKodein(): Kodein {
        // LazyKodein builds the container on first use, so parentKodein is read only then;
        // allowOverride lets bindings in aboutAppDiModule replace parent bindings of the same
        // type.
        return LazyKodein {
            Kodein {
                extend(parentKodein)
                import(aboutAppDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(AboutAppView::class.java.name, "onCreate: ")
        // parentKodein must be set first because the retained Kodein extends it and reads
        // parentCoordinatorEvent from it.
        parentKodein.baseKodein = getClosestParentKodein()
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }
//--------------------------------------------------------------------------------------------------

    override fun assignViewModelToBinding(binding: ViewAboutAppBinding, viewModel: AboutAppVM) =
        binding.apply { setViewModel(viewModel) }
}
