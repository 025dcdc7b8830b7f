/*
 * Bundles the callbacks the visa status sections invoke into one value, which is passed down and
 * used as a remember key.
 */
package app.ui.travel

/**
 * Because this is a data class, two instances holding the same lambda references are equal, so
 * remember(listeners) keeps its cached callbacks when an equal copy is passed.
 */
data class VisaStatusClickListeners(
    val onBackClick: () -> Unit,
    val onContactByEmail: () -> Unit,
    val onContactByPhone: () -> Unit,
    val onDocumentClick: (String?) -> Unit,
    val onViewVisaClick: (String?) -> Unit,
    val onVisaUnlockClick: () -> Unit,
    val onRequestRefund: () -> Unit,
    val onReApplyClick: () -> Unit,
    val onCheckReAppliedAppStatus: () -> Unit,
    val onPassportGuideClick: () -> Unit,
    val onReschedulePickupDate: () -> Unit,
    val onReschedulePickupAddress: () -> Unit,
    val onSyviViaClick: () -> Unit,
    val onWarZoneClick: (String) -> Unit,
    val onThreatLevelSelected: (String?) -> Unit,
    val sendEvent: (String, Map<String, Any?>) -> Unit,
    val onHelpClick: () -> Unit
)
