package app.actions

import f.g_2
import f.a
import kotlin.jvm.internal.Lambda

/**
 * Variants 1 and 2 accept PDFs and images and differ only in list order. Every other variant
 * requests images only.
 */
class PickMediaAction(
    @JvmField val launcher: g_2,
    @JvmField val variant: Int,
) :
    Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                launcher.a("image/*", null)
            }

            3 -> {
                launcher.a("image/*", null)
            }

            2 -> {
                val listOf = listOf("application/pdf", "image/*")
                launcher.a(listOf, null)
            }

            1 -> {
                val listOf = listOf("image/*", "application/pdf")
                launcher.a(listOf, null)
            }

            else -> {
                launcher.a("image/*", null)
            }
        }
    }
}
