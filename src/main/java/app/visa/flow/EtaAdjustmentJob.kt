/*
 * Applies a new visa ETA result to Compose state. When the ETA time has changed, it first shows a
 * reason message. The first result, or one with an unchanged time, is stored at once. Otherwise
 * the message is shown for 4.5 s and hidden, and only 0.5 s after that are the new time and result
 * written.
 */
package app.visa.flow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.chatsdk.VisaEtaResult
import app.style.ColorPalette
import java.time.LocalDateTime
import kotlinx.coroutines.delay

private class EtaAdjustmentJob(
    private val source: VisaEtaResult?,
    private val etaState: MutableState<VisaEtaResult?>,
    private val adjustmentMessage: MutableState<String?>,
    private val messageColor: MutableState<Color>,
    private val isVisible: MutableState<Boolean>,
    private val timeState: MutableState<LocalDateTime?>
) {
    suspend fun run() {
        val previous = etaState.value
        if (previous == null) {
            timeState.value = source?.visaEta
            etaState.value = source
            return
        }
        if (previous.visaEta == source?.visaEta) {
            timeState.value = source?.visaEta
            etaState.value = source
            return
        }
        // The checks run in order, so a pin code change wins over a date change. The guidelines
        // reason needs the delay seconds to go from exactly 0 to above 0.
        adjustmentMessage.value = when {
            previous.pinCode != source?.pinCode -> "ETA adjusted due to pick up address"
            previous.pickupDate != source?.pickupDate -> "ETA adjusted due to pick up date"
            previous.applyDelaySeconds == 0L && source != null && source.applyDelaySeconds > 0L -> "ETA adjusted due to government guidelines"
            else -> null
        }
        messageColor.value =
            if ((source?.visaEta?.isAfter(previous.visaEta!!) == true)) {
                ColorPalette.etaDelayed
            } else {
                Color(0xFF50C878)
            }
        // Show the message for a while, hide it, then apply the new ETA
        isVisible.value = adjustmentMessage.value != null
        delay(4500)
        isVisible.value = false
        delay(500)
        timeState.value = source?.visaEta
        etaState.value = source
    }
}
