package app.navigation3

/** What the post-checkout screen shows; SuccessState once the application has loaded. */
sealed class PostCheckoutState

/** Shown until the application has loaded. */
object PostCheckoutLoading : PostCheckoutState()
