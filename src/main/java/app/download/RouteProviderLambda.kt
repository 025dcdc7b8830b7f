/*
 * Serves fixed values by variant. Variant 0 builds a kotlinx ObjectSerializer for the
 * ApplicationRoute serial name backed by ConfigSerializerHolder, variant 1 returns 4, and every
 * other variant returns Unit. The file-level suppression allows use of the library's internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download

import kotlinx.serialization.internal.ObjectSerializer as SingletonSerializer

class RouteProviderLambda(arity: Int, private val variant: Int) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            // A new serializer is created on each call.
            0 -> SingletonSerializer(
                "com.calvitra.android.quameria.ui.application.ApplicationRoute",
                ConfigSerializerHolder,
                arrayOf<Annotation>()
            )
            1 -> 4
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val ApplicationRouteProvider = RouteProviderLambda(0, 0)

        @JvmField
        val FixedCountProvider = RouteProviderLambda(0, 1)

        @JvmField
        val NoOpAction = RouteProviderLambda(0, 2)

        @JvmField
        val NoOpCallback = RouteProviderLambda(0, 3)

        @JvmField
        val NoOpHandler = RouteProviderLambda(0, 4)
    }
}
