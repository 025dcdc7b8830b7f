// Join: app.lambdas2.Y_2 is androidx.compose.foundation.text.KeyboardOptions (g = Default, a = copy, the constructor), its value classes passed as their ints
package app.lambdas2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import e0.bit

typealias Y_2 = KeyboardOptions

private fun capitalization(v: Int) = with(KeyboardCapitalization) { listOf(Unspecified, None, Characters, Words, Sentences) }.first { it.hashCode() == v }
private fun keyboardType(v: Int) = with(KeyboardType) { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }.first { it.hashCode() == v }
private fun imeAction(v: Int) = with(ImeAction) { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }.first { it.hashCode() == v }

/** KeyboardOptions.Default. */
val KeyboardOptions.Companion.g: KeyboardOptions get() = Default

/** options.copy(capitalization, keyboardType, imeAction) with the default mask (bit 0 capitalization, bit 2 keyboardType, bit 3 imeAction). */
fun KeyboardOptions.Companion.a(options: KeyboardOptions, capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    options.copy(
        capitalization = if (mask.bit(0)) options.capitalization else capitalization(capitalization),
        keyboardType = if (mask.bit(2)) options.keyboardType else keyboardType(keyboardType),
        imeAction = if (mask.bit(3)) options.imeAction else imeAction(imeAction),
    )

/** KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions) with the default mask. */
fun Y_2(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platform: Any?, mask: Int): KeyboardOptions =
    KeyboardOptions.Default.copy(
        capitalization = if (mask.bit(0)) KeyboardCapitalization.Unspecified else capitalization(capitalization),
        autoCorrectEnabled = if (mask.bit(1)) null else autoCorrect,
        keyboardType = if (mask.bit(2)) KeyboardType.Unspecified else keyboardType(keyboardType),
        imeAction = if (mask.bit(3)) ImeAction.Unspecified else imeAction(imeAction),
    )

typealias X_2 = androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions(onDone) with the default mask (bit 0 onDone). */
@Suppress("UNCHECKED_CAST")
fun X_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, mask: Int): androidx.compose.foundation.text.KeyboardActions =
    androidx.compose.foundation.text.KeyboardActions(
        onDone = if (mask.bit(0) || onDone == null) null else { { (onDone as Function1<Any?, Any?>)(this) } },
    )
