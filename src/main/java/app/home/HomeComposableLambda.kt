/*
 * Packs the arguments of one of five composable calls into a single Function2 so the call can be
 * replayed later. Each secondary constructor fixes a kind and spreads its parameters over the
 * shared fields, and invoke casts them back in the order that kind uses.
 */
package app.home

import text.*
import app.predicate.*
import address.AddressUtils
import androidx.compose.runtime.Composer
import app.core.ComposerUtils
import icons.VectorIcons
import app.lazylist.IconLayoutHelper
import app.checkout.models.Country
import app.predicate.Modifier2
import text.TextStyle2
import app.vector.VectorImage
import app.ui.visa2.VisaStatusUi
import window.BehaviorUtils
import kotlin.jvm.functions.Function2

// Keeps the arguments of a composable call so it can be invoked again on recomposition;
// kind selects which composable is called.
class HomeComposableLambda private constructor(
    val kind: Int,
    val styleOrModifier: Any?,
    val longValue: Long,
    val firstArg: Any?,
    val secondArg: Any?,
    val changedMask: Int,
    val defaultMask: Int,
) : Function2<Composer, Int, Unit> {


    /**
     * Kind 0 calls VerifyVisaHeader: heading is stored in firstArg and tint in secondArg.
     */
    constructor (
        modifier: Modifier2,
        showDividers: Long,
        heading: String,
        tint: String,
        visible: Int,
        enabled: Int
    ) : this(
        0,
        modifier,
        showDividers,
        heading,
        tint,
        visible,
        enabled,
    )


    /**
     * Kind 1 calls CountrySelector: the country is stored in firstArg and the callback in
     * secondArg.
     */
    constructor(
        modifier: Modifier2,
        country: Country?,
        enabled: Long,
        onCountrySelected: () -> Unit,
        visible: Int,
        showDividers: Int
    ) : this(
        1,
        modifier,
        enabled,
        country,
        onCountrySelected,
        visible,
        showDividers,
    )

    /**
     * Kind 2 calls StyledLabel: title is stored in firstArg, the Modifier2 in styleOrModifier and
     * the TextStyle2 in secondArg.
     */
    constructor(title: String, titleColor: Modifier2, iconRes: Long, badgeText: TextStyle2, paddingDp: Int, itemCount: Int) : this(
        2,
        titleColor,
        iconRes,
        title,
        badgeText,
        paddingDp,
        itemCount,
    )

    /**
     * Kind 3 calls ProvideStyle: the TextStyle2 fills styleOrModifier, the Float? fills firstArg
     * and the nested composable fills secondArg.
     */
    constructor(verticalArrangement: Long, modifier: TextStyle2, iconRes: Float?, horizontalAlignment: Function2<Composer, Int, Unit>, showDividers: Int, enabled: Int) : this(
        3,
        modifier,
        verticalArrangement,
        iconRes,
        horizontalAlignment,
        showDividers,
        enabled,
    )

    /**
     * Kind 4 reaches the else branch of invoke, where secondArg holds the VectorImage and firstArg
     * holds the String.
     */
    constructor(vectorImage: VectorImage, backgroundColor: String, textAlign: Modifier2, textSize: Long, enabled: Int, maxLines: Int) : this(
        4,
        textAlign,
        textSize,
        backgroundColor,
        vectorImage,
        enabled,
        maxLines,
    )

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of the stored mask is always set before updateChangedFlags; for example, a
        // changedMask of 6 goes in as 7.
        val changedFlags = ComposerUtils.updateChangedFlags(changedMask or 1)
        // Each cast must match the field layout its constructor chose, or recomposition fails with
        // ClassCastException.
        when (kind) {
            0 -> VisaStatusUi.VerifyVisaHeader(
                styleOrModifier as Modifier2,
                longValue,
                firstArg as String,
                secondArg as String,
                composer,
                changedFlags,
                defaultMask,
            )
            1 -> AddressUtils.CountrySelector(
                styleOrModifier as Modifier2,
                firstArg as Country?,
                longValue,
                secondArg as Function0<Unit>,
                composer,
                changedFlags,
                defaultMask,
            )
            2 -> BehaviorUtils.StyledLabel(
                firstArg as String,
                styleOrModifier as Modifier2,
                longValue,
                secondArg as TextStyle2,
                composer,
                changedFlags,
                defaultMask,
            )
            3 -> IconLayoutHelper.ProvideStyle(longValue, styleOrModifier as TextStyle2, firstArg as Float?, secondArg as Function2<Composer, Int, Unit>, composer, changedFlags, defaultMask)
            else -> VectorIcons.VectorIcon(secondArg as VectorImage, firstArg as String, styleOrModifier as Modifier2, longValue, composer, changedFlags, defaultMask)
        }
    }
}
