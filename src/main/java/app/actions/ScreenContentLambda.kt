/*
 * Re-runs one of thirty functions that take a Composer from a single object. The constructor
 * records a kind code, five argument slots and two Int masks, and invoke later casts those slots
 * back to the parameter types of the function the kind picks. The private primary constructor
 * fixes the slot order, while the secondary constructors accept other argument orders, and six of
 * them hard-code the kind. Slot names do not describe contents: depending on the kind, the
 * modifier slot can carry a view model and the content slot a NavController or a String. All
 * fields are vals, so repeated invocations of one instance pass identical arguments.
 */
package app.actions

import app.tree.*
import app.predicate.*
import app.core.*
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.a_2
import app.actionbuttons.ActionButton
import app.animation.AnimatedContentState
import app.animation.ContentHolder
import app.animation.CrossfadeSpec
import app.auth.password.CreateOrResetPasswordState
import app.auth.password.VerifyPasswordState
import app.banks.SuccessState
import app.buttons.ButtonGroupsKt
import app.checkout.models.Country
import app.compose.screens2.ComposeScreens
import app.compose.util2.ApptComposables
import app.compose3.AppComposablesKt
import app.contacts.search.InviteScreensKt
import app.contacts.search.InviteState
import app.core.ComposerUtils
import app.core.MutableState
import app.dispatch2.DispatchComposables
import app.docs.CardFormScreen
import kotlinx.coroutines.flow.Flow
import app.forex.loadcard.LoadForexCardUiState
import app.functions.ComposeFunction4
import app.functions.ContentSlot
import app.items.ItemSource
import app.model.ReferralCountryInfo
import app.model.Visa
import app.pager.PagerItem
import app.phoneauth2.AuthMethod
import app.predicate.Modifier2
import androidx.compose.runtime.ProvidedValue
import app.requirements.VisaRequirement2
import app.residence.ResidenceSheetConfig
import app.residence.ResidenceSheets
import app.quameria.QuameriaComposables
import app.selection.SelectionTarget
import shared.SharedComposables
import app.signin.SignInComposables
import app.style.FieldTextStyle
import app.dalverio.CustomerComponents
import app.dalverio.WarRoomPerson
import app.text.TextStyle2
import app.tree.NavController
import app.ui.support2.ComposeScreenHelpers
import app.ui.travel.VisaStatusClickListeners
import app.ui.visa2.VisaStatusUi
import app.ui3.RemoteResidence
import app.ui6.UiUtils
import app.util3.AppHelpers
import app.visa.ui.VisaFeeComposables
import visa.ui.VisaReadyState
import com.calvitra.android.application.checkout.CheckoutComposables2
import com.calvitra.android.application.checkout.CheckoutSuccessState
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.bumptech.glide.d_2

/**
 * Restart lambda shared by many composables: [kind] selects which composable is
 * re-invoked with the captured arguments and the stored changed/default masks.
 */
class ScreenContentLambda private constructor(
    private val kind: Int,
    private val modifier: Any?,
    private val target: Any?,
    private val source: Any?,
    private val content: Any?,
    private val onAction: Any?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Reads nothing from invocationFlags and rebuilds the call only from the stored slots and
     * masks. The composer it receives is passed straight on to the selected function.
     */
    override fun invoke(
        composer: Composer?,
        invocationFlags: Int,
    ) {
        // Kinds 0 through 28 each have their own branch. Any other value, including the 29 set by
        // the ContentHolder constructor and negative numbers, ends in the else branch. A cast in a
        // branch throws if its slot holds a different type, or holds null where a non-null type is
        // expected, so the kind and the slot contents must be chosen together.
        when (kind) {
            // Every branch has the same shape: slots cast in the callee's parameter order, then
            // the composer, then changed with bit 0 forced on, then defaults as stored. For
            // example, changed 6 becomes 7 and changed 7 stays 7 before
            // ComposerUtils.updateChangedFlags sees it.
            0 -> {
                d_2.h(
                    modifier as Modifier2,
                    target as Country,
                    source as Uri,
                    onAction as Function0<*>,
                    content as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            1 -> {
                UiUtils.PasswordSetupContent(
                    modifier as Modifier2,
                    target as CreateOrResetPasswordState,
                    source as Function1<*, *>,
                    content as Function1<*, *>,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            2 -> {
                UiUtils.PasswordEntryContent(
                    modifier as Modifier2,
                    target as VerifyPasswordState,
                    source as Function1<*, *>,
                    onAction as Function0<*>,
                    content as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            3 -> {
                ComposeScreens.PhoneInputField(
                    modifier as Modifier2,
                    target as String,
                    source as Function1<*, *>,
                    content as FieldTextStyle,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            4 -> {
                CardFormScreen.ForexCardContent(
                    modifier as Modifier2,
                    target as LoadForexCardUiState,
                    source as Function1<*, *>,
                    content as Function1<*, *>,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // The modifier slot holds a LoadForexCardViewModel here, as stored by the constructor
            // that fixes kind 5, and the callee receives onAction before target.
            5 -> {
                SharedComposables.LoadForexCardScreen(
                    modifier as LoadForexCardViewModel,
                    onAction as Function0<*>,
                    target as Function2<*, *, *>,
                    content as Function0<*>,
                    source as ContentSlot,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            6 -> {
                d_2.k(
                    modifier as Modifier2,
                    target as SuccessState,
                    source as Function1<*, *>,
                    content as Function1<*, *>,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // For this kind the modifier and target slots both hold view models, the OTP one first
            // and the phone one second, as the kind-7 constructor stores them.
            7 -> {
                VisaStatusUi.OtpAuthScreen(
                    modifier as OtpAuthViewModel,
                    target as PhoneAuthViewModel,
                    onAction as Function0<*>,
                    content as Function0<*>,
                    source as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            8 -> {
                SignInComposables.SignInForm(
                    modifier as Modifier2,
                    target as AuthMethod,
                    onAction as Function0<*>,
                    source as Function1<*, *>,
                    content as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // Kinds 9 and 10 pass target ahead of modifier, unlike most branches.
            9 -> {
                DispatchComposables.DispatchContent(
                    target as Function3<*, *, *, *>,
                    modifier as Modifier2,
                    source as Function1<*, *>,
                    onAction as Function1<*, *>,
                    content as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            10 -> {
                a_2.b(
                    target as Function1<*, *>,
                    modifier as Modifier2,
                    source as Function1<*, *>,
                    onAction as Function1<*, *>,
                    content as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            11 -> {
                CardFormScreen.VisaPhotoGallery(
                    modifier as Modifier2,
                    target as VisaReadyState,
                    onAction as Function0<*>,
                    source as Function1<*, *>,
                    content as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            12 -> {
                // The source slot must hold a List; only the List type is checked, not its element
                // type.
                ComposeScreenHelpers.showCountryPicker(
                    modifier as Modifier2,
                    target as ReferralCountryInfo,
                    source as List<*>,
                    onAction as Function1<*, *>,
                    content as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            13 -> {
                InviteScreensKt.ContactList(
                    modifier as Modifier2,
                    target as InviteState,
                    source as Function1<*, *>,
                    content as Function1<*, *>,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // The onAction slot carries a String here, as it does in kinds 16 and 28, so a lambda
            // stored in it for these kinds fails the cast.
            14 -> {
                ButtonGroupsKt.LabeledButtons(
                    modifier as Modifier2,
                    target as Function2<*, *, *>,
                    source as String,
                    onAction as String,
                    content as Function2<*, *, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // Only this branch casts onAction to VisaStatusClickListeners rather than to a
            // function or String.
            15 -> {
                CardFormScreen.PagerContent(
                    modifier as Modifier2,
                    target as PagerItem,
                    source as List<*>,
                    onAction as VisaStatusClickListeners,
                    content as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            16 -> {
                SharedComposables.DocumentsSection(
                    modifier as Modifier2,
                    target as String,
                    source as String,
                    onAction as String,
                    content as Function2<*, *, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // Target and source are both WarRoomPerson, so swapping the two at construction still
            // passes every cast but reaches the callee in reverse.
            17 -> {
                CustomerComponents.showCustomerPicker(
                    modifier as Modifier2,
                    target as WarRoomPerson,
                    source as WarRoomPerson,
                    content as Function1<*, *>,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // Target is passed without a cast, so kind 18 accepts any value, including null, in
            // that slot.
            18 -> {
                AppComposablesKt.CrossfadeContent(
                    target,
                    modifier as Modifier2,
                    source as CrossfadeSpec,
                    onAction as String,
                    content as Function3<*, *, *, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            19 -> {
                AppComposablesKt.SaveableStateList(
                    target as AnimatedContentState,
                    modifier as Modifier2,
                    source as CrossfadeSpec,
                    onAction as Function1<*, *>,
                    content as Function3<*, *, *, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // Source and onAction both hold Sets; the star-projected casts check only that each is
            // a Set, not what it contains.
            20 -> {
                AppHelpers.TagSection(
                    modifier as Modifier2,
                    target as String,
                    source as Set<*>,
                    onAction as Set<*>,
                    content as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // Reached through the constructor that fixes kind 21; target leads the argument list
            // here.
            21 -> {
                ResidenceSheets.DestinationSheet(
                    target as RemoteResidence,
                    onAction as Function0<*>,
                    modifier as Modifier2,
                    source as ResidenceSheetConfig,
                    content as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            22 -> {
                CheckoutComposables2.VisaCardItem(
                    modifier as Modifier2,
                    target as CheckoutSuccessState,
                    source as Visa,
                    content as Function1<*, *>,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // Kind 23 also has a dedicated constructor. The two strings come from source and
            // onAction, and content must be a Function1.
            23 -> {
                SharedComposables.NavDialogRoute(
                    target as NavController,
                    source as String,
                    modifier as Modifier2,
                    onAction as String,
                    content as Function1<*, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // The content slot holds a NavController. Target is cast to the SuccessState from
            // app.navigation3, not the app.banks SuccessState that kind 6 casts to.
            24 -> {
                QuameriaComposables.QuameriaAppointmentSection(
                    modifier as Modifier2,
                    target as app.navigation3.SuccessState,
                    source as QuameriaPostCheckoutViewModel,
                    onAction as Function0<*>,
                    content as NavController,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            // The four Flow slots go first and modifier last, the same order in which the kind-25
            // constructor takes them.
            25 -> {
                ActionButton.ActionButtonGroup(
                    target as Flow<*>,
                    source as Flow<*>,
                    onAction as Flow<*>,
                    content as Flow<*>,
                    modifier as Modifier2,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            26 -> {
                ComposeScreenHelpers.showLazyListWithContent(
                    target as LazyListState,
                    modifier as Modifier2,
                    source as ItemSource,
                    onAction as ComposeFunction4,
                    content as Function2<*, *, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            27 -> {
                ApptComposables.SelectionContent(
                    modifier as Modifier2,
                    target as SelectionTarget,
                    source as Function1<*, *>,
                    content as Function1<*, *>,
                    onAction as Function0<*>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            28 -> {
                VisaFeeComposables.LabeledValueRow(
                    modifier as Modifier2,
                    target as TextStyle2,
                    source as String,
                    onAction as String,
                    content as String,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }

            else -> {
                // Handles every kind not matched above; the ContentHolder constructor reaches it
                // with kind 29.
                VisaRequirement2.RequirementContent(
                    target as ContentHolder,
                    source as MutableState<*>,
                    onAction as ProvidedValue,
                    modifier as Modifier2,
                    content as Function3<*, *, *, *>,
                    composer,
                    ComposerUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
            }
        }
    }

    /**
     * Takes the masks and kind first, requires a Modifier2 in the modifier slot and any function
     * type in content, and leaves the other three slots untyped. Because of the Modifier2
     * requirement, it cannot build kinds 5 or 7, whose modifier slot holds a view model.
     */
    constructor(
        changed: Int,
        defaults: Int,
        kind: Int,
        modifier: Modifier2,
        content: Function<*>,
        target: Any?,
        source: Any?,
        onAction: Any?,
    ) : this(kind, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Fixes kind 25. The four Flow arguments land in target, source, onAction and content, which
     * is also the order in which branch 25 passes them out.
     */
    constructor(
        target: Flow<*>,
        source: Flow<*>,
        onAction: Flow<*>,
        content: Flow<*>,
        modifier: Modifier2,
        changed: Int,
        defaults: Int,
    ) : this(25, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Fixes kind 21. Its parameter order matches the order in which branch 21 hands the values to
     * DestinationSheet.
     */
    constructor(
        target: RemoteResidence,
        onAction: Function0<*>,
        modifier: Modifier2,
        source: ResidenceSheetConfig,
        content: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(21, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Takes the kind last and leaves every slot except modifier untyped. Unlike the constructor
     * that takes the masks first, content can be a non-function value, such as the String kind 28
     * expects or the NavController kind 24 expects.
     */
    constructor(
        modifier: Modifier2,
        target: Any?,
        source: Any?,
        onAction: Any?,
        content: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Like the untyped form, but types onAction as Function0, the no-argument callback that
     * branches such as kinds 1, 4 and 13 cast it to.
     */
    constructor(
        modifier: Modifier2,
        target: Any?,
        source: Any?,
        content: Any?,
        onAction: Function0<*>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Types onAction as Function0, source as Function1 and content as Function0, the slot pattern
     * that kinds 2, 8 and 11 cast to; target stays untyped.
     */
    constructor(
        modifier: Modifier2,
        target: Any?,
        onAction: Function0<*>,
        source: Function1<*, *>,
        content: Function0<*>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Fixes kind 29, which no branch names, so invoke sends it to the else branch and
     * RequirementContent. The ProvidedValue is stored in the onAction slot.
     */
    constructor(
        target: ContentHolder,
        source: MutableState<*>,
        onAction: ProvidedValue,
        modifier: Modifier2,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) : this(29, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Fixes kind 23, putting the two strings into source and onAction and the Function1 into
     * content.
     */
    constructor(
        target: NavController,
        source: String,
        modifier: Modifier2,
        onAction: String,
        content: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(23, modifier, target, source, content, onAction, changed, defaults)

    /**
     * Fixes kind 7, storing the OTP view model in the modifier slot and the phone view model in
     * target. Source comes last in this parameter list but is passed third to the primary
     * constructor.
     */
    constructor(
        otpViewModel: OtpAuthViewModel,
        phoneViewModel: PhoneAuthViewModel,
        onAction: Function0<*>,
        content: Function0<*>,
        source: Function0<*>,
        changed: Int,
        defaults: Int,
    ) : this(7, otpViewModel, phoneViewModel, source, content, onAction, changed, defaults)

    /**
     * Fixes kind 5 with the view model in the modifier slot. The parameter order matches the
     * argument order of branch 5, so values leave invoke in the order they arrive here.
     */
    constructor(
        viewModel: LoadForexCardViewModel,
        onAction: Function0<*>,
        target: Function2<*, *, *>,
        content: Function0<*>,
        source: ContentSlot,
        changed: Int,
        defaults: Int,
    ) : this(5, viewModel, target, source, content, onAction, changed, defaults)
}
