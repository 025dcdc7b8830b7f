package D

import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import app.uploadDocument.UploadDocumentBaseFragment
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs once the camera provider future completes: binds a new capture use case to the fragment's
 * lifecycle with its selected camera, replacing any earlier binding, and keeps it as the
 * fragment's camera.
 */
class c_2(
    private val providerFuture: ListenableFuture<ProcessCameraProvider>,
    private val fragment: UploadDocumentBaseFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val provider = providerFuture.get()
        val capture = ImageCapture.Builder().build()
        provider.unbindAll()
        provider.bindToLifecycle(fragment, fragment.cameraSelector, capture)
        fragment.camera = capture
    }
}
