/*
 * Stores the arguments of one of fourteen composable calls in a two-argument function object that
 * runs later with a Composer and a changed value. Every constructor writes the same seven fields.
 * The primary constructor takes kind from its caller, while the six others fix kinds 7, 6, 13, 11,
 * 1 and 5 and place their arguments in first, second and third in the slots that kind's branch
 * reads. invoke copies the fields into locals, switches on kind and recasts each Any? field to the
 * parameter type of the chosen call.
 */
package app.ui.compose

import v1.*
import app.predicate.*
import app.core.*
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.predicate.Modifier2
import app.predicate.HorizontalAlignment
import app.core.ComposerImpl
import app.core.ComposerUtils
import kotlin.Unit
import app.quamevik.CompareQuameVikScreen
import com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel
import com.calvitra.android.domain.model.VisaApplication
import contacts.ContactRow
import app.chatsdk.Contact
import app.model.PickupAddress
import rates.CompetitionRateItem
import app.afc.info.Review
import navigation.DocumentStatus
import app.navigation3.DocItem
import toolbar.CollapsingToolbarDefaults
import signup.showSignUpForm
import signup.showLinkSignUp
import lists.ListState
import lists.showLazyListWithContent
import clicks.ClickHandler
import androidx.compose.ui.graphics.painter.Painter
import items.ItemData
import values.ValueBottomSheet
import values.TimeFilterChip
import options.FilterOption
import controls.ControlsToolbar
import v1.TextStyle2

class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 12 are matched explicitly. Any other value, including the 13 set by the
     * click-handler constructor, calls ControlsToolbar.
     */
    @JvmField val kind: Int
    /**
     * This is the one Boolean that every branch forwards, in whatever position that branch's call
     * expects.
     */
    @JvmField val flag: Boolean
    /**
     * Holds a Modifier2 for most kinds, but the CompareQuameVikViewModel for kind 1 and a
     * ListState for kind 5; second and third also change type with kind.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changed: Int
    /**
     * Every kind except 11 forwards changed and changedFlags as flag words. Kind 11 passes changed
     * as a plain argument and builds its own flag word from changedFlags.
     */
    @JvmField val changedFlags: Int

    /**
     * Only this constructor reaches kinds 0, 2, 3, 4, 8, 9, 10 and 12, and each of those branches
     * reads a Modifier2 from first.
     */
    constructor(
        modifier: Modifier2,
        second: Any?,
        flag: Boolean,
        third: Any?,
        changed: Int,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = modifier
        this.second = second
        this.flag = flag
        this.third = third
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 7. The Review goes into second and the click handler into third, matching the
     * order in which CompetitionRateItem reads them.
     */
    constructor(
        modifier: Modifier2,
        flag: Boolean,
        review: Review,
        onClick: Function0<Any?>,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 7
        this.first = modifier
        this.flag = flag
        this.second = review
        this.third = onClick
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 6. The item sits in second and the modifier in first, while showLinkSignUp takes
     * the modifier last.
     */
    constructor(
        item: ItemData,
        flag: Boolean,
        content: Function2<Any?, Any?, Any?>,
        modifier: Modifier2,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 6
        this.second = item
        this.flag = flag
        this.third = content
        this.first = modifier
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 13, which no explicit branch matches, so invoke reaches ControlsToolbar through
     * else with the click handler taken from third.
     */
    constructor(
        onClick: Function0<Any?>,
        flag: Boolean,
        modifier: Modifier2,
        content: Function2<Any?, Any?, Any?>,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 13
        this.third = onClick
        this.flag = flag
        this.first = modifier
        this.second = content
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 11. changed reaches showLazyListWithContent as its third argument without flag
     * processing, and the content lambda goes into third.
     */
    constructor(
        listState: ListState,
        flag: Boolean,
        changed: Int,
        modifier: Modifier2,
        content: Function1<Any?, Any?>,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 11
        this.second = listState
        this.flag = flag
        this.changed = changed
        this.first = modifier
        this.third = content
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 1. onBackClick is stored in second and toggleInfoDialog in third, so
     * CompareQuameVikScreen receives third before second.
     */
    constructor(
        flag: Boolean,
        viewModel: CompareQuameVikViewModel,
        toggleInfoDialog: Function0<Any?>,
        onBackClick: Function0<Any?>,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 1
        this.flag = flag
        this.first = viewModel
        this.third = toggleInfoDialog
        this.second = onBackClick
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 5, storing the ListState, ClickHandler and Painter in first, second and third,
     * the order in which showSignUpForm takes them after flag.
     */
    constructor(
        flag: Boolean,
        listState: ListState,
        clickHandler: ClickHandler,
        painter: Painter,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 5
        this.flag = flag
        this.first = listState
        this.second = clickHandler
        this.third = painter
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * Always returns Unit. p1 must be a Composer and p2 a Number, and any field whose type does
     * not fit the chosen branch makes its cast throw ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedValue = (p2 as Number).toInt()
        // first, second and flag are read into locals once, but each branch still reads third
        // straight from the field.
        val firstValue = first
        val secondValue = second
        val flagValue = flag
        when (kind) {
            // Kinds 0, 2, 3, 4, 8, 9, 10 and 12 share one shape: first as Modifier2, then second
            // as that kind's value, then flag, then third.
            0 -> android.support.v4.media.session.b_2.b(
                firstValue as Modifier2,
                secondValue as PickupAddress,
                flagValue,
                third as Function0<Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            1 -> CompareQuameVikScreen(
                flagValue,
                firstValue as CompareQuameVikViewModel,
                third as Function0<Any?>,
                secondValue as Function0<Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            2 -> ContactRow(
                firstValue as Modifier2,
                secondValue as Contact,
                flagValue,
                third as Function0<Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            3 -> CollapsingToolbarDefaults.AlignedBox(
                firstValue as Modifier2,
                secondValue as HorizontalAlignment,
                flagValue,
                third as Function3<Any?, Any?, Any?, Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            4 -> DocumentStatus(
                firstValue as Modifier2,
                secondValue as DocItem,
                flagValue,
                third as Function0<Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            5 -> showSignUpForm(
                flagValue,
                firstValue as ListState,
                secondValue as ClickHandler,
                third as Painter,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            6 -> showLinkSignUp(
                secondValue as ItemData,
                flagValue,
                third as Function2<Any?, Any?, Any?>,
                firstValue as Modifier2,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            7 -> CompetitionRateItem(
                firstValue as Modifier2,
                flagValue,
                secondValue as Review,
                third as Function0<Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            8 -> io.ktor.utils.io.x_2.h(
                firstValue as Modifier2,
                secondValue as String,
                flagValue,
                third as Function1<Any?, Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            9 -> ValueBottomSheet(
                firstValue as Modifier2,
                secondValue as TextStyle2,
                flagValue,
                third as String,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            10 -> TimeFilterChip(
                firstValue as Modifier2,
                secondValue as FilterOption,
                flagValue,
                third as Function0<Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            // The skip test requires changedValue and 0xb to equal 2. So 2 and 6 can skip while
            // the composer is skipping, but 3 and 10 always run.
            11 -> {
                // Skip the body when nothing changed and the composer is skipping
                if ((changedValue and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The flag word regroups changedFlags. Bits 1 to 3 and 10 to 12 stay in place,
                    // bits 4 to 6 and 7 to 9 swap places, and bits 16 to 18 move down to 13 to 15.
                    // For example, 0x10 becomes 0x80, and 0x6 stays 0x6.
                    val shifted = changedFlags shr 3
                    showLazyListWithContent(
                        secondValue as ListState,
                        flagValue,
                        changed,
                        firstValue as Modifier2,
                        third as Function1<Any?, Any?>,
                        0,
                        0,
                        composer,
                        (changedFlags and 0x1c00) or
                            ((changedFlags and 0xe) or (shifted and 0x70) or ((changedFlags shl 3) and 0x380)) or
                            (0xe000 and shifted),
                        96,
                    )
                }
            }
            12 -> io.ktor.utils.io.internal.o_2.i(
                firstValue as Modifier2,
                secondValue as VisaApplication,
                flagValue,
                third as Function0<Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
            else -> ControlsToolbar(
                third as Function0<Any?>,
                flagValue,
                firstValue as Modifier2,
                secondValue as Function2<Any?, Any?, Any?>,
                composer,
                ComposerUtils.updateChangedFlags(changed or 1),
                changedFlags,
            )
        }
        return Unit
    }
}
