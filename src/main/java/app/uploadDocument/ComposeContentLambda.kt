/*
 * Renders the upload screen's document-name field. Kind 0 draws a single-line outlined text field
 * bound to the view model's selectedFileName. Any other kind wraps that same kind-0 content in
 * ThemeSurface.renderSurface.
 */
package app.uploadDocument

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.style.ThemeSurface

class ComposeContentLambda(private val fragment: UploadDocumentBaseFragment, private val kind: Int) {
  @Composable
  operator fun invoke() {
    when (this.kind) {
      0 -> {
        val modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp)
        // A null name shows as an empty field, and collectAsState recomposes the field on each
        // emission, so values written by onValueChange come back as the shown text.
        val state_selfie_meta_out =
          fragment.viewModel.selectedFileName.collectAsState().value.orEmpty()
        // Typing replaces the document name the upload is saved under.
        OutlinedTextField(
          value = state_selfie_meta_out,
          onValueChange = { fragment.viewModel.selectedFileName.value = it },
          modifier = modifier.fillMaxWidth(),
          label = { Text(stringResource(2132017676)) },
          singleLine = true,
        )
      }
      else ->
        ThemeSurface.renderSurface { ComposeContentLambda(fragment, 0)() }
    }
  }
}
