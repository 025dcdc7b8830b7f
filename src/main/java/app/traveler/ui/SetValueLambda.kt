package app.traveler.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SetValueLambda(
    val `$dontShowAgain$delegate`: Boolean,
    val `$showDialog$delegate`: MutableState<Boolean>,
    val `$index`: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Shows the dialog on invoke unless the don't-show-again flag, captured once at construction,
     * was true.
     */
    override fun invoke() {
        if (!`$dontShowAgain$delegate`) {
            `$showDialog$delegate`.value = true
        }
    }
}
