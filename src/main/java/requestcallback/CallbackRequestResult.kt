package requestcallback

/** The outcome of an express callback request, with the title and text to show for it. */
data class CallbackRequestResult(
    val isSuccess: Boolean,
    val title: String?,
    val message: String?,
)
