/*
 * Stores a modifier, a title, a subtitle and two flag values, then on invoke calls one of nine
 * composables chosen by caseIndex. Every composable receives the same arguments in the same order.
 */
package app.forex.loadcard

import N0.*
import B0.*
import androidx.compose.runtime.Composer
import authui.AuthHeader
import banners.BannerText
import common.TitleWithSubtitle
import io.ktor.utils.io.D_2
import sections.SectionHeader
import texts.HeaderText
import texts.InfoText
import Yi.a

/** Two-argument composable lambda that re-invokes one of several title/subtitle composables, picked by [caseIndex]. */
class ScreenRenderLambda : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    val modifier: N0.p_2
    val title: String
    val subtitle: String
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * The caller supplies caseIndex directly, so this constructor can reach every branch.
     */
    constructor(modifier: N0.p_2, title: String, subtitle: String, changedFlags: Int, defaultFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.modifier = modifier
        this.title = title
        this.subtitle = subtitle
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // The changed argument passed to invoke is ignored. The captured changedFlags with bit 0
        // set is used instead, so 0 becomes 1 and 6 becomes 7.
        val changed = B0.e_2.i0(changedFlags or 1)
        // The values 0 to 7 each pick one composable. Any other value, negatives included, falls
        // through to the last branch.
        when (caseIndex) {
            0 -> TitleWithSubtitle(changed, defaultFlags, modifier, composer, title, subtitle)
            1 -> HeaderText(changed, defaultFlags, modifier, composer, title, subtitle)
            2 -> AuthHeader(changed, defaultFlags, modifier, composer, title, subtitle)
            3 -> BannerText(changed, defaultFlags, modifier, composer, title, subtitle)
            4 -> SectionHeader(changed, defaultFlags, modifier, composer, title, subtitle)
            5 -> InfoText(changed, defaultFlags, modifier, composer, title, subtitle)
            6 -> com.bumptech.glide.c_2.y(changed, defaultFlags, modifier, composer, title, subtitle)
            7 -> j2.e_2.c(changed, defaultFlags, modifier, composer, title, subtitle)
            else -> D_2.h(changed, defaultFlags, modifier, composer, title, subtitle)
        }
        return Yi.z_2.a
    }

    /**
     * Fixes caseIndex to 1, the HeaderText branch. This constructor takes title and subtitle
     * before modifier, unlike the other constructor.
     */
    constructor(title: String, subtitle: String, modifier: N0.p_2, changedFlags: Int, defaultFlags: Int) : super(2) {
        caseIndex = 1
        this.title = title
        this.subtitle = subtitle
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
