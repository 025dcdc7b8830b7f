package app.bank.model

import androidx.compose.ui.text.AnnotatedString

/** One charge line as shown; a tap hands its detail text to the caller's callback. */
data class ChargeEntry(val detail: AnnotatedString)
