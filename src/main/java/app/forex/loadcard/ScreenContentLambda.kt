/*
 * Holds four untyped slots plus a case number, and renders one of five things when invoked with a
 * receiver, an argument, a composer and changed flags: the forex card screen, VisaStatusScreen, a
 * list row, the post-checkout screen or a date item. Each constructor decides which slot holds
 * which value, and invoke casts the slots back to the types its case expects, so the case number
 * and the slot contents must agree or a cast fails. The list-row and date cases read an item index
 * from the argument and take the item from the list in primary.
 */
package app.forex.loadcard

import N0.*
import B0.*
import actions.ActionCallback
import androidx.compose.runtime.Composer
import app.ui.visa2.VisaStatusUi.OtpAuthScreen as VisaStatusScreen
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import forexui.LoadForexCardScreen
import handlers.DateClickHandler
import handlers.ResultHandler
import listing.ItemActionHandler
import app.navigation.AddCoTravelerUiState as ListingState
import listitems.ListItemRow
import models.DateEntry
import app.model.CoTraveler as ListEntry
import postcheckout.PostCheckoutCallback
import routes.BackCallback
import routes.ContentCallback
import routes.DoneCallback
import app.download.PostCheckoutScreen as QuameriaPostCheckoutScreen
import Yi.a

/** Four-argument composable lambda; [caseIndex] selects which screen, list row or date item it renders. */
class ScreenContentLambda : kotlin.jvm.internal.Lambda<Any?>, mj.o_2 {
    /**
     * Picks the branch in invoke. The values 0, 1, 2 and 3 each have their own branch, and any
     * other value goes to the date-item branch.
     */
    val caseIndex: Int
    val tertiary: Any?
    val primary: Any?
    val secondary: Any?
    val callback: Yi.e_2

    /**
     * Case 1: invoke passes a leading null, then the model, onBack, onAction and onDone to
     * VisaStatusScreen in that order.
     */
    constructor(model: PhoneAuthViewModel, onBack: BackCallback, onAction: ActionCallback, onDone: DoneCallback) : super(4) {
        caseIndex = 1
        tertiary = model
        primary = onBack
        secondary = onAction
        callback = onDone
    }

    override fun invoke(receiver: Any?, argument: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = Yi.z_2.a
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                LoadForexCardScreen(
                    null,
                    primary as mj.a_2,
                    tertiary as mj.n_2,
                    secondary as mj.a_2,
                    callback as mj.p_2,
                    composer,
                    0,
                    1
                )
            }
            1 -> {
                val composer = composerArg as Composer
                VisaStatusScreen(
                    null,
                    tertiary as PhoneAuthViewModel,
                    primary as mj.a_2,
                    secondary as mj.a_2,
                    callback as mj.a_2,
                    composer,
                    64,
                    1
                )
            }
            2 -> {
                val itemScope = receiver as f0.a_2
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 1-2 of changed (mask 6) are clear, 4 or 2 is added depending on
                // composer.g(itemScope). When bits 4-5 (mask 0x30) are clear, 32 or 16 is added
                // depending on composer.e(index).
                var dirty = if ((changed and 6) == 0) (if ((composer as B0.s_2).g(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as B0.s_2).e(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 means bits 1, 4 and 7 are set with
                // bit 0 clear. For example, dirty 2 or 16 or 128 gives 146; only then, and only
                // when E() is true, is U() called and the row skipped.
                if ((dirty and 0x93) == 146) {
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // index must lie within the list in primary, otherwise get throws.
                val entry = (primary as List<*>)[index] as ListEntry
                val id = entry.id
                val state = secondary as ListingState
                // The entry matching the state's hidden id is not rendered.
                if (id != state.hiddenId) {
                    val modifier = N0.m_2.b
                    val id1 = entry.id
                    // The label is looked up in state.labels by the entry's id and may be null.
                    // tertiary gets handler tag 0 and callback gets tag 1, both bound to this
                    // entry.
                    ListItemRow(
                        modifier,
                        false,
                        entry,
                        state.labels[id1] as String?,
                        ItemActionHandler(tertiary as mj.k_2, entry, 0),
                        ItemActionHandler(callback as mj.k_2, entry, 1),
                        composer,
                        518,
                        2
                    )
                }
            }
            3 -> {
                val composer = composerArg as Composer
                QuameriaPostCheckoutScreen(
                    primary as QuameriaPostCheckoutViewModel,
                    secondary as Function3<*, *, *, *>,
                    callback as Function3<*, *, *, *>,
                    tertiary as mj.n_2,
                    composer,
                    8
                )
            }
            else -> {
                val itemScope = receiver as f0.a_2
                val index = (argument as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if ((composer as B0.s_2).g(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as B0.s_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146) {
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return unit
                    }
                }
                // secondary and tertiary are each compared with the item by equality, giving two
                // independent flags. One date can match both slots or neither, and a null slot
                // matches no item.
                val item = (primary as List<*>)[index] as DateEntry
                j2.l.i(
                    null,
                    item.date,
                    item == secondary as DateEntry?,
                    tertiary as DateEntry? == item,
                    DateClickHandler(callback as mj.k_2, item, 1),
                    composer,
                    64,
                    1
                )
            }
        }
        return unit
    }

    constructor(model: QuameriaPostCheckoutViewModel, content: ContentCallback, onCheckout: PostCheckoutCallback, onResult: ResultHandler) : super(4) {
        caseIndex = 3
        primary = model
        secondary = content
        callback = onCheckout
        tertiary = onResult
    }

    /**
     * Used for the list-row and date branches, with caseIndex passed by the caller. In the row
     * case, first is the listing state and second the tag-0 handler; in the date case, both are
     * dates compared with each item.
     */
    constructor(list: List<*>, first: Any?, second: Any?, onItem: mj.k_2, caseIndex: Int) : super(4) {
        this.caseIndex = caseIndex
        primary = list
        secondary = first
        tertiary = second
        callback = onItem
    }

    /**
     * Case 0: invoke passes a leading null, then onBack, content, onNext and onResult to
     * LoadForexCardScreen in that order.
     */
    constructor(onBack: mj.a_2, content: mj.n_2, onNext: mj.a_2, onResult: mj.p_2) : super(4) {
        caseIndex = 0
        primary = onBack
        tertiary = content
        secondary = onNext
        callback = onResult
    }
}
