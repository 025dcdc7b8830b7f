// Join: jb.f_2 is an R8-merged bag; H is bouncycastle's PolynomialRingGF2.modMultiply, C is material-icons' Icons.Filled.CheckCircle getter, D is kotlin-reflect's KClass.memberProperties, i is stripe paymentsheet's ScanCardButtonUI (card scan is not served: a tap reports Canceled)
package jb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import e0.compose
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

object f_2 {
    /** PolynomialRingGF2.modMultiply(a, b, r): a times b modulo the field polynomial r. */
    @JvmStatic fun H(a: Int, b: Int, r: Int): Int = org.bouncycastle.pqc.math.linearalgebra.PolynomialRingGF2.modMultiply(a, b, r)

    /** Icons.Filled.CheckCircle. */
    @JvmStatic fun C(): ImageVector = Icons.Filled.CheckCircle

    /** KClasses.getMemberProperties(kClass), as a list. */
    @JvmStatic fun D(kClass: KClass<*>): List<KProperty1<out Any, *>> = kClass.memberProperties.toList()

    /** ScanCardButtonUI(enabled, onResult): the "Scan card" text button. */
    @JvmStatic fun i(enabled: Boolean, onResult: (com.stripe.android.stripecardscan.cardscan.CardScanSheetResult) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose {
            androidx.compose.material.TextButton(
                onClick = { onResult(com.stripe.android.stripecardscan.cardscan.CardScanSheetResult.Canceled("unavailable")) },
                enabled = enabled,
            ) { androidx.compose.material.Text("Scan card") }
        }
}
