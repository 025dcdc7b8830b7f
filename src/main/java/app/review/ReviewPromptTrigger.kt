package app.review

/** What asks for an app review; the name travels in the "trigger_type" argument of the priming sheet. */
enum class ReviewPromptTrigger {
    VIEW_VISA_PRIMARY,
    VIEW_VISA_SECONDARY,
    APPLICATION_PAID,
    CHECKOUT_SUCCESS,
    CLP_45S,
    APP_OPENED_AT_LEAST_TWICE,
    CSAT_POINTS,
    JOB_UTILIZATION,
    REAPPLICATION_UTILIZATION,
    SUCCESSFUL_REFERRAL,
    DialogPostOnboarding,
    DialogPostCheckoutCompletion,
    DialogPostReferredSignup,
    InAPPPostSubmit,
    InAppPostApplicationSuccess,
}
