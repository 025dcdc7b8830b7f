package app.uploadDocument

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ErrorReporter
import app.compose2.ComposeHelpers
import app.lambdas.FragmentCallback
import app.style.ThemeSurface

/**
 * Kind 0 draws the uploaded file field. Any other kind draws that same field inside the themed
 * surface.
 */
class ComposeContentLambda(private val fragment: UploadDocumentBaseFragment, private val kind: Int) {
  @Composable
  operator fun invoke() {
    when (this.kind) {
      0 -> {
        val modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp)
        // A null file name is shown as an empty string.
        val state_selfie_meta_out =
          fragment.viewModel.selectedFileName.collectAsState().value.orEmpty()
        ErrorReporter.UploadedFileField(
          modifier,
          state_selfie_meta_out,
          ComposeHelpers.stringResource(2132017676),
          retakePhoto = FragmentCallback(fragment, 15),
        )
      }
      else ->
        ThemeSurface.renderSurface { ComposeContentLambda(fragment, 0)() }
    }
  }
}
