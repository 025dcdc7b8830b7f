package app.model

/**
 * Declaration order is the order an application moves through after checkout; PostCheckout
 * compares ordinals, so REVIEW must stay first and REJECTED last.
 */
enum class PostCheckoutStatus {
    REVIEW,
    SUBMITTED,
    DOCUMENTS_RECEIVED,
    DOCUMENTS_SHIPPED,
    APPROVED,
    REJECTED
}

typealias VisaStatus = PostCheckoutStatus
