package app.ui.support2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttons.PrimaryButton
import e0.compose

/** The screens' primary button, in the calling convention of the decompiled lambdas. */
object ButtonGroupsKt {
    /**
     * Between modifier and text sit the button's style slots (icon, shape, sizes, flags, colours);
     * a set bit of [defaults] leaves the slot at PrimaryButton's default. Bit 4 is the enabled flag.
     */
    @JvmStatic fun primaryButton(
        modifier: Modifier?, icon: Any?, shape: Any?, height: Float, enabled: Boolean, loading: Boolean,
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, textSize: Int,
        text: String, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose { PrimaryButton(modifier ?: Modifier, if (defaults and 16 != 0) true else enabled, text, onClick) }
}
