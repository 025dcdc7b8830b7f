/*
 * Provides a single shared lambda for a navigation popUpTo block; it marks the pop as inclusive,
 * so the target destination is popped as well.
 */
package app.tormedor

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveLambda : Function1<PopUpToBuilder, Unit> {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }

    companion object {
        @JvmField
        val instance = PopUpToInclusiveLambda()
    }
}
