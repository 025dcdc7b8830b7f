/*
 * Reads the upload screen's arguments from SavedStateHandle and sends its analytics events through
 * PostHogTracker. The fragment uses the exposed repositories and scope directly. Every event
 * carries mode "upload" when no storage path was passed and "update" otherwise, with the label
 * under queryParams.
 */
package com.calvitra.android.ui.document.addUpdateDocument

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.PostHogTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import app.core.CountryRepository as DocumentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.input.TaggedHandler as UserSessionRepository
import app.data.sync.VisaApplicationRepository

class AddUpdateDocumentViewModel(
  savedStateHandle: SavedStateHandle,
  val documentRepository: UserSessionRepository,
  val uploadService: DocumentRepository,
  val coroutineScope: CoroutineScope,
  @ApplicationContext context: Context,
  val storage: VisaApplicationRepository,
  private val postHogTracker: PostHogTracker,
) : ViewModel() {

  val documentLabel = savedStateHandle.get<String>("document_label")
  val documentStoragePath = savedStateHandle.get<String?>("document_storage_path")
  /**
   * A missing id becomes "" rather than null, so updateDocument always receives a string.
   */
  val visaApplicationId = savedStateHandle.get<String?>("visa_application_id") ?: ""

  fun trackPageViewed() {
    // Tracking is launched on viewModelScope on the IO dispatcher. Callers return at once, and
    // unsent events are cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) {
      postHogTracker.track(
        "post_checkout_document_upload_initiated_page",
        mapOf(
          "mode" to if (documentStoragePath == null) "upload" else "update",
          "queryParams" to mapOf(
            "label" to documentLabel,
          )
        )
      )
    }
  }

  /**
   * Builds the same payload as trackPageViewed but under the caller's event name. The fragment
   * sends both the initiated and the completed events through it.
   */
  fun trackEvent(type: String) {
    viewModelScope.launch(Dispatchers.IO) {
      postHogTracker.track(
        type,
        mapOf(
          "mode" to if (documentStoragePath == null) "upload" else "update",
          "queryParams" to mapOf(
            "label" to documentLabel,
          )
        )
      )
    }
  }
}
