/*
 * Zero-argument callback chosen by kind: kind 0 returns B0.e_2.V applied to VisaScreens.VIEW_VISA,
 * and any other kind passes AppEvent to Am.e_2.b().e and returns Unit.
 */
package app.pdf.ui

import Am.e
import B0.*
import app.events.AppEvent
import kotlin.jvm.internal.Lambda

class ActionLambda(
    arity: Int,
    val kind: Int,
) : Lambda<Any>(arity), Function0<Any> {
    /**
     * One shared instance per kind.
     */
    companion object {
        @JvmField
        val visaOption = ActionLambda(0, 0)

        @JvmField
        val defaultOption = ActionLambda(0, 1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> B0.e_2.V(VisaScreens.VIEW_VISA, B0.Z_2.f)
        else -> {
            Am.e_2.b().e(AppEvent)
            Unit
        }
    }
}
