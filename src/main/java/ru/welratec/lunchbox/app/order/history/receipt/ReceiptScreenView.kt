/*
 * Fragment that shows a receipt web page under a toolbar with a title and a back button.
 * newInstance stores a random container UUID, which getKodeinKey returns as the key of this
 * screen's retained scope. onCreate binds the parent and local Kodein containers before anything
 * resolves from them. The retained scope extends the parent and adds the receipt module built with
 * the parent coordinator; vm is resolved from it. prepareUi reads the "param" argument to load the
 * URL and set the title, and hides the progress bar when the page finishes.
 */
package ru.welratec.lunchbox.app.order.history.receipt

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewReceiptScreenBinding
import ru.welratec.lunchbox.ext.argument
import ru.welratec.lunchbox.ext.clickWithDebounce
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ReceiptScreenView : BaseFragment<ViewReceiptScreenBinding, ReceiptScreenVM>() {

    private val kodein = LateInitKodein()

    internal val parentKodein = LateInitKodein()

    /**
     * Resolved lazily through parentKodein, so it can only be read after onCreate has assigned
     * parentKodein.baseKodein.
     */
    internal val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()

    override fun provideViewModel(): ReceiptScreenVM = vm

    override fun layoutId(): Int = ru.welratec.lunchbox.R.layout.view_receipt_screen

    companion object {
        fun newInstance(): ReceiptScreenView {
            val fragment = ReceiptScreenView::class.java.newInstance()
            // Each instance gets a new UUID, so two receipt screens never share a retained scope
            // key.
            fragment.arguments = bundleOf().apply {
                putString("CONTAINER_UUID", UUID.randomUUID().toString())
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bases are assigned before super.onCreate, so vm and parentCoordinatorEvent can
        // resolve from then on.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun getRetainedKodein(): Kodein = LazyKodein {
        Kodein {
            // allowOverride is true, so the module's bindings may replace bindings of the same
            // type from the parent.
            extend(parentKodein)
            import(receiptScreenDiModule(parentCoordinatorEvent), true)
        }
    }

    data class Param(val receiptUrl: String?, val title: String) : Serializable

    private val vm: ReceiptScreenVM by kodein.instance()

    private var param by argument<Param>("param")

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        super.prepareUi(view, savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        // Throws NullPointerException when receiptUrl is null or the "param" argument is missing.
        binding.webView.loadUrl(param.receiptUrl!!)

        binding.toolbarLayout.toolbarTitle.text = param.title
        binding.toolbarLayout.toolbarBackBtn.clickWithDebounce {
            vm.backButton()
        }

        binding.webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs on each finished page load, including redirects, so the bar stays hidden
                // after the first.
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun assignViewModelToBinding(binding: ViewReceiptScreenBinding, viewModel: ReceiptScreenVM, ): ViewReceiptScreenBinding {
        binding.viewModel = viewModel
        return binding
    }

    private val containerUuid by argument<String>("CONTAINER_UUID")

    // The container UUID identifies this screen's retained Kodein scope
    override fun getKodeinKey(): String
        = containerUuid
}
