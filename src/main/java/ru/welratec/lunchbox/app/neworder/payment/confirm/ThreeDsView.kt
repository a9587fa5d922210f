/*
 * Runs a 3-D Secure card confirmation inside a WebView. The fragment reads its container key and
 * payment parameters from its arguments, then form-POSTs the transaction data to the bank's page.
 * It watches each navigation for the success or fail return path and reports the result to the
 * view model. Dependencies come from two Kodein containers set in onCreate: the parent container
 * supplies the coordinator router, and the retained container adds this screen's module on top.
 */
package ru.welratec.lunchbox.app.neworder.payment.confirm

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.Serializable
import java.net.URLEncoder
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.data.models.classes.cards.TransactionModel3ds
import ru.welratec.lunchbox.databinding.View3dsBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorEvent
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter

class ThreeDsView : BaseFragment<View3dsBinding, ThreeDsVM>() {

    override fun layoutId(): Int = R.layout.view_3ds

    /**
     * Read once from the arguments and returned by getKodeinKey, so it identifies this screen's
     * retained container.
     */
    private val containerUuid     : String  by BundleExtractorDelegate(StringArgument("CONTAINER_UUID"))
    /**
     * Has no default, so opening the screen without a "param" argument fails on first read.
     */
    private var param              : Param   by BundleExtractorDelegate(ParamArgument("param"))

    private val kodein = LateInitKodein()
    
    private val parentKodein = LateInitKodein()
    
    /**
     * Resolved lazily from the parent container as a CoordinatorHolder, typed as a router. It is
     * valid only after onCreate assigns parentKodein.
     */
    private val parentCoordinatorEvent           : CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    
    
    private val vm                      : ThreeDsVM by kodein.instance()

    override fun provideViewModel(): ThreeDsVM = vm
    override fun assignViewModelToBinding(binding: View3dsBinding, viewModel: ThreeDsVM): View3dsBinding {
        binding.viewModel = viewModel
        return binding
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(ThreeDsView::class.java.name, "onCreate: ")
        // Both containers are assigned before super.onCreate, so any lookup through vm or the
        // parent router made from then on finds a base container. An unset LateInitKodein throws
        // when accessed.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    override fun getRetainedKodein(): Kodein
        = LazyKodein {
            Kodein {
                extend(parentKodein)
                import(threeDsDiModule(parentCoordinatorEvent), allowOverride = true)
            }
        }

    override fun getKodeinKey(): String
        = containerUuid

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.toolbarLayout.toolbarBackBtn.setOnClickListener {
            vm.backButton()
        }
        val webView = binding.webView
        
        // Enable Javascript
        webView.settings.javaScriptEnabled = true
        // Lets the bank's page run scripts and keep DOM storage, with zoom available but no
        // on-screen controls.
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        // true makes the Zoom Controls appear, false hides them
        webView.settings.displayZoomControls = false
        // Form body for the bank's page. MD carries the transaction id, PaReq the request data and
        // TermUrl the return address. Each value is URL-encoded, so a space becomes "+" and "&"
        // becomes "%26".
        val postData =
            "MD=" + URLEncoder.encode(param.transactionModel3ds.transactionId, "UTF-8") +
                    "&PaReq=" + URLEncoder.encode(param.transactionModel3ds.paReq, "UTF-8") +
                    "&TermUrl=" + URLEncoder.encode(param.transactionModel3ds.termUrl, "UTF-8")
        val webViewClient: WebViewClient = object : WebViewClient() {
        
            override fun onPageStarted(webView: WebView?, url: String?, icon: Bitmap?) {
                super.onPageStarted(webView, url, icon)
            }
        
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
            }
        
            // Returns true for the success and fail return paths, so the WebView does not load
            // them and the view model takes over. Any other URL loads normally.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Log.d(ThreeDsView::class.java.name, "shouldOverrideUrlLoading: $url")
                return if (url.contains("transaction/success/")) {
                    Log.d(ThreeDsView::class.java.name, "shouldOverrideUrlLoading: transaction success")
                    vm.showPaymentSuccess(param.code, param.transactionModel3ds.transactionId)
                    true
                } else if (url.contains("transaction/fail/")) {
                    Log.d(ThreeDsView::class.java.name, "shouldOverrideUrlLoading: transaction fail ")
                    vm.showPaymentFailed(param.code, param.transactionModel3ds.transactionId)
                    true
                } else {
                    false
                }
            }
        }
        binding.webView.webViewClient = webViewClient
        
        // Sends the encoded form as the POST body to ascUrl, which opens the bank's confirmation
        // page.
        binding.webView.postUrl(param.transactionModel3ds.ascUrl, postData.toByteArray())
    
        subscribeUi()
    }

    private fun subscribeUi() {

    }

    sealed class Events: CoordinatorEvent() {
    }

    /**
     * Serializable so it can be stored in the fragment's argument bundle and read back through
     * ParamArgument.
     */
    data class Param(
        val code: String,
        val transactionModel3ds: TransactionModel3ds
    ) : Serializable
    
    data class ThreeDsConfirmationSuccessResultModel(
        val transactionId: String
    )
    
    data class ThreeDsConfirmationFailureResultModel(
        val transactionId: String
    )
}
