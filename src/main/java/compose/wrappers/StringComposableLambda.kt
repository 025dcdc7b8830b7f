/*
 * Stores a modifier, a string and a callback and replays a composable call with them. Kind 0 calls
 * ValueTextField; any other kind calls c_2.v with the same arguments in the same order.
 */
package compose.wrappers

import app.predicate.*
import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import app.predicate.Modifier2
import app.ui6.ValueTextField
import kotlin.jvm.internal.Lambda

class StringComposableLambda(
    val slot1: Modifier2,
    val text: String,
    val slot2: Function1<Any?, Unit>,
    val changedA: Int,
    val changedB: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p2 is cast to Number and its value discarded. Only changedA has bit 0 set before
     * updateChangedFlags, so 4 becomes 5. changedB is forwarded unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
            ValueTextField(
                modifier = slot1,
                isRightAlign = text,
                value2 = slot2,
                composer = composer,
                changed = updatedChangedFlags,
                changed1 = changedB,
            )
            return Unit
        }

        val composer = p1 as Composer
        (p2 as Number).toInt()
        val updatedChangedFlags = ComposerUtils.updateChangedFlags(changedA or 1)
        com.bumptech.glide.c_2.v(
            slot1,
            text,
            slot2,
            composer,
            updatedChangedFlags,
            changedB,
        )
        return Unit
    }
}
