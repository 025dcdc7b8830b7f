// Join: app.lazylist.W1_2 is androidx.compose.material3.OutlinedTextFieldDefaults (an R8 bag of its members); d is colors() with R8's kept colour slots, its $default mask at the original positions (7 errorContainer, 11-14 focused, unfocused, disabled and error border)
package app.lazylist

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import e0.colorOf
import e0.composeValue

object W1_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(
        c0: Any?, c1: Any?, c2: Any?, errorContainer: Any?, focusedBorder: Any?, unfocusedBorder: Any?, disabledBorder: Any?,
        errorBorder: Any?, c8: Any?, c9: Any?, composer: Composer, defaults: Int,
    ): TextFieldColors = composer.composeValue {
        OutlinedTextFieldDefaults.colors(
            errorContainerColor = colorOf(errorContainer), focusedBorderColor = colorOf(focusedBorder),
            unfocusedBorderColor = colorOf(unfocusedBorder), disabledBorderColor = colorOf(disabledBorder),
            errorBorderColor = colorOf(errorBorder),
        )
    }
}
