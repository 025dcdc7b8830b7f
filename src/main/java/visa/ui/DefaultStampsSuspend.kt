package visa.ui

import kotlinx.coroutines.flow.FlowCollector

class DefaultStampsSuspend() {
    /**
     * Needs a FlowCollector receiver. The argument defaults to emptyList().
     */
    suspend operator fun FlowCollector<*>.invoke(
        frontBackStamps: List<VisaStamp> = emptyList()
    ) {
        // Only the default stamp list is evaluated; nothing is emitted
    }
}
