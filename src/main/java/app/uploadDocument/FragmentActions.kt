/*
 * Runs the upload screen's actions, chosen by kind. These cover capturing a photo into a cache
 * file, starting the file picker, clearing the selection, starting the upload, flipping the
 * camera, and showing permission snackbars. Some kinds chain to others: kinds 1 and 3 hand kinds 0
 * and 2 to validateNameAndRun, and the snackbars of kinds 10 and 11 run kinds 12 and 13 when
 * tapped.
 */
package app.uploadDocument

import android.content.Intent
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

class FragmentActions(
  private val fragment: UploadDocumentBaseFragment,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (this.kind) {
      0 -> {
        // When fragment.camera is null, nothing happens and no file is created.
        fragment.camera?.let { imageCapture ->
          val context = fragment.requireContext()
          // Create a uniquely named output file in the cache directory to hold the image
          val imageFile = File(context.cacheDir, UUID.randomUUID().toString() + ".jpg")

          // Set up image capture listener, which is triggered after photo has
          // been taken
          imageCapture.takePicture(
            O8.a_2(imageFile, null),
            ContextCompat.getMainExecutor(fragment.requireContext()),
            ImageSavedCallback(fragment, imageFile),
          )
        }
      }
      // Confirmation runs before the capture action is handed to validateNameAndRun.
      1 -> {
        fragment.onConfirm()
        UploadDocumentBaseFragment.validateNameAndRun(fragment, FragmentActions(fragment, 0))
      }
      2 -> {
        val mimeTypes = mutableListOf<String>()
        if (mimeTypes.isEmpty()) {
          mimeTypes.add("image/*")
          mimeTypes.add("application/pdf")
        }
        val contract = fragment.imageResultLauncher
        val input = null
        contract.launch(mimeTypes, input)
      }
      3 -> {
        fragment.onCancel()
        // Cancelling runs first, then the file-picking action (kind 2) is handed to
        // validateNameAndRun.
        UploadDocumentBaseFragment.validateNameAndRun(fragment, FragmentActions(fragment, 2))
      }
      // Passing null to selectFile clears the current selection.
      4 -> fragment.viewModel.selectFile(null)
      // The upload runs in viewModelScope, so it is cancelled when the view model is cleared, not
      // when the fragment's view goes away.
      5 -> fragment.viewModel.viewModelScope.launch { uploadDocumentCoroutine(fragment.viewModel) }
      6 -> fragment.onTakePhoto()
      7 -> {
        // Switch between the front and the back camera
        if (fragment.cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
          fragment.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        } else if (fragment.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
          fragment.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        }

        // getInstance returns a future, and the listener from D.c_2 runs on the main executor once
        // that future completes.
        val providerLoader = ProcessCameraProvider.getInstance(fragment.requireContext())
        providerLoader.addListener(
          D.c_2(providerLoader, fragment, 4),
          ContextCompat.getMainExecutor(fragment.requireContext()),
        )
      }
      8 -> {}
      9 -> {
        val file = fragment.viewModel.uiState.value.imageFile
      }
      10 -> {
        // Camera permission required message, "enable" action label
        val title = fragment.requireContext().getString(2132017213)
        val okText = fragment.requireContext().getString(2132017345)
        fragment.showSnackbarWithAction(title, okText, FragmentActions(fragment, 12))
      }
      11 -> {
        // Message asking to enable the camera permission from settings, "enable" action label
        val title = fragment.requireContext().getString(2132017214)
        val okText = fragment.requireContext().getString(2132017345)
        // Kind 13 has no branch of its own, so it falls through to the settings branch.
        fragment.showSnackbarWithAction(title, okText, FragmentActions(fragment, 13))
      }
      // These actions only take effect while the fragment is resumed, so a snackbar action tapped
      // after leaving the screen does nothing.
      12 -> if (fragment.isResumed) {
        fragment.cameraController?.requestCameraPermission()
      }
      else -> if (fragment.isResumed) {
        val intent = Intent(
          "android.settings." +
            "APPLICATION_DETAILS_SETTINGS",
        ).apply {
          // The package URI makes the system open this app's own details page in settings.
          data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        }
        fragment.activityResultLauncher.launch(intent, null)
      }
    }
  }
}
