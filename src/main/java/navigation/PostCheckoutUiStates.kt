package navigation

import com.calvitra.android.quameria.ui.PostCheckoutDetailUiState

/** Before the application has loaded: no documents, nothing in progress. */
val initialPostCheckoutUiState = PostCheckoutDetailUiState(
    visaApplicationInfo = null, isLoading = false, isSubmitting = false,
    documents = emptyList(), error = null, isReady = false,
)
