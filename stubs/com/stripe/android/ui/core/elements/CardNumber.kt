// Stand-in for stripe-android's card number field (not served).
package com.stripe.android.ui.core.elements

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.flow.MutableStateFlow

/** Groups the card number in fours (up to [binBasedMaxPan] digits). */
class CardNumberVisualTransformation(private val separator: Char = ' ') : VisualTransformation {
    var binBasedMaxPan: Int? = null

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(binBasedMaxPan ?: 19)
        val out = digits.chunked(4).joinToString(separator.toString())
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = (offset + offset.coerceAtMost(digits.length).let { (it - 1).coerceAtLeast(0) / 4 }).coerceAtMost(out.length)
            override fun transformedToOriginal(offset: Int) = (offset - offset / 5).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(out), mapping)
    }
}

class CardNumberEditableController {
    val visualTransformation: VisualTransformation = CardNumberVisualTransformation()
    val brandChoices = MutableStateFlow<List<String>>(emptyList())
}
