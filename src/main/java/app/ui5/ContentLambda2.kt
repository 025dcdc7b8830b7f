/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer, choosing the callee by variant. The two public constructors differ only in whether
 * width or durationMillis comes second, and that order alone picks the variant. (Modifier, Float,
 * Long, …) gives 0 and (Modifier, Long, Float, …) gives 1.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ComposerUtils.updateChangedFlags

// Restart lambda that re-invokes one of two composables with the captured
// arguments and the caller's changed flags.
class ContentLambda2 private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val width: Float,
    private val durationMillis: Long,
    private val height: Float,
    private val flags: Int,
    private val count: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Float before Long selects variant 0, which calls spinnerDot.
     */
    constructor(
        modifier: Modifier,
        width: Float,
        durationMillis: Long,
        height: Float,
        flags: Int,
        count: Int,
    ) : this(
        variant = 0,
        modifier = modifier,
        width = width,
        durationMillis = durationMillis,
        height = height,
        flags = flags,
        count = count,
    )

    /**
     * Long before Float selects variant 1.
     */
    constructor(
        modifier: Modifier,
        durationMillis: Long,
        width: Float,
        height: Float,
        flags: Int,
        count: Int,
    ) : this(
        variant = 1,
        modifier = modifier,
        width = width,
        durationMillis = durationMillis,
        height = height,
        flags = flags,
        count = count,
    )

    override fun invoke(composer: Composer, changed: Int) {
        // Both branches get the same arguments in the same order. flags has its lowest bit set and
        // passes through updateChangedFlags, and the changed value given to invoke is not passed
        // on.
        val updated = updateChangedFlags(flags or 1)
        when (variant) {
            0 -> spinnerDot(
                width, height, updated, count, durationMillis, modifier, composer,
            )
            else -> io.ktor.utils.io.p_2.g(
                width, height, updated, count, durationMillis, modifier, composer,
            )
        }
    }
}
