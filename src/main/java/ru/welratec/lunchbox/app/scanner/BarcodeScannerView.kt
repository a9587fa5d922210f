/*
 * A fragment that shows a camera preview, feeds its frames to a barcode processor and passes the
 * first detected raw value to its view model. prepareUi checks permissions; if they are granted it
 * builds the overlay and camera source and sets up the workflow model, otherwise it requests them
 * and onRequestPermissionsResult does the same setup. State changes of the workflow model start
 * and stop the preview. onResume re-arms detection and onPause freezes it. Both lifecycle methods
 * reset the shared currentWorkflowState, and onResume also clears the isQrHandlerBusy flag.
 */
package ru.welratec.lunchbox.app.scanner

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.google.common.base.Objects
import com.google.firebase.ml.md.kotlin.barcodedetection.BarcodeProcessor
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import org.kodein.di.Kodein
import org.kodein.di.LateInitKodein
import org.kodein.di.LazyKodein
import org.kodein.di.generic.instance
import ru.welratec.kodeininjectionmanagerlibrary.InjectionManager
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.base.ui.BaseFragment
import ru.welratec.lunchbox.databinding.ViewBarcodeScannerBinding
import ru.welratec.lunchbox.ext.BundleExtractorDelegate
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorHolder
import ru.welratec.lunchbox.navigation.coordinator.CoordinatorRouter
import ru.welratec.mlkitcameralibrary.camera.CameraSource
import ru.welratec.mlkitcameralibrary.camera.GraphicOverlay
import ru.welratec.mlkitcameralibrary.camera.WorkflowModel

class BarcodeScannerView : BaseFragment<ViewBarcodeScannerBinding, BarcodeScannerVM>() {

    companion object {
        /**
         * Each instance gets a fresh random UUID under CONTAINER_UUID, which getKodeinKey returns,
         * so every instance keys its own retained Kodein container.
         */
        fun newInstance() =
            BarcodeScannerView::class.java.newInstance().apply {
                this.arguments = bundleOf().apply {
                    putString("CONTAINER_UUID", UUID.randomUUID().toString())
                }
            }

        /**
         * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
         */
        private const val REQUEST_PERMISSION = 100
    }

    data class Param(
        val code: String
    ) : Serializable

    data class BarCodeScannerSuccessResultModel(
        val productGuid: String
    )

    /**
     * Read from the "param" argument on access; a non-null value of another type throws
     * ClassCastException. getRetainedKodein passes it to the scanner module.
     */
    private var param: Param by BundleExtractorDelegate { thisRef ->
        val value = thisRef.arguments?.get("param")
        if (value != null && value !is Param) {
            throw ClassCastException("Property param has different class type")
        }
        value as Param
    }
    /**
     * Read from the CONTAINER_UUID argument written by newInstance; a non-String value throws
     * ClassCastException.
     */
    private val containerUuid: String by BundleExtractorDelegate { thisRef ->
        val value = thisRef.arguments?.get("CONTAINER_UUID")
        if (value != null && value !is String) {
            throw ClassCastException("Property CONTAINER_UUID has different class type")
        }
        value as String
    }
    /**
     * This fragment's own container; its base is set in onCreate from InjectionManager.
     */
    private val kodein = LateInitKodein()

    /**
     * Container for the parent scope; parentCoordinatorEvent is resolved from it on access.
     */
    val parentKodein = LateInitKodein()

    val parentCoordinatorEvent: CoordinatorRouter by parentKodein.instance<CoordinatorHolder>()
    private val vm by kodein.instance<BarcodeScannerVM>()

    override fun layoutId() = R.layout.view_barcode_scanner

    private var cameraSource: CameraSource? = null

    /**
     * Set to true once a barcode has been forwarded, so later detections are ignored; only
     * onResume clears it.
     */
    private var isQrHandlerBusy = false

    private var workflowModel: WorkflowModel? = null

    /**
     * Last workflow state the observer acted on; repeats of it are skipped. Resetting it to
     * NOT_STARTED lets the next state through.
     */
    private var currentWorkflowState: WorkflowModel.WorkflowState? = null

    private var graphicOverlay: GraphicOverlay? = null

    override fun provideViewModel(): BarcodeScannerVM = vm

    override fun assignViewModelToBinding(
        binding: ViewBarcodeScannerBinding,
        viewModel: BarcodeScannerVM
    ) = binding.apply {
        this.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both container bases are assigned before super.onCreate runs.
        parentKodein.baseKodein = closestParentKodein
        kodein.baseKodein = InjectionManager.instance.bindKodein(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Lazy, so parentCoordinatorEvent and param are only resolved when the container is first
     * used. The import passes true as its override flag.
     */
    override fun getRetainedKodein(): Kodein =
        LazyKodein {
            Kodein {
                extend(parentKodein)
                import(barcodeScannerDiModule(parentCoordinatorEvent, param), true)
            }
        }

    override fun getKodeinKey(): String = containerUuid

    override fun prepareUi(view: View, savedInstanceState: Bundle?) {
        binding.closeBtn.setOnClickListener {
            vm.backButton()
        }

        // Checks every permission the package requests, not only the camera permission.
        if (allPermissionsGranted()) {
            graphicOverlay = view.findViewById<GraphicOverlay>(R.id.graphicOverlay).also {
                cameraSource = CameraSource(it)
                graphicOverlay = it
            }
            setUpWorkflowModel()
        } else {
            getRuntimePermissions()
        }

        subscribeUi()
    }

    private fun subscribeUi() {
        // The Pair's first value becomes the dialog title and its second value the message; the
        // single button just cancels the dialog.
        vm.promocodeResultAlert.observe(viewLifecycleOwner) { infoDTO ->
            AlertDialog.Builder(context).setTitle(infoDTO.first).setMessage(infoDTO.second)
                .setNegativeButton("Закрыть") { dialog, _ ->
                    dialog.cancel()
                }.show()
        }
    }

    private fun startCameraPreview() {
        // Either field can be null before setup, or after a failed start cleared cameraSource; the
        // call then does nothing.
        val workflowModel = this.workflowModel ?: return
        val cameraSource = this.cameraSource ?: return
        // The isCameraLive guard keeps the preview from being started twice; the camera is marked
        // live before start is attempted.
        if (!workflowModel.isCameraLive) {
            try {
                workflowModel.markCameraLive()
                binding.preview.start(cameraSource)
            } catch (e: IOException) {
                // On IOException the source is released and dropped, so later start calls return
                // early.
                e.printStackTrace()
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    private fun stopCameraPreview() {
        val workflowModel = this.workflowModel ?: return
        if (workflowModel.isCameraLive) {
            workflowModel.markCameraFrozen()
            binding.preview.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag allows a new scan after returning to the screen. The block is skipped
        // while workflowModel is still null, for example before permissions are granted.
        isQrHandlerBusy = false
        workflowModel?.apply {
            this.markCameraFrozen()
            // Because the state was reset to NOT_STARTED, setting DETECTING counts as a change,
            // and the observer starts the preview.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
            cameraSource?.setFrameProcessor(BarcodeProcessor(graphicOverlay!!, workflowModel!!))
            workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
        }
        Log.d(
            "TEST19",
            "binding.root.measuredWidth=${binding.root.measuredWidth}, binding.root.measuredHeight=${binding.root.measuredHeight}"
        )
    }

    override fun onPause() {
        super.onPause()
        // Without this reset, the DETECTING set by onResume would equal the stored state and the
        // preview would stay stopped.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
        stopCameraPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraSource?.release()
        cameraSource = null
    }

    /** Sets up workflow model.  */
    private fun setUpWorkflowModel() {
        // Scoped to this fragment, so the later get calls return this same instance.
        workflowModel = ViewModelProviders.of(this).get(WorkflowModel::class.java)

        // A true repeat flag puts the model back into DETECTING, which restarts the preview.
        vm.repeatScanningFlag.observe(viewLifecycleOwner) {
            if (workflowModel != null && it) {
                ViewModelProviders.of(this).get(WorkflowModel::class.java)
                    .setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
            }
        }

        // Observed with the fragment itself as lifecycle owner rather than viewLifecycleOwner.
        workflowModel!!.workflowState.observe(this) { workflowState ->
            if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                return@observe
            }

            currentWorkflowState = workflowState
            // DETECTING and CONFIRMING start the preview. SEARCHING, DETECTED and SEARCHED stop
            // it. Any other state is ignored.
            when (workflowState) {
                WorkflowModel.WorkflowState.DETECTING ->
                    startCameraPreview()
                WorkflowModel.WorkflowState.CONFIRMING ->
                    startCameraPreview()
                WorkflowModel.WorkflowState.SEARCHING -> {
                    stopCameraPreview()
                }
                WorkflowModel.WorkflowState.DETECTED,
                WorkflowModel.WorkflowState.SEARCHED ->
                    stopCameraPreview()
                else -> {
                }
            }
        }

        workflowModel?.detectedBarcode?.observe(this) { barcode ->
            if (barcode != null && barcode.rawValue != null && !isQrHandlerBusy) {
                vm.onBarcodeScanned(barcode.rawValue!!)
                isQrHandlerBusy = true
            }
        }
    }

    /*permissions*/
    private fun allPermissionsGranted() =
        getRequiredPermissions().all {
            requireActivity().isPermissionGranted(it!!)
        }

    private fun getRequiredPermissions(): Array<String?> {
        return try {
            val info =
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    PackageManager.GET_PERMISSIONS
                )
            // The permissions come from the package's declared requested permissions. A null or
            // empty list, or any exception, yields an empty array, and then allPermissionsGranted
            // is true because all() over nothing is true.
            val ps = info.requestedPermissions
            if (ps != null && ps.isNotEmpty()) {
                ps
            } else {
                arrayOfNulls(0)
            }
        } catch (e: Exception) {
            arrayOfNulls(0)
        }
    }

    private fun getRuntimePermissions() {
        // Only permissions that are not yet granted are requested; if none are missing, no request
        // is made.
        val allNeededPermissions = ArrayList<String>()
        getRequiredPermissions().forEach {
            if (!requireActivity().isPermissionGranted(it!!)) {
                allNeededPermissions.add(it)
            }
        }

        if (allNeededPermissions.isNotEmpty()) {
            requestPermissions(allNeededPermissions.toTypedArray(), REQUEST_PERMISSION)
        }
    }

    private fun Context.isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Re-checks every permission instead of reading grantResults. If all are granted, it
        // repeats the prepareUi setup and the onResume re-arming, so detection starts right away.
        if (allPermissionsGranted()) {
            graphicOverlay = requireView().findViewById<GraphicOverlay>(R.id.graphicOverlay).also {
                cameraSource = CameraSource(it)
                graphicOverlay = it
            }
            setUpWorkflowModel()

            workflowModel?.apply {
                this.markCameraFrozen()
                currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED
                cameraSource?.setFrameProcessor(BarcodeProcessor(graphicOverlay!!, workflowModel!!))
                workflowModel?.setWorkflowState(WorkflowModel.WorkflowState.DETECTING)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
