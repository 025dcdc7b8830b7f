/*
 * Draws the body of a form for a given caseIndex. Cases 0 through 3 place a lazy column whose
 * content is a LazyListLambda built with the same inputStates and the same index. The else branch
 * lays out PaymentComposables.AddressInputFields directly. The lazy-column cases differ only in
 * that index, except case 1, which also passes e0.l.g(6f) and different trailing ints.
 */
package app.belvoto.ui

import N0.*
import B0.*
import androidx.compose.runtime.Composer
import app.payment.ui.PaymentComposables
import e0.CornerRadii
import kotlin.jvm.internal.Lambda

class FormContentLambda(
    inputStates: LinkedHashMap<*, *>,
    val caseIndex: Int,
) : Lambda<Unit>(2), ComposeFunction2<Any?, Any?, Unit> {

    /**
     * The constructor demands a LinkedHashMap but stores it as a plain read-only Map, so callers
     * must build insertion-ordered maps while every child receives only the Map type.
     */
    val inputStates: Map<*, *> = inputStates

    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        // Nothing changed and the composer may skip this group.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
            composer.U()
            return
        }
        // Cases 0, 2 and 3 pass identical layout arguments, so the only thing that changes between
        // them is which LazyListLambda branch fills the column.
        when (caseIndex) {
            0 -> {
                AddressUtils.LazyColumn(
                    androidx.compose.foundation.layout.d_2.d(N0.m_2.b, 1.0f),
                    null,
                    CornerRadii(24f, 16f, 24f, 16f),
                    false,
                    null,
                    null,
                    null,
                    false,
                    LazyListLambda(inputStates, 0),
                    composer,
                    390,
                    250,
                )
            }

            // Case 1 alone fills the fifth argument and uses the trailing ints 24966 and 234; its
            // content lambda still gets index 1.
            1 -> {
                AddressUtils.LazyColumn(
                    androidx.compose.foundation.layout.d_2.d(N0.m_2.b, 1.0f),
                    null,
                    CornerRadii(24f, 16f, 24f, 16f),
                    false,
                    e0.l.g(6f),
                    null,
                    null,
                    false,
                    LazyListLambda(inputStates, 1),
                    composer,
                    24966,
                    234,
                )
            }

            2 -> {
                AddressUtils.LazyColumn(
                    androidx.compose.foundation.layout.d_2.d(N0.m_2.b, 1.0f),
                    null,
                    CornerRadii(24f, 16f, 24f, 16f),
                    false,
                    null,
                    null,
                    null,
                    false,
                    LazyListLambda(inputStates, 2),
                    composer,
                    390,
                    250,
                )
            }

            3 -> {
                AddressUtils.LazyColumn(
                    androidx.compose.foundation.layout.d_2.d(N0.m_2.b, 1.0f),
                    null,
                    CornerRadii(24f, 16f, 24f, 16f),
                    false,
                    null,
                    null,
                    null,
                    false,
                    LazyListLambda(inputStates, 3),
                    composer,
                    390,
                    250,
                )
            }

            else -> {
                // Every index other than 0 to 3, negatives included, reaches this branch, which
                // builds its modifier from N0.m_2.b and a value obtained from the composer.
                val modifier = com.bumptech.glide.d_2.l0(
                    N0.m_2.b,
                    com.bumptech.glide.d_2.f0(composer),
                )
                // The fields receive the same inputStates map that the lazy-column cases hand to
                // LazyListLambda, so both layouts read one shared set of states.
                PaymentComposables.AddressInputFields(
                    modifier = androidx.compose.foundation.layout.a_2.p(modifier, 32f, 16f, 32f, 232),
                    inputStates = inputStates,
                    composer,
                    64,
                    0,
                )
            }
        }
    }
}
