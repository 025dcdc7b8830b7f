/*
 * One Compose content lambda that can stand for several screens. A constructor stores up to five
 * captured values, changedFlags and a lambdaId. invoke switches on lambdaId, casts the captured
 * values back to their types and calls the matching composable with the current Composer. The
 * casts are unchecked, so a slot holding the wrong type for its id throws ClassCastException when
 * invoked.
 */
package app.forex.config

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.screens2.ComposeScreens
import app.core.ComposerUtils
import app.auth.requestphone.RequestPhoneState
import app.auth.requestphone.PhoneLazyColumnContent
import app.navigation.AddCoTravelerUiState
import app.ui6.AddressUtils
import app.ui.scrollbar.ScrollbarDragState
import app.util.CommonUtils
import app.insurance.SuccessState
import app.compose3.AppComposablesKt
import app.compose.util2.ApptComposables
import app.appointments.SlotsUiState
import app.visa.VisaComposables
import app.ui.layout.ScrollOrientation
import app.ui.slots.ScaffoldSlot
import app.ui.scaffold.ScaffoldComposables
import visa.ui.VisaReadyState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import app.ui6.ColumnSpacer

internal class UpdateEmailComposableLambda : Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in invoke; any value outside 0 to 6 falls to the Scaffold branch.
     */
    val lambdaId: Int
    /**
     * Flags captured at construction and handed on to the called composable. Branch 3 instead
     * reads the n given to invoke to decide whether to skip.
     */
    val changedFlags: Int
    /**
     * The five slots are untyped. Their expected types depend on lambdaId, and the constructors
     * fill them in different orders.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?
    val captured4: Any?
    val captured5: Any?

    constructor(
        captured1: UpdateEmailUiState,
        captured2: () -> Unit,
        captured5: (String) -> Unit,
        captured3: () -> Unit,
        captured4: () -> Unit,
        changedFlags: Int
    ) : super() {
        // Id 0 is the update-email screen; each parameter goes into the slot of the same name.
        this.lambdaId = 0
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured5 = captured5
        this.captured3 = captured3
        this.captured4 = captured4
        this.changedFlags = changedFlags
    }

    constructor(
        captured1: AddCoTravelerUiState,
        captured5: (String) -> Unit,
        captured2: (String) -> Unit,
        captured3: () -> Unit,
        captured4: (String) -> Unit,
        changedFlags: Int
    ) : super() {
        // Id 3 stores the second and third parameters crosswise. The (String) -> Unit named
        // captured2 lands in slot 3 and the () -> Unit named captured3 in slot 2, which matches
        // the casts in branch 3.
        this.lambdaId = 3
        this.captured1 = captured1
        this.captured5 = captured5
        this.captured3 = captured2
        this.captured2 = captured3
        this.captured4 = captured4
        this.changedFlags = changedFlags
    }

    constructor(
        captured1: VisaReadyState,
        captured2: () -> Unit,
        captured3: () -> Unit,
        captured5: (String) -> Unit,
        captured4: () -> Unit,
        changedFlags: Int
    ) : super() {
        // Id 4 is the visa screen; each parameter goes into its same-named slot.
        this.lambdaId = 4
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured5 = captured5
        this.captured4 = captured4
        this.changedFlags = changedFlags
    }

    constructor(
        captured1: Any?, captured2: Any?, captured3: Any?, captured4: Any?, captured5: Any?, changedFlags: Int, lambdaId: Int
    ) : super() {
        // Takes any types and any id, so the caller must match the slots to the casts of the
        // chosen branch.
        this.lambdaId = lambdaId
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured5 = captured5
        this.changedFlags = changedFlags
    }

    constructor(
        captured1: Any?,
        captured5: (String) -> Unit,
        captured4: (String) -> Unit,
        captured2: () -> Unit,
        captured3: () -> Unit,
        changedFlags: Int,
        lambdaId: Int
    ) : super() {
        // Its parameter order is a state, two string callbacks, then two plain callbacks. That
        // fits the shapes branches 2 and 6 cast to, but the caller still supplies the id.
        this.lambdaId = lambdaId
        this.captured1 = captured1
        this.captured5 = captured5
        this.captured4 = captured4
        this.captured2 = captured2
        this.captured3 = captured3
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, n: Int) {
        when (lambdaId) {
            // ORs 1 into changedFlags before passing it through updateChangedFlags, then renders
            // UpdateEmailContent with the state and four callbacks.
            0 -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val captured3 = captured3 as () -> Unit
                val captured4 = captured4 as () -> Unit
                ComposeScreens.UpdateEmailContent(
                    captured1 as UpdateEmailUiState,
                    captured2 as () -> Unit,
                    captured5 as (String) -> Unit,
                    captured3,
                    captured4,
                    composer,
                    flags
                )
            }

            // Calls a captured ComposableLambda with slots 2 to 5 uncast. Here 1 is ORed in after
            // updateChangedFlags rather than before.
            1 -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags) or 1
                val captured4 = captured4
                val captured5 = captured5
                (captured1 as ComposableLambda).invoke(captured2, captured3, captured4, captured5, composer, flags)
            }

            // Renders RequestPhoneContent. Slots 5 and 4 hold the string callbacks and slots 2 and
            // 3 the plain ones.
            2 -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val captured2 = captured2 as () -> Unit
                val captured3 = captured3 as () -> Unit
                CommonUtils.RequestPhoneContent(
                    captured1 as RequestPhoneState,
                    captured5 as (String) -> Unit,
                    captured4 as (String) -> Unit,
                    captured2,
                    captured3,
                    composer,
                    flags
                )
            }

            // The only branch that reads n and may skip. Otherwise it passes AddressUtils.Surface
            // a full-width modifier, 16 dp spacing and a PhoneLazyColumnContent built from the
            // slots with id 1.
            3 -> {
                // Skip recomposition when nothing changed
                if ((n and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0.toFloat())
                    val contentPadding = ColumnSpacer(24.0f, 16.0f, 24.0f, 16.0f)
                    val verticalArrangement = Arrangement.spacedBy(16.dp)
                    val captured4 = captured4 as (String) -> Unit
                    val changed = changedFlags
                    val captured1 = captured1 as AddCoTravelerUiState
                    val captured5 = captured5 as (String) -> Unit
                    val captured3 = captured3 as (String) -> Unit
                    val captured2 = captured2 as () -> Unit
                    // Both 0 != 0 arguments are constant false. PhoneLazyColumnContent receives
                    // changedFlags, not n.
                    AddressUtils.Surface(modifier, null, contentPadding, 0 != 0, verticalArrangement, null, null,
                        0 != 0,
                        PhoneLazyColumnContent(captured1, captured5, captured3, captured2, captured4, changed, 1), composer, 24966, 234)
                }
            }

            // Renders VisaScreen with the state and two plain callbacks, then the string callback
            // from slot 5 and the plain one from slot 4.
            4 -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val captured5 = captured5 as (String) -> Unit
                val captured4 = captured4 as () -> Unit
                VisaComposables.VisaScreen(
                    captured1 as VisaReadyState,
                    captured2 as () -> Unit,
                    captured3 as () -> Unit,
                    captured5,
                    captured4,
                    composer,
                    flags
                )
            }

            // Renders RequiresInsuranceDialog. Slots 2 to 4 hold plain callbacks and slot 5 takes
            // a string.
            5 -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val captured4 = captured4 as () -> Unit
                val captured5 = captured5 as (String) -> Unit
                AppComposablesKt.RequiresInsuranceDialog(
                    captured1 as SuccessState,
                    captured2 as () -> Unit,
                    captured3 as () -> Unit,
                    captured4,
                    captured5,
                    composer,
                    flags
                )
            }

            // Uses the same slot layout as branch 2, with a SlotsUiState in slot 1.
            6 -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val captured2 = captured2 as () -> Unit
                val captured3 = captured3 as () -> Unit
                ApptComposables.SlotsContent(
                    captured1 as SlotsUiState,
                    captured5 as (String) -> Unit,
                    captured4 as (String) -> Unit,
                    captured2,
                    captured3,
                    composer,
                    flags
                )
            }

            else -> {
                // Fallback for every other id. The slots hold a scroll orientation, a drag state,
                // a modifier, a ScaffoldSlot and a three-argument content lambda for Scaffold.
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                val captured4 = captured4 as ScaffoldSlot
                val captured5 = captured5 as (Any?, Composer, Int) -> Unit
                ScaffoldComposables.Scaffold(
                    captured1 as ScrollOrientation,
                    captured2 as ScrollbarDragState,
                    captured3 as Modifier,
                    captured4,
                    captured5,
                    composer,
                    flags
                )
            }
        }
    }
}
