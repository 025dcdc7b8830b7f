/*
 * Holds a case number, three untyped arguments and a captured Compose change-flag word, and when
 * invoked with a Composer renders the composable body that the case number selects. Each secondary
 * constructor fixes an argument order, and sometimes the case number, so that invoke can cast
 * arg0, arg1 and arg2 back to the types its branch expects. Any case number outside 0 to 28 falls
 * through to the list branch. Most branches re-call an existing composable with the captured flags
 * plus the force bit, which is the shape of a recomposition restart. The other branches are
 * content bodies: they test the incoming flags, may skip, and otherwise emit layout nodes by hand.
 * The file-level suppression lets this code reference Compose declarations that are internal to
 * their modules, such as the cached box measure policy.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.home

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.AccountConstraints
import app.actions.ActionsLambda
import app.banner.BannerState
import app.booking.ConstraintBlocks
import app.booking.SelectionUiState
import app.buttons.PrimaryButton
import app.buttons.SecondaryButton
import app.calendar.CalendarContentLambda
import app.clicks.ClickModifierLambda
import app.common.SelectionScreen
import app.common.rememberSaved
import app.constraint.ConstraintScope
import app.dates.RestoreDateLambda
import app.datestate.InitDateStateLambda
import app.details.DetailsUiState
import app.documents.PreviewDocument
import app.forms.FormScreen
import app.forms.MessageScreen
import app.formstate.FormUiState
import app.graphics.Palette
import app.info.InfoItem
import app.insurance.InsuranceHostScreen
import app.items.ItemOption
import app.lambdas.RestartableLambda
import app.lambdas.rememberLambda
import app.launcher.PickerLauncher
import app.layout.insetsPadding
import app.list.LazyList
import app.listdata.ListData
import app.material.DateDialog
import app.material.DateSelectionState
import app.material.TopBar
import app.material.currentLocale
import app.material.stateSaverBase
import app.material.tonalElevation
import app.material.topBarColors
import app.material.yearRange
import app.modifiers.composedWith
import app.nodes.applyKeyHash
import app.pickup.PickupAddressScreen
import app.preview.DocumentPreview
import app.profile.ApplicantProfile
import app.progress.UploadProgressHeader
import app.range.DateWindow
import app.refs.refsOf
import app.res.formattedString
import app.res.painterFor
import app.res.resourceString
import app.result.ResultScreen
import app.runtime.ListContentLambda
import app.saveable.StateHolder
import app.screens.DetailsScreen
import app.screens.SummaryScreen
import app.selection.SelectableDatesLambda
import app.shape.roundedShape
import app.sheet.FifthSheetScreen
import app.sheet.FirstSheetScreen
import app.sheet.FourthSheetScreen
import app.sheet.SecondSheetScreen
import app.sheet.SheetScreen
import app.sheet.ThirdSheetScreen
import app.status.DismissLambda
import app.status.StatusUiState
import app.summary.SummaryUiState
import theme.AppTypography
import app.title.TitleLambda
import app.toolbar.ToolbarConstraints
import app.upload.UploadState
import app.uploadstate.UploadScreenState
import app.util.InfoRow
import app.util.createSaver
import app.visa.VisaCountryTitle
import app.visa.VisaDetailsSection
import app.visadetails.VisaDetails
import app.widgets.IconImage
import app.widgets.TextLabel
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import app.ui.visa2.VisaStatusUi
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import io.ktor.utils.io.r_2
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

/**
 * Lambda that dispatches to one of several composable bodies by [caseId].
 */
class SwitchableComposable private constructor(
    private val caseId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Used by the sheet-screen cases 7 to 11. The modifier is stored as arg0, the view model as
     * arg1 and the screen as arg2, which is the order those branches cast back. Arguments are kept
     * as Any?, so a case number whose branch expects other types is not caught here; it fails with
     * ClassCastException only when invoke runs.
     */
    constructor(
        screen: SheetScreen,
        model: BaseSheetViewModel,
        modifier: Modifier,
        changedFlags: Int,
        caseId: Int
    ) : this(caseId, modifier, model, screen, changedFlags)

    /**
     * Fixes case 13. The constraint scope is stored as arg0, onContinue as arg1 and the nullable
     * applicant as arg2; the branch uses the applicant for its title and message text.
     */
    constructor(
        scope: ConstraintScope,
        extraAction: () -> Unit,
        applicant: ApplicantProfile?,
        onContinue: () -> Unit,
        changedFlags: Int
    ) : this(13, scope, onContinue, applicant, changedFlags)

    /**
     * Fixes case 27. The scope is stored as arg0, onChangeAccount as arg1 and the account name as
     * arg2; the branch shows the name under the "Signed in as" label.
     */
    constructor(
        scope: ConstraintScope,
        extraAction: () -> Unit,
        accountName: String,
        changedFlags: Int,
        onChangeAccount: () -> Unit
    ) : this(27, scope, onChangeAccount, accountName, changedFlags)

    /**
     * Fixes case 19. The scope is stored as arg0, onBack as arg1 and the document as arg2. The
     * branch wires onBack to the toolbar and shows the document in the preview box.
     */
    constructor(
        scope: ConstraintScope,
        extraAction: () -> Unit,
        onBack: () -> Unit,
        changedFlags: Int,
        document: PreviewDocument
    ) : this(19, scope, onBack, document, changedFlags)

    /**
     * Fixes case 26. The upload state is stored as arg0, onCompleted as arg1 and the launcher as
     * arg2. The state and launcher feed the upload button's action, and onCompleted feeds the
     * Completed button.
     */
    constructor(
        uploadState: UploadState,
        onCompleted: () -> Unit,
        changedFlags: Int,
        launcher: PickerLauncher
    ) : this(26, uploadState, onCompleted, launcher, changedFlags)

    /**
     * Generic form that takes the case number from the caller, with second and third swapped:
     * third becomes arg1 and second becomes arg2. For example, (item, label, onClick, flags, 17)
     * stores onClick as arg1 and label as arg2, which matches the casts in InfoRow's branch.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        changedFlags: Int,
        caseId: Int
    ) : this(caseId, first, third, second, changedFlags)

    /**
     * Generic form with no reordering. Target, onAction and content land in arg0, arg1 and arg2 in
     * that order, for whatever case number the caller passes.
     */
    constructor(
        target: Any?,
        onAction: () -> Unit,
        content: Function<*>,
        changedFlags: Int,
        caseId: Int
    ) : this(caseId, target, onAction, content, changedFlags)

    /**
     * Fixes case 24 and reorders the arguments. The date window, the only non-callback, becomes
     * arg0, onDismiss becomes arg1 and onDateSelected becomes arg2.
     */
    constructor(
        onDismiss: () -> Unit,
        changedFlags: Int,
        dateWindow: DateWindow,
        onDateSelected: (Any?) -> Unit
    ) : this(24, dateWindow, onDismiss, onDateSelected, changedFlags)

    /**
     * Fixes case 16 and stores second before first, so arg0 is second and arg1 is first. Case 16
     * then passes arg1 and arg0 to c_2.r in that order, so the callbacks arrive as the caller gave
     * them, first and then second.
     */
    constructor(
        first: () -> Unit,
        second: () -> Unit,
        content: Function3<*, *, *, *>,
        changedFlags: Int
    ) : this(16, second, first, content, changedFlags)

    /**
     * Runs the branch that caseId picks. The changed parameter is the flag word from the current
     * caller. Restart branches ignore it and rebuild flags from the captured changedFlags, while
     * content branches test it to decide whether to skip. Every cast happens here, so a wrong
     * argument type for a case shows up only at this point.
     */
    override fun invoke(composerIn: Composer, changed: Int) {
        // Each branch reads only the three stored arguments and changedFlags and writes none of
        // them back, so one instance can be invoked repeatedly with the same result for the same
        // composer state.
        when (caseId) {
            0 -> {
                // Restart branch. updateChangedFlags(changedFlags or 1) sets the low force bit, so
                // VisaCountryTitle recomposes instead of skipping, while the per-argument flags
                // captured at construction are kept. Cases 1, 2, 4, 5, 7 to 12, 15 to 18, 20 to
                // 23, 25 and 28 follow the same pattern with other composables and argument
                // orders.
                VisaCountryTitle(
                    arg0 as Modifier,
                    arg2 as VisaStatusUi,
                    arg1 as () -> Unit,
                    composerIn,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            1 -> {
                // arg2 is cast to the (Any?) -> Unit event callback and arg1 to the plain
                // callback. The same split, event in arg2 and plain in arg1, repeats in cases 2,
                // 12 and 23.
                DetailsScreen(
                    arg0 as DetailsUiState,
                    arg2 as (Any?) -> Unit,
                    arg1 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            2 -> {
                // Same argument layout as DetailsScreen, with FormUiState as the state in arg0.
                FormScreen(
                    arg0 as FormUiState,
                    arg2 as (Any?) -> Unit,
                    arg1 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            3 -> {
                // When the masked flags equal 2, the caller reports that nothing changed; if the
                // composer is also skipping, the whole group is skipped and nothing below runs.
                // Masking with 0xb keeps bits 0, 1 and 3. For example, 0x6 masks to 0x2 and can
                // skip, while 0x3 keeps the force bit and always recomposes.
                if ((changed and 0xb) == 2 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                val modifier = insetsPadding(Modifier)
                val state = arg0 as UploadScreenState
                // current may be null. In that case progress and name are passed as null, and
                // showAction is false because its test requires current to be non-null.
                val current = state.current
                val progress = current?.progress
                val name = current?.name
                // The action is offered only while an unskipped item is pending.
                val showAction = !state.isFinished && state.total > 0 && current != null && !current.isSkipped
                // Together with the next line, this moves two flag groups up by one three-bit
                // slot: bits 13 to 15 become bits 16 to 18, bits 16 to 18 become bits 19 to 21,
                // and every other bit is dropped. For example, changedFlags 0x6000 shifts to
                // 0x30000, which passes the 0x70000 mask unchanged.
                val shifted = changedFlags shl 3
                val flags = 0x70000 and shifted or (shifted and 0x380000)
                // The header gets the inset-padded modifier, the derived progress, name and action
                // flag, and both stored callbacks unchanged, arg1 first and then arg2.
                UploadProgressHeader(
                    modifier,
                    progress,
                    name,
                    state.content,
                    showAction,
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    composerIn,
                    flags,
                    0
                )
            }

            4 -> {
                // The view model comes from arg0, followed by arg1 and arg2 as callbacks in their
                // stored order.
                PickupAddressScreen(
                    arg0 as AfcResAddressViewModel,
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            5 -> {
                // The two ItemOption values come from arg0 and arg2, and the (Any?) -> Unit
                // callback comes from arg1.
                d_2.c(
                    arg0 as ItemOption,
                    arg2 as ItemOption,
                    arg1 as (Any?) -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            6 -> {
                // Same skip test as the upload header branch; a composer that is not skipping
                // always renders the bar.
                if ((changed and 0xb) == 2 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                // The bar colours are derived from Palette.background.
                val colors = topBarColors(Palette.background, composerIn)
                // rememberLambda with a fixed key keeps one title lambda in the slot table across
                // recompositions. TitleLambda captures arg0 as a nullable Float and arg2 as a
                // nullable String.
                val title = rememberLambda(
                    656679761,
                    composerIn,
                    TitleLambda(arg0 as Float?, arg2 as String?, 4)
                )
                val onAction = arg1 as () -> Unit
                // Only the title and the actions slot are filled; the other slot arguments are
                // null. The remembered action lambda captures changedFlags and arg1 as its
                // callback.
                TopBar(
                    title,
                    null,
                    rememberLambda(429458771, composerIn, ActionsLambda(changedFlags, 13, onAction)),
                    null,
                    null,
                    colors,
                    composerIn,
                    390,
                    90
                )
            }

            // Cases 7 to 11 differ only in the concrete screen type that arg2 is cast to. Each
            // calls that screen's Content with the view model from arg1 and the modifier from
            // arg0.
            7 -> {
                (arg2 as FirstSheetScreen).Content(
                    arg1 as BaseSheetViewModel,
                    arg0 as Modifier,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            // Same call as case 7, with arg2 cast to SecondSheetScreen.
            8 -> {
                (arg2 as SecondSheetScreen).Content(
                    arg1 as BaseSheetViewModel,
                    arg0 as Modifier,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            // Same call as case 7, with arg2 cast to ThirdSheetScreen.
            9 -> {
                (arg2 as ThirdSheetScreen).Content(
                    arg1 as BaseSheetViewModel,
                    arg0 as Modifier,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            // Same call as case 7, with arg2 cast to FourthSheetScreen.
            10 -> {
                (arg2 as FourthSheetScreen).Content(
                    arg1 as BaseSheetViewModel,
                    arg0 as Modifier,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            // Same call as case 7, with arg2 cast to FifthSheetScreen.
            11 -> {
                (arg2 as FifthSheetScreen).Content(
                    arg1 as BaseSheetViewModel,
                    arg0 as Modifier,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            12 -> {
                // Same event/plain callback split as DetailsScreen, with SelectionUiState in arg0.
                SelectionScreen(
                    arg0 as SelectionUiState,
                    arg2 as (Any?) -> Unit,
                    arg1 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            13 -> {
                // Testing that xor 2 equals 0 is the same check as the masked value equalling 2.
                // The branch skips only when nothing changed and the composer allows skipping.
                if (((changed and 0xb) xor 2) == 0 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                // The scope returned by refsOf supplies four refs: title, message, image and
                // button. These refs are passed to the constrainAs calls below, and each
                // constraint lambda refers to them.
                val scope = refsOf(arg0 as ConstraintScope).scope as ConstraintScope
                val titleRef = scope.createRef()
                val messageRef = scope.createRef()
                val imageRef = scope.createRef()
                val buttonRef = scope.createRef()
                val horizontal = 24.dp
                val top = 8.dp
                // The title is padded 24.dp at the start and end and 8.dp on top, and is placed by
                // the shared title constraint block.
                val titleModifier = ConstraintScope.constrainAs(
                    Modifier.padding(start = horizontal, top = top, end = horizontal),
                    titleRef,
                    ConstraintBlocks.titleConstraints
                )
                val applicant = arg2 as ApplicantProfile?
                val titleName = applicant?.displayName ?: ""
                r_2.p(
                    titleModifier,
                    formattedString(2132018350, arrayOf(titleName), composerIn),
                    null,
                    composerIn,
                    0,
                    4
                )
                val messageModifier = Modifier.padding(start = 20.dp, top = top, end = 20.dp)
                // changed(titleRef) compares the ref with the value in the next slot and records
                // it. A different ref or an empty slot rebuilds the message constraint lambda;
                // otherwise the remembered lambda is reused. The changed call must stay before
                // rememberedValue, because slots are read in order and every composition must read
                // them the same way.
                val messageChanged = composerIn.changed(titleRef)
                var messageConstraints = composerIn.rememberedValue()
                if (messageChanged || messageConstraints === Composer.Empty) {
                    messageConstraints = RefConstraintLambda(titleRef, 3)
                    composerIn.updateRememberedValue(messageConstraints)
                }
                val constrainedMessage = ConstraintScope.constrainAs(
                    messageModifier,
                    messageRef,
                    messageConstraints as (Any?) -> Unit
                )
                // The message uses the same empty-name fallback as the title, so a null applicant
                // gives an empty name in both strings.
                val messageName = applicant?.displayName ?: ""
                r_2.o(
                    0,
                    0,
                    constrainedMessage,
                    composerIn,
                    formattedString(2132017937, arrayOf(messageName), composerIn)
                )
                // The image's constraints depend on both the message ref and the button ref, so a
                // change to either rebuilds them. The Boolean or is not short-circuiting, so both
                // changed calls always run and each keeps its own slot.
                val imageChanged = composerIn.changed(messageRef) or composerIn.changed(buttonRef)
                var imageConstraints = composerIn.rememberedValue()
                if (imageChanged || imageConstraints === Composer.Empty) {
                    imageConstraints = LinkedConstraintLambda(messageRef, buttonRef, 2)
                    composerIn.updateRememberedValue(imageConstraints)
                }
                val imageModifier = ConstraintScope.constrainAs(
                    Modifier,
                    imageRef,
                    imageConstraints as (Any?) -> Unit
                ).padding(start = 42.dp, end = 42.dp)
                // c_2.o receives the painter, the constrained image modifier with 42.dp side
                // padding, and null or zero for its other arguments.
                c_2.o(
                    painterFor(2131231920, composerIn, 0),
                    null,
                    imageModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composerIn,
                    56,
                    120
                )
                // The button label comes from a string resource, and its click handler is arg1,
                // the onContinue callback from the constructor. changedFlags shr 3 and 0x70 moves
                // the flag group at bits 7 to 9 down to bits 4 to 6; for example, 0x100 becomes
                // 0x20.
                PrimaryButton(
                    ConstraintScope.constrainAs(
                        Modifier.padding(start = 32.dp, end = 32.dp, bottom = horizontal),
                        buttonRef,
                        ConstraintBlocks.buttonConstraints
                    ),
                    resourceString(composerIn, 2132017319),
                    null,
                    false,
                    0L,
                    0L,
                    0L,
                    0L,
                    false,
                    0.dp,
                    0.dp,
                    arg1 as () -> Unit,
                    composerIn,
                    0,
                    changedFlags shr 3 and 0x70,
                    2044
                )
            }

            // Unlike the other restart branches, the force bit is ORed in after updateChangedFlags
            // rather than before it. The stored target is invoked with arg2 before arg1.
            14 -> {
                (arg0 as RestartableLambda).invoke(
                    arg2,
                    arg1,
                    composerIn,
                    updateChangedFlags(changedFlags) or 1
                )
            }

            // The holder's Provide receives arg2 as its first argument and arg1 as the composable
            // content, followed by the flags with the force bit set.
            15 -> {
                (arg0 as StateHolder).Provide(
                    arg2,
                    arg1 as (Composer, Int) -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            16 -> {
                // Passes arg1 and then arg0, which undoes the swap made by the case 16
                // constructor.
                c_2.r(
                    arg1 as () -> Unit,
                    arg0 as () -> Unit,
                    arg2 as Function3<*, *, *, *>,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            17 -> {
                // InfoRow takes the item from arg0, the label string from arg2 and the callback
                // from arg1.
                InfoRow(
                    arg0 as InfoItem,
                    arg2 as String,
                    arg1 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            18 -> {
                // d_2.b gets the banner state from arg0 and both callbacks in their stored order.
                d_2.b(
                    arg0 as BannerState,
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            19 -> {
                // Same skip test as case 13.
                if (((changed and 0xb) xor 2) == 0 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                // Only two refs are used here: the toolbar and the content box that is constrained
                // below it.
                val scope = refsOf(arg0 as ConstraintScope).scope as ConstraintScope
                val toolbarRef = scope.createRef()
                val contentRef = scope.createRef()
                // The toolbar's callback is arg1, onBack. changedFlags shl 3 and 0x1c00 lifts the
                // group at bits 7 to 9 to bits 10 to 12, so 0x80 becomes 0x400, and then the fixed
                // bits 0x1b0 are ORed in.
                c_2.z(
                    ConstraintScope.constrainAs(Modifier, toolbarRef, ToolbarConstraints.toolbar),
                    Palette.tint,
                    true,
                    arg1 as () -> Unit,
                    composerIn,
                    changedFlags shl 3 and 0x1c00 or 0x1b0,
                    0
                )
                // The content constraint lambda is remembered and rebuilt only when toolbarRef
                // changes or the slot is empty, the same pattern as the message constraints in
                // case 13.
                val contentChanged = composerIn.changed(toolbarRef)
                var contentConstraints = composerIn.rememberedValue()
                if (contentChanged || contentConstraints === Composer.Empty) {
                    contentConstraints = RefConstraintLambda(toolbarRef, 13)
                    composerIn.updateRememberedValue(contentConstraints)
                }
                val contentModifier = ConstraintScope.constrainAs(
                    Modifier,
                    contentRef,
                    contentConstraints as (Any?) -> Unit
                )
                // Box node holding the document preview.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                // The key hash and the composition-local map are read before the node starts. They
                // describe the current position and environment, and are written onto the node
                // once it exists.
                val keyHash = composerIn.compoundKeyHash
                val localMap = composerIn.currentCompositionLocalMap
                // The content modifier is materialized against this composer, so composed elements
                // are resolved before the result is set on the node.
                val materialized = composerIn.materialize(contentModifier)
                val factory = ComposeUiNode.Constructor
                // The applier is checked before any node is emitted; if it is not an Applier,
                // invalidApplier is called.
                if (composerIn.applier !is Applier<*>) {
                    invalidApplier()
                }
                // startNode, the create-or-reuse step and endNode must stay paired. On first
                // composition inserting is true and a new node is built from the factory; on
                // recomposition the existing node is reused.
                composerIn.startNode()
                if (composerIn.inserting) {
                    composerIn.createNode(factory)
                } else {
                    composerIn.useNode()
                }
                // Updater.set applies a value to the node only on insert or when it differs from
                // the recorded value, so an unchanged measure policy or local map causes no node
                // update.
                Updater<ComposeUiNode>(composerIn).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerIn).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is applied only on insert or when the stored hash differs
                // from the current one.
                if (composerIn.inserting || composerIn.rememberedValue() != keyHash) {
                    applyKeyHash(keyHash, composerIn, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerIn).set(materialized, ComposeUiNode.SetModifier)
                // DocumentPreview is the only child of the box. changedFlags shr 3 and 0xe moves
                // bits 4 to 6 down to bits 1 to 3; for example, 0x20 becomes 0x4.
                DocumentPreview(arg2 as PreviewDocument, composerIn, changedFlags shr 3 and 0xe)
                // Closes the box node; anything emitted after this would be a sibling of the box
                // rather than inside it.
                composerIn.endNode()
            }

            20 -> {
                // MessageScreen takes its text from arg0 and the two callbacks in their stored
                // order.
                MessageScreen(
                    arg0 as String,
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            21 -> {
                // c_2.g gets the string from arg0, the nullable applicant from arg2 and the
                // callback from arg1.
                c_2.g(
                    arg0 as String,
                    arg2 as ApplicantProfile?,
                    arg1 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            22 -> {
                // ResultScreen takes the status state from arg0 and the two callbacks in their
                // stored order.
                ResultScreen(
                    arg0 as StatusUiState,
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            23 -> {
                // Same event/plain callback split as DetailsScreen, with SummaryUiState in arg0.
                SummaryScreen(
                    arg0 as SummaryUiState,
                    arg2 as (Any?) -> Unit,
                    arg1 as () -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            24 -> {
                // Same skip test as the upload header branch.
                if ((changed and 0xb) == 2 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                // The current date is remembered once. The first composition stores
                // LocalDate.now() and later compositions reuse it, so the selectable range keeps
                // that date while this group stays in the composition.
                var today = composerIn.rememberedValue()
                if (today === Composer.Empty) {
                    today = LocalDate.now()
                    composerIn.updateRememberedValue(today)
                }
                val date = today as LocalDate
                val dateWindow = arg0 as DateWindow
                // The selectable dates are built from the remembered date and from the date window
                // in arg0.
                val selectableDates = SelectableDatesLambda(date, dateWindow, 24)
                val elevation = tonalElevation
                // The two replaceable groups are ended in the reverse order of starting, inner
                // group first, as the composer requires for nested groups.
                composerIn.startReplaceableGroup(2065763010)
                val years = yearRange
                val locale = currentLocale(composerIn)
                val inputs = arrayOf<Any>()
                // The restore lambda inside the saver gets the same selectable dates and locale
                // that the initializer uses.
                val saver = createSaver(stateSaverBase, RestoreDateLambda(selectableDates, locale, 22))
                composerIn.startReplaceableGroup(-1398082866)
                // Five changed checks take a slot each: null, the year range, 0, selectableDates
                // and locale. The or operator does not short-circuit, so all five run every time,
                // and any change rebuilds the initializer.
                val stateChanged = composerIn.changed(null) or composerIn.changedInstance(years) or
                    composerIn.changed(0) or composerIn.changed(selectableDates) or
                    composerIn.changedInstance(locale)
                var initializer = composerIn.rememberedValue()
                if (stateChanged || initializer === Composer.Empty) {
                    initializer = InitDateStateLambda(null, null, years, 0, selectableDates, locale)
                    composerIn.updateRememberedValue(initializer)
                }
                val init = initializer as () -> Any?
                composerIn.endReplaceableGroup()
                // The saver and the remembered initializer are passed to rememberSaved with an
                // empty inputs array, and its result is cast to the picker state used by the
                // confirm button and the calendar.
                val pickerState = rememberSaved(inputs, saver, null, init, composerIn, 0, 4) as DateSelectionState
                composerIn.endReplaceableGroup()
                val onDateSelected = arg2 as (Any?) -> Unit
                val onDismiss = arg1 as () -> Unit
                // The confirm lambda captures the picker state, onDateSelected from arg2,
                // onDismiss from arg1 and changedFlags.
                val confirmButton = rememberLambda(
                    -1492758433,
                    composerIn,
                    ConfirmButtonLambda(pickerState, onDateSelected, onDismiss, changedFlags)
                )
                val dismissAction = arg1 as () -> Unit
                // The dialog's dismiss request and its dismiss button both use arg1, and the
                // calendar content renders from pickerState. changedFlags shr 3 and 0xe moves bits
                // 4 to 6 down to bits 1 to 3 before the fixed bits are ORed in.
                DateDialog(
                    onDismiss,
                    confirmButton,
                    null,
                    rememberLambda(943800801, composerIn, DismissLambda(dismissAction, changedFlags, 2, 0.toByte())),
                    null,
                    0.0f,
                    null,
                    null,
                    rememberLambda(832317750, composerIn, CalendarContentLambda(pickerState, 8)),
                    composerIn,
                    changedFlags shr 3 and 0xe or 0x6000c30,
                    244
                )
            }

            25 -> {
                // VisaDetailsSection receives arg2 as a composable (Composer, Int) content lambda,
                // after the details and the plain callback.
                VisaDetailsSection(
                    arg0 as VisaDetails,
                    arg1 as () -> Unit,
                    arg2 as (Composer, Int) -> Unit,
                    composerIn,
                    updateChangedFlags(1 or changedFlags)
                )
            }

            26 -> {
                // Same skip test as the upload header branch.
                if ((changed and 0xb) == 2 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                // Column node holding the two buttons.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerIn, 48)
                // The column node is emitted with the same steps as the box in case 19, laid out
                // top-down and centred horizontally.
                val keyHash = composerIn.compoundKeyHash
                val localMap = composerIn.currentCompositionLocalMap
                val materialized = composerIn.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                if (composerIn.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerIn.startNode()
                if (composerIn.inserting) {
                    composerIn.createNode(factory)
                } else {
                    composerIn.useNode()
                }
                Updater<ComposeUiNode>(composerIn).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerIn).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerIn.inserting || composerIn.rememberedValue() != keyHash) {
                    applyKeyHash(keyHash, composerIn, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerIn).set(materialized, ComposeUiNode.SetModifier)
                // The Android context is read from LocalContext inside the column and handed to
                // the upload action lambda, together with the upload state and the launcher.
                val context = composerIn.consume(LocalContext) as Context
                val horizontal = 32.dp
                val vertical = 16.dp
                val uploadModifier = Modifier.padding(start = horizontal, top = vertical, end = horizontal)
                val style = AppTypography.buttonText
                val corner = 12.dp
                val shape = roundedShape(corner)
                val uploadState = arg0 as UploadState
                val launcher = arg2 as PickerLauncher
                // The upload button uses 32.dp side padding, 16.dp top padding and the same 12.dp
                // rounded shape whose corner the Completed button also receives.
                SecondaryButton(
                    uploadModifier,
                    "Upload Document",
                    style,
                    0L,
                    shape,
                    0L,
                    UploadActionLambda(uploadState, context, launcher, 18),
                    composerIn,
                    432,
                    40
                )
                // The Completed button is enabled only when uploadState.documents is non-empty, so
                // an empty list leaves it disabled. changedFlags shr 6 and 0x70 or 6 moves bits 10
                // to 12 to bits 4 to 6 and sets bits 1 and 2; for example, 0x400 gives 0x16.
                PrimaryButton(
                    Modifier.padding(horizontal, vertical, horizontal, 20.dp),
                    "Completed",
                    null,
                    !(uploadState.documents as Collection<*>).isEmpty(),
                    0L,
                    0L,
                    0L,
                    0L,
                    false,
                    0.dp,
                    corner,
                    arg1 as () -> Unit,
                    composerIn,
                    48,
                    changedFlags shr 6 and 0x70 or 6,
                    1012
                )
                // Closes the column, so both buttons stay its children.
                composerIn.endNode()
            }

            27 -> {
                // Same skip test as case 13.
                if (((changed and 0xb) xor 2) == 0 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                // Two refs are created: infoRef for the account column and actionRef for the
                // change-account column.
                val scope = refsOf(arg0 as ConstraintScope).scope as ConstraintScope
                val infoRef = scope.createRef()
                val actionRef = scope.createRef()
                // The account column's constraints are tied to actionRef, so they are rebuilt when
                // that ref changes, even though the action column is emitted after this one.
                val infoChanged = composerIn.changed(actionRef)
                var infoConstraints = composerIn.rememberedValue()
                if (infoChanged || infoConstraints === Composer.Empty) {
                    infoConstraints = RefConstraintLambda(actionRef, 19)
                    composerIn.updateRememberedValue(infoConstraints)
                }
                val infoModifier = ConstraintScope.constrainAs(
                    Modifier,
                    infoRef,
                    infoConstraints as (Any?) -> Unit
                )
                val top = Arrangement.Top
                // Column node with the signed-in account.
                val infoPolicy = columnMeasurePolicy(top, Alignment.Start, composerIn, 0)
                val infoKeyHash = composerIn.compoundKeyHash
                val infoLocalMap = composerIn.currentCompositionLocalMap
                val materializedInfo = composerIn.materialize(infoModifier)
                val factory = ComposeUiNode.Constructor
                // The applier check is computed once and reused for the second node, along with
                // the factory and the setter references taken below.
                val hasApplier = composerIn.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composerIn.startNode()
                if (composerIn.inserting) {
                    composerIn.createNode(factory)
                } else {
                    composerIn.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerIn).set(infoPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerIn).set(infoLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerIn.inserting || composerIn.rememberedValue() != infoKeyHash) {
                    applyKeyHash(infoKeyHash, composerIn, infoKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerIn).set(materializedInfo, setModifier)
                val labelStyle = AppTypography.labelText
                // Static label above the account name, with the label style and a modifier from
                // the same d_2.e call as the name.
                TextLabel(
                    "Signed in as",
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    labelStyle,
                    composerIn,
                    54,
                    1575984,
                    55292
                )
                // The account name from arg2 uses the title text style. changedFlags shr 3 and 0xe
                // moves bits 4 to 6 to bits 1 to 3 before 0x30 is ORed in.
                TextLabel(
                    arg2 as String,
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    AppTypography.titleText,
                    composerIn,
                    changedFlags shr 3 and 0xe or 0x30,
                    1575984,
                    55292
                )
                // Closes the account column before the action column starts, so the two are
                // siblings inside the constraint scope.
                composerIn.endNode()
                // The click modifier that calls onChangeAccount is applied to the whole action
                // column, so both the icon and the text respond to a click.
                val onChangeAccount = arg1 as () -> Unit
                val actionModifier = ConstraintScope.constrainAs(
                    composedWith(Modifier, ClickModifierLambda(8, onChangeAccount)),
                    actionRef,
                    AccountConstraints.changeAccount
                )
                // Column node with the change-account action.
                val actionPolicy = columnMeasurePolicy(top, Alignment.CenterHorizontally, composerIn, 48)
                val actionKeyHash = composerIn.compoundKeyHash
                val actionLocalMap = composerIn.currentCompositionLocalMap
                val materializedAction = composerIn.materialize(actionModifier)
                // Reuses the applier check from the first column instead of reading the applier
                // again.
                if (!hasApplier) {
                    invalidApplier()
                }
                composerIn.startNode()
                if (composerIn.inserting) {
                    composerIn.createNode(factory)
                } else {
                    composerIn.useNode()
                }
                Updater<ComposeUiNode>(composerIn).set(actionPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerIn).set(actionLocalMap, setLocals)
                if (composerIn.inserting || composerIn.rememberedValue() != actionKeyHash) {
                    applyKeyHash(actionKeyHash, composerIn, actionKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerIn).set(materializedAction, setModifier)
                // The icon is tinted with Palette.tint at 0.7 alpha.
                IconImage(
                    painterFor(2131231804, composerIn, 0),
                    null,
                    Modifier,
                    Palette.withAlpha(Palette.tint, 0.7f),
                    composerIn,
                    3512,
                    0
                )
                TextLabel(
                    "Change account",
                    Modifier.padding(top = 2.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    composerIn,
                    54,
                    1572864,
                    65532
                )
                // Closes the action column.
                composerIn.endNode()
            }

            28 -> {
                InsuranceHostScreen(
                    arg0 as InsuranceHostViewModel,
                    arg1 as () -> Unit,
                    arg2 as () -> Unit,
                    composerIn,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                // Default branch for any caseId not matched above, including negative numbers,
                // with the same skip test as the other content branches.
                if ((changed and 0xb) == 2 && composerIn.skipping) {
                    composerIn.skipToGroupEnd()
                    return
                }
                // The list modifier comes from d_2.d with 1.0f, followed by 20.dp padding on every
                // side.
                val modifier = androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f).padding(20.dp)
                val alignment = Alignment.CenterHorizontally
                val onItemClick = arg2 as (Any?) -> Unit
                val listData = arg0 as ListData
                val onBack = arg1 as () -> Unit
                // ListContentLambda captures the list data from arg0, onBack from arg1, the item
                // callback from arg2 and changedFlags. The list centres its items horizontally.
                LazyList(
                    modifier,
                    null,
                    null,
                    false,
                    null,
                    alignment,
                    null,
                    false,
                    ListContentLambda(listData, onBack, onItemClick, changedFlags, 4),
                    composerIn,
                    196614,
                    222
                )
            }
        }
    }
}
