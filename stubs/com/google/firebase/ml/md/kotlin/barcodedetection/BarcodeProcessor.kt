// Stand-in for the ML Kit barcode sample class that the maker's camera library carries (not served); written
// from this app's calls.
package com.google.firebase.ml.md.kotlin.barcodedetection

import ru.welratec.mlkitcameralibrary.camera.FrameProcessor
import ru.welratec.mlkitcameralibrary.camera.GraphicOverlay
import ru.welratec.mlkitcameralibrary.camera.WorkflowModel

/** Hands a barcode seen while detecting to the workflow: the state becomes DETECTED and the barcode is posted. */
class BarcodeProcessor(graphicOverlay: GraphicOverlay, private val workflowModel: WorkflowModel) : FrameProcessor {

    override fun process(rawValue: String) {
        if (workflowModel.workflowState.value != WorkflowModel.WorkflowState.DETECTING) return
        workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTED)
        workflowModel.detectedBarcode.value = WorkflowModel.Barcode(rawValue)
    }
}
