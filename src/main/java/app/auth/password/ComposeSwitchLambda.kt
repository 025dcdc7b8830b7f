/*
 * Stores the arguments of one of several composable calls and, when invoked with a Composer and an
 * int, calls that composable again with them, choosing the target by the integer id. Each
 * constructor fills the same ten fields in its own order and usually sets id itself. invoke casts
 * the fields back to the types its branch expects, so the constructor used and the branch taken
 * must agree. Most branches set bit 0 of the stored changed, pass it through B0.e_2.i0 and forward
 * flags unchanged. Branch 3 instead builds a column of three rows of option cards inline, with
 * remembered click handlers and dialog state.
 */
package app.auth.password

import N0.*
import S0.*
import B0.*
import app.home.ActionRunner
import alerts.ContextActionLambda
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.checkout.models.Country
import choices.IntStateLambda
import com.calvitra.android.visaUnlock.VisaUnlockUiKt
import app.ui.compose2.ScreenContentLambda
import app.ui.support2.ComposeScreenHelpers
import app.explore.countrydetail.CountryDetailScreens
import app.explore.countrydetail.CountryDetailState
import dialogs.ClearStatesLambda
import docs.StatusSections
import docs.UploadDocScreens
import feedback.FeedbackDialogs
import filters.SheetOptions
import app.compose.util2.VisaFormComposables
import groups.GroupHelper
import home.HomeUiState
import inputs.PairStateLambda
import java.time.LocalDateTime
import kotlin.jvm.internal.Lambda
import layout.KeyHashHelper
import model.CountryListConfig
import app.model.FeeType
import app.model.ServiceType
import options.OptionComposables
import app.compose.screens2.ComposeScreens
import app.passport.scan.PassportScanComposables
import app.passport.scan.PassportScanUiState
import status.VisaStatus
import app.ui.travel.ToggleStateLambda
import app.uploaddoc.UploadDocUiState
import visa.SearchComposables
import app.compose.util2.VisaScreens

/**
 * Restart lambda shared by several composables; [id] selects the composable that is invoked again.
 * Case 3 renders the grid of expedite options instead.
 */
class ComposeSwitchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Branch selector for invoke. Constructors set it to 0, 2, 3, 4, 5, 7, 8, 9 or 12, while two
     * constructors take it as an argument. 12, and any value without a case of its own, reaches
     * the else branch.
     */
    @JvmField
    val id: Int
    /**
     * Despite its name, it holds a Country for id 3, a CountryListConfig for id 2 and an N0.p_2 in
     * the other branches. invoke casts it with as, so a mismatched type throws ClassCastException
     * only when the lambda runs, not when it is built.
     */
    @JvmField
    val modifier: Any?
    @JvmField
    val state: Any?
    @JvmField
    val label: Any?
    @JvmField
    val onValueChange: Any?
    @JvmField
    val onAction: Any?
    @JvmField
    val changed: Int
    /**
     * Forwarded unchanged to the re-called composable in most branches. Branch 3 instead masks
     * parts of it for the details and feedback dialogs.
     */
    @JvmField
    val flags: Int
    /**
     * Like label, onValueChange, onAction and content, its type depends on id: a String for ids 0,
     * 3 and 6, SheetOptions for 2, an X.I_2 for 5 and a function in the others.
     */
    @JvmField
    val subtitle: Any?
    @JvmField
    val content: Any?

    constructor(
        changed: Int,
        country: Country?,
        selection: B0.j0_2?,
        label: String?,
        subtitle: String?,
        onValueChange: Function1<*, *>?,
        onAction: Function0<Unit>?,
        flags: Int,
        content: Function1<*, *>?
    ) : super(2) {
        // The only constructor that sets id 3, the inline option grid. Its parameters land in
        // fields whose names do not match their roles in that branch.
        id = 3
        // Branch 3 reads this as the selected option number and compares it with 1 through 6 to
        // mark a card as selected; it is not used there as a change mask.
        this.changed = changed
        // Country whose name is put into the first option card's text in branch 3.
        modifier = country
        // Selection object captured by the IntStateLambda click handlers of cards 1, 3, 4 and 5.
        // It is also the argument to g() that decides whether those handlers are rebuilt.
        state = selection
        this.label = label
        this.subtitle = subtitle
        this.onValueChange = onValueChange
        this.onAction = onAction
        this.flags = flags
        this.content = content
    }

    /**
     * Every branch but 3 ignores changedArg and builds its own mask from the stored changed.
     * Branch 3 uses changedArg only for the skip test.
     */
    override fun invoke(composer: Composer, changedArg: Int) {
        when (id) {
            0 -> {
                // Sets bit 0 of the stored mask before passing it through B0.e_2.i0, so changed 6
                // becomes 7 and changed 7 stays 7. Each non-grid branch repeats this step.
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onValueChange = this.onValueChange as Function1<*, *>?
                val onAction = this.onAction as Function0<Unit>?
                ScreenContentLambda.renderNavDestination(
                    modifier as N0.p_2?, state as S0.h_2?, content as Function2<*, *, *>?, label as String?,
                    subtitle as String?, onValueChange, onAction, composer, updatedChanged, flags
                )
            }
            // Field roles differ from branch 0. Here subtitle holds a one-argument callback and
            // content a Country, placed in PhoneNumberField's parameter order.
            1 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onSubtitleChange = subtitle as Function1<*, *>?
                val onAction = this.onAction as Function0<Unit>?
                ComposeScreens.PhoneNumberField(
                    modifier as N0.p_2?, state as S0.h_2?, content as Country?, label as String?,
                    onValueChange as Function1<*, *>?, onSubtitleChange, onAction, composer, updatedChanged, flags
                )
            }
            // label carries the preselected Country and subtitle the SheetOptions, as the
            // CountryListConfig constructor stores them.
            2 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val country = label as Country?
                val sheetOptions = subtitle as SheetOptions?
                ComposeScreenHelpers.showCountriesSheet(
                    modifier as CountryListConfig?, state as List<*>?, onAction as Function0<Unit>?,
                    onValueChange as Function1<*, *>?, content as Function0<Unit>?, country, sheetOptions, composer,
                    updatedChanged, flags
                )
            }
            // Inline option grid rather than a re-call. Only this branch looks at the incoming
            // changedArg.
            3 -> {
                // When changedArg masked with 0xb equals 2 and E() returns true, only U() is
                // called and none of the grid below is emitted. changedArg 2 or 6 masks to 2,
                // because bit 2 lies outside 0xb, while 3 or 10 never takes the short path.
                if ((changedArg and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val modifierCompanion = N0.m_2.b
                    val columnModifier = com.bumptech.glide.d_2.l0(
                        com.horcrux.svg.h0_2.V(e0.w_2.a, modifierCompanion, 1.0f),
                        com.bumptech.glide.d_2.f0(composer)
                    )
                    val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
                    val composerImpl = composer as B0.s_2
                    // Read before the node starts, so the comparison after the setters can tell
                    // whether the stored key hash has to be written again.
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = N0.a_2.d(columnModifier, composer)
                    val nodeFactory = m1.j_2.b
                    // Computed once and reused for the column and all three rows. Whenever it is
                    // false, B0.e_2.Q() is called before each node starts.
                    val hasValidApplier = composerImpl.a is B0.f_2
                    if (!hasValidApplier) {
                        B0.e_2.Q()
                    }
                    composerImpl.f0()
                    // composerImpl.O chooses between building the node from nodeFactory and the
                    // o0() path. The same choice is repeated for every row below.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = m1.j_2.g
                    // The four setter applications run in a fixed order for each node: measure
                    // policy, locals, key hash, then the materialized modifier. Each row repeats
                    // this order with its own values.
                    B0.e_2.d0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.f
                    B0.e_2.d0(composer, columnLocals, setLocals)
                    val setKeyHash = m1.j_2.j
                    // The key hash goes through KeyHashHelper only when composerImpl.O is true or
                    // P() no longer matches the value read before the node began. On other passes
                    // an unchanged hash is left alone.
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        KeyHashHelper.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    B0.e_2.d0(composer, columnMaterialized, setModifier)

                    // First row: team option and emergency update option
                    val firstRowBase = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 2f
                    )
                    // This 16f top padding is shared by all three rows, and rowSpacing below gives
                    // 12f gaps between cards in every row. Changing either value changes the whole
                    // grid.
                    val topPadding = 16f
                    val firstRowModifier = androidx.compose.foundation.layout.a_2.q(
                        firstRowBase, 0.0f, topPadding, 0.0f, 0.0f, 13
                    )
                    val rowSpacing = 12f
                    val spacedArrangement = e0.l.g(rowSpacing)
                    val topAlignment = N0.b_2.j
                    val firstRowPolicy = e0.m0_2.b(spacedArrangement, topAlignment, composer, 6)
                    val firstRowKeyHash = composerImpl.P
                    val firstRowLocals = composerImpl.n()
                    val firstRowMaterialized = N0.a_2.d(firstRowModifier, composer)
                    if (!hasValidApplier) {
                        B0.e_2.Q()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composer, firstRowPolicy, setMeasurePolicy)
                    B0.e_2.d0(composer, firstRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != firstRowKeyHash) {
                        KeyHashHelper.updateKeyHash(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
                    }
                    B0.e_2.d0(composer, firstRowMaterialized, setModifier)
                    // Each option card's modifier comes from rowScope.a with the same 1.0f and
                    // true arguments, so all six cards are sized by the same call.
                    val rowScope = e0.p0_2.a
                    val teamModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    // Card n is marked selected when this equals n. For example changed 2 marks
                    // only the emergency card, and any value outside 1..6 marks no card.
                    val selectedOption = changed
                    val teamSelected = 1 == selectedOption
                    val country = modifier as Country?
                    val countryName: String = country?.name ?: ""
                    val teamText = "Mobilize entire Trevanta team to expedite your $countryName visa."
                    val selection = state as B0.j0_2?
                    val selectionChanged = composerImpl.g(selection)
                    var teamClick: Any? = composerImpl.P()
                    val empty = B0.m_2.a
                    if (selectionChanged || teamClick === empty) {
                        // Cards 1, 3, 4 and 5 build IntStateLambda with 0, 1, 2 and 3
                        // respectively. Card 2 uses ToggleStateLambda and card 6 uses
                        // ContextActionLambda instead.
                        teamClick = IntStateLambda(0, selection)
                        composerImpl.l0(teamClick)
                    }
                    OptionComposables.OptionCard(
                        teamModifier, null, teamSelected, 1, teamText, teamClick as Function0<Unit>?, composer, 3072, 2
                    )
                    // showDetails starts as false, and firstInput and secondInput start as null.
                    // With no g() check, these holders are created only when the read value is
                    // empty, and are reused afterwards.
                    var showDetailsSlot: Any? = composerImpl.P()
                    val equalityPolicy = B0.Z_2.f
                    if (showDetailsSlot === empty) {
                        showDetailsSlot = B0.e_2.V(false, equalityPolicy)
                        composerImpl.l0(showDetailsSlot)
                    }
                    val showDetails = showDetailsSlot as B0.e0_2<Any?>
                    var firstInputSlot: Any? = composerImpl.P()
                    if (firstInputSlot === empty) {
                        firstInputSlot = B0.e_2.V(null, equalityPolicy)
                        composerImpl.l0(firstInputSlot)
                    }
                    val firstInput = firstInputSlot as B0.e0_2<Any?>
                    var secondInputSlot: Any? = composerImpl.P()
                    if (secondInputSlot === empty) {
                        secondInputSlot = B0.e_2.V(null, equalityPolicy)
                        composerImpl.l0(secondInputSlot)
                    }
                    val secondInput = secondInputSlot as B0.e0_2<Any?>
                    val emergencyModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    val emergencySelected = 2 == selectedOption
                    val showDetailsChanged = composerImpl.g(showDetails)
                    // The emergency card does not use selection. Its click lambda wraps
                    // showDetails with 10, and it is rebuilt only when g(showDetails) is true or
                    // the read value is empty.
                    var emergencyClick: Any? = composerImpl.P()
                    if (showDetailsChanged || emergencyClick === empty) {
                        emergencyClick = ToggleStateLambda(showDetails, 10)
                        composerImpl.l0(emergencyClick)
                    }
                    OptionComposables.OptionCard(
                        emergencyModifier, null, emergencySelected, 2,
                        "Get an emergency status update in 10 minutes.", emergencyClick as Function0<Unit>?,
                        composer, 27696, 0
                    )
                    // c0 with a fixed key opens a block around the optional details dialog. The
                    // r(false) after the if runs whether or not the dialog shows, which keeps the
                    // pair balanced on both paths.
                    composerImpl.c0(-1594550693)
                    val detailsVisible = showDetails.value as Boolean
                    val onValueChange = this.onValueChange as Function1<*, *>?
                    val flags = this.flags
                    // The dialog is emitted only while showDetails holds true. Its dismiss handler
                    // wraps the same holder with 11 rather than 10.
                    if (detailsVisible) {
                        val detailsChanged = composerImpl.g(showDetails)
                        var dismissSlot: Any? = composerImpl.P()
                        if (detailsChanged || dismissSlot === empty) {
                            dismissSlot = ToggleStateLambda(showDetails, 11)
                            composerImpl.l0(dismissSlot)
                        }
                        val onDismiss = dismissSlot as Function0<Unit>?
                        val callbackChanged = composerImpl.g(onValueChange)
                        val onAction = this.onAction as Function0<Unit>?
                        val actionChanged = callbackChanged or composerImpl.g(onAction)
                        var confirmSlot: Any? = composerImpl.P()
                        if (actionChanged || confirmSlot === empty) {
                            confirmSlot = ActionRunner(onValueChange, onAction, 16)
                            composerImpl.l0(confirmSlot)
                        }
                        val onConfirm = confirmSlot as Function0<Unit>?
                        val inputsChanged = composerImpl.g(firstInput) or composerImpl.g(secondInput)
                        var submitSlot: Any? = composerImpl.P()
                        if (inputsChanged || submitSlot === empty) {
                            submitSlot = PairStateLambda(firstInput, secondInput, 13)
                            composerImpl.l0(submitSlot)
                        }
                        // The mask passed to DetailsDialog keeps only bits 4 through 9 of flags.
                        // For example, flags 0x4F5 gives 0x70 or 0x80, which is 0xF0.
                        val onSubmit = submitSlot as Function2<*, *, *>?
                        OptionComposables.DetailsDialog(
                            null, label as String?, subtitle as String?, onDismiss, onConfirm, onSubmit, composer,
                            (flags and 0x70) or (flags and 0x380), 1
                        )
                    }
                    composerImpl.r(false)
                    // The second conditional block shows ConfirmationDialog only when both holders
                    // contain non-null strings. If either is null, nothing is emitted inside this
                    // c0/r(false) pair.
                    composerImpl.c0(-43145282)
                    if ((firstInput.value as String?) != null && (secondInput.value as String?) != null) {
                        val firstValue = (firstInput.value as String?) ?: ""
                        val secondValue = (secondInput.value as String?) ?: ""
                        val statesChanged = composerImpl.g(firstInput) or composerImpl.g(secondInput)
                        var closeSlot: Any? = composerImpl.P()
                        if (statesChanged || closeSlot === empty) {
                            // The close handler receives both holders with 2, and it is rebuilt
                            // when g() reports a change for either of them.
                            closeSlot = ClearStatesLambda(firstInput, secondInput, 2)
                            composerImpl.l0(closeSlot)
                        }
                        ComposeScreens.ConfirmationDialog(firstValue, secondValue, closeSlot as Function0<Unit>?, composer, 0)
                    }
                    composerImpl.r(false)
                    // r(true) ends the first row. The second row then goes through the same node
                    // start and the same four setters.
                    composerImpl.r(true)

                    // Second row: salary option and keep option
                    val secondRowModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 2f
                        ), 0.0f, topPadding, 0.0f, 0.0f, 13
                    )
                    // A new arrangement is built from rowSpacing instead of reusing
                    // spacedArrangement. The spacing value is the same 12f.
                    val secondRowPolicy = e0.m0_2.b(e0.l.g(rowSpacing), topAlignment, composer, 6)
                    val secondRowKeyHash = composerImpl.P
                    val secondRowLocals = composerImpl.n()
                    val secondRowMaterialized = N0.a_2.d(secondRowModifier, composer)
                    if (!hasValidApplier) {
                        B0.e_2.Q()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composer, secondRowPolicy, setMeasurePolicy)
                    B0.e_2.d0(composer, secondRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != secondRowKeyHash) {
                        KeyHashHelper.updateKeyHash(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                    }
                    B0.e_2.d0(composer, secondRowMaterialized, setModifier)
                    val salaryModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    val salarySelected: Boolean
                    // The salary card is selected only when changed is 3.
                    if (3 == selectedOption) {
                        salarySelected = true
                    } else {
                        salarySelected = false
                    }
                    val salarySelectionChanged = composerImpl.g(selection)
                    var salaryClick: Any? = composerImpl.P()
                    if (salarySelectionChanged || salaryClick === empty) {
                        salaryClick = IntStateLambda(1, selection)
                        composerImpl.l0(salaryClick)
                    }
                    OptionComposables.OptionCard(
                        salaryModifier, null, salarySelected, 3, "Deduct your case manager\u2019s salary.",
                        salaryClick as Function0<Unit>?, composer, 27648, 2
                    )
                    val keepModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    val keepSelected = 4 == selectedOption
                    val keepSelectionChanged = composerImpl.g(selection)
                    var keepClick: Any? = composerImpl.P()
                    if (keepSelectionChanged || keepClick === empty) {
                        keepClick = IntStateLambda(2, selection)
                        composerImpl.l0(keepClick)
                    }
                    OptionComposables.OptionCard(
                        keepModifier, null, keepSelected, 4, "keep as it is now, will rethink this.",
                        keepClick as Function0<Unit>?, composer, 27648, 2
                    )
                    composerImpl.r(true)
                    // Context is read between the second and third rows and is captured only by
                    // the shock card's click lambda.
                    val context = composerImpl.l(LocalContext) as Context?

                    // Third row: alarm option and shock option
                    val thirdRowModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        0.0f, topPadding, 0.0f, 0.0f, 13
                    )
                    val thirdRowPolicy = e0.m0_2.b(e0.l.g(rowSpacing), topAlignment, composer, 6)
                    val thirdRowKeyHash = composerImpl.P
                    val thirdRowLocals = composerImpl.n()
                    val thirdRowMaterialized = N0.a_2.d(thirdRowModifier, composer)
                    if (!hasValidApplier) {
                        B0.e_2.Q()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composer, thirdRowPolicy, setMeasurePolicy)
                    B0.e_2.d0(composer, thirdRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != thirdRowKeyHash) {
                        KeyHashHelper.updateKeyHash(thirdRowKeyHash, composerImpl, thirdRowKeyHash, setKeyHash)
                    }
                    B0.e_2.d0(composer, thirdRowMaterialized, setModifier)
                    val alarmModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    val alarmSelected: Boolean
                    if (5 == selectedOption) {
                        alarmSelected = true
                    } else {
                        alarmSelected = false
                    }
                    val alarmSelectionChanged = composerImpl.g(selection)
                    var alarmClick: Any? = composerImpl.P()
                    if (alarmSelectionChanged || alarmClick === empty) {
                        alarmClick = IntStateLambda(3, selection)
                        composerImpl.l0(alarmClick)
                    }
                    OptionComposables.OptionCard(
                        alarmModifier, null, alarmSelected, 5, "Set an alarm during Trevanta staff' sleeping hours.",
                        alarmClick as Function0<Unit>?, composer, 27648, 2
                    )
                    // showShockDialog starts as false and is created only when the read value is
                    // empty. The shock card's click and the feedback dialog's dismiss handler
                    // share this holder.
                    var shockDialogSlot: Any? = composerImpl.P()
                    if (shockDialogSlot === empty) {
                        shockDialogSlot = B0.e_2.V(false, equalityPolicy)
                        composerImpl.l0(shockDialogSlot)
                    }
                    val showShockDialog = shockDialogSlot as B0.e0_2<Any?>
                    val shockModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    val shockSelected = 6 == selectedOption
                    // This click lambda is built anew on every pass, with no g() check and no
                    // stored slot, unlike the handlers of the other five cards.
                    OptionComposables.OptionCard(
                        shockModifier, null, shockSelected, 6, "Give Trevanta\u2019s CEO an electrical shock.",
                        ContextActionLambda(context, onValueChange, showShockDialog, 12), composer, 27648, 2
                    )
                    // Opens the block for the feedback dialog. It stays open until endGroups
                    // below, which receives false as its first flag.
                    composerImpl.c0(-43142499)
                    if (showShockDialog.value as Boolean) {
                        val shockDialogChanged = composerImpl.g(showShockDialog)
                        var dismissSlot: Any? = composerImpl.P()
                        if (shockDialogChanged || dismissSlot === empty) {
                            dismissSlot = ToggleStateLambda(showShockDialog, 12)
                            composerImpl.l0(dismissSlot)
                        }
                        // FeedbackDialog receives (flags shr 15) and 0xe. For example, flags
                        // 0x38000 shifts to 7 and masks to 6, so bit 0 of the shifted value is
                        // always dropped.
                        val onDismiss = dismissSlot as Function0<Unit>?
                        FeedbackDialogs.FeedbackDialog(
                            content as Function1<*, *>?, onDismiss, composer, (flags shr 15) and 0xe
                        )
                    }
                    // Receives false, true, true: the r(false) pattern used for conditional blocks
                    // above, followed by the r(true) pattern used for rows and the column. It
                    // comes after the shock-dialog block, the third row and the outer column, all
                    // still open at this point.
                    GroupHelper.endGroups(composerImpl, false, true, true)
                }
            }
            // state is passed first and without a cast, and onAction is cast to a four-argument
            // function, matching InputField's parameter order.
            4 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onSubtitleChange = subtitle as Function1<*, *>?
                val onAction = this.onAction as Function4<*, *, *, *, *>?
                VisaFormComposables.InputField(
                    state, modifier as N0.p_2?, onValueChange as Function1<*, *>?, content as N0.c_2?,
                    label as String?, onSubtitleChange, onAction, composer, updatedChanged, flags
                )
            }
            // The transition in state leads the argument list and modifier comes third, matching
            // the order of androidx.compose.animation.a_2.a.
            5 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val contentLambda = content as Function2<*, *, *>?
                val flags = this.flags
                androidx.compose.animation.a_2.a(
                    state as Y.x0<*>?, onValueChange as Function1<*, *>?, modifier as N0.p_2?, label as X.H_2?,
                    subtitle as X.I_2?, contentLambda, onAction as Function3<*, *, *, *>?, composer, updatedChanged,
                    flags
                )
            }
            // onValueChange carries a ServiceType and onAction carries a String here. Among these
            // constructors, only the one that takes those fields as Any? can store such values.
            6 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val actionText = onAction as String?
                val flags = this.flags
                VisaUnlockUiKt.renderFeeItem(
                    modifier as N0.p_2?, state as FeeType?, content as LocalDateTime?, label as String?,
                    onValueChange as ServiceType?, subtitle as String?, actionText, composer, updatedChanged, flags
                )
            }
            // label and subtitle carry two extra no-argument actions, as stored by the
            // PassportScanUiState constructor.
            7 -> {
                val onLabelAction = label as Function0<Unit>?
                val onSubtitleAction = subtitle as Function0<Unit>?
                val updatedChanged = B0.e_2.i0(changed or 1)
                PassportScanComposables.ScanContent(
                    modifier as N0.p_2?, state as PassportScanUiState?, onValueChange as Function1<*, *>?,
                    content as Function2<*, *, *>?, onAction as Function0<Unit>?, onLabelAction, onSubtitleAction,
                    composer, updatedChanged, flags
                )
            }
            // label is a one-argument callback here, while subtitle is a no-argument action.
            8 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onAction = this.onAction as Function0<Unit>?
                val onSubtitleAction = subtitle as Function0<Unit>?
                UploadDocScreens.UploadDocContent(
                    modifier as N0.p_2?, state as UploadDocUiState?, content as Function2<*, *, *>?,
                    onValueChange as Function1<*, *>?, label as Function1<*, *>?, onAction, onSubtitleAction,
                    composer, updatedChanged, flags
                )
            }
            // label is a one-argument callback and subtitle a no-argument action, as stored by the
            // CountryDetailState constructor.
            9 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onLabelChange = label as Function1<*, *>?
                val onSubtitleAction = subtitle as Function0<Unit>?
                CountryDetailScreens.CountryDetailContent(
                    modifier as N0.p_2?, state as CountryDetailState?, onValueChange as Function1<*, *>?,
                    onAction as Function0<Unit>?, content as Function1<*, *>?, onLabelChange, onSubtitleAction,
                    composer, updatedChanged, flags
                )
            }
            // content and label both hold Country values, passed to VisaHomeScreen in that order.
            10 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onAction = this.onAction as Function0<Unit>?
                val onSubtitleAction = subtitle as Function0<Unit>?
                VisaScreens.VisaHomeScreen(
                    modifier as N0.p_2?, state as HomeUiState?, content as Country?, label as Country?,
                    onValueChange as Function1<*, *>?, onAction, onSubtitleAction, composer, updatedChanged, flags
                )
            }
            // state and content are both lists, and subtitle is a one-argument callback.
            11 -> {
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onAction = this.onAction as Function0<Unit>?
                val onSubtitleChange = subtitle as Function1<*, *>?
                SearchComposables.CountrySearchBar(
                    modifier as N0.p_2?, state as List<*>?, content as List<*>?, label as String?,
                    onValueChange as Function1<*, *>?, onAction, onSubtitleChange, composer, updatedChanged, flags
                )
            }
            else -> {
                // Reached for id 12, set by the VisaStatus constructor, and for any id without a
                // case of its own. Such an id gets its fields cast as VisaStatusSection arguments.
                val updatedChanged = B0.e_2.i0(changed or 1)
                val onSubtitleChange = subtitle as Function1<*, *>?
                val flags = this.flags
                StatusSections.VisaStatusSection(
                    modifier as N0.p_2?, state as VisaStatus?, onValueChange as Function1<*, *>?,
                    label as Function1<*, *>?, onAction as Function0<Unit>?, content as Function2<*, *, *>?,
                    onSubtitleChange, composer, updatedChanged, flags
                )
            }
        }
    }

    /**
     * Sets id 0. shape is stored in state, and the other fields keep the names branch 0 reads.
     */
    constructor(
        modifier: N0.p_2?,
        shape: S0.h_2?,
        content: Function2<*, *, *>?,
        label: String?,
        subtitle: String?,
        onValueChange: Function1<*, *>?,
        onAction: Function0<Unit>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 0
        this.modifier = modifier
        state = shape
        this.content = content
        this.label = label
        this.subtitle = subtitle
        this.onValueChange = onValueChange
        this.onAction = onAction
        this.changed = changed
        this.flags = flags
    }

    /**
     * The caller chooses id here, and subtitle comes after onAction as any function type. That
     * shape suits ids 1, 10 and 11, whose branches cast subtitle to Function1 or Function0.
     */
    constructor(
        modifier: N0.p_2?,
        state: Any?,
        content: Any?,
        label: Any?,
        onValueChange: Function1<*, *>?,
        onAction: Function0<Unit>?,
        subtitle: Function<*>?,
        changed: Int,
        flags: Int,
        id: Int
    ) : super(2) {
        // Whatever the caller passes becomes the branch, and a value without a case of its own
        // falls to else.
        this.id = id
        this.modifier = modifier
        this.state = state
        this.content = content
        this.label = label
        this.onValueChange = onValueChange
        this.onAction = onAction
        this.subtitle = subtitle
        this.changed = changed
        this.flags = flags
    }

    /**
     * onValueChange, subtitle and onAction accept Any?, which lets branch 6 store a ServiceType
     * and Strings in them. Note that subtitle comes before onAction here, the reverse of the
     * constructor above.
     */
    constructor(
        modifier: N0.p_2?,
        state: Any?,
        content: Any?,
        label: String?,
        onValueChange: Any?,
        subtitle: Any?,
        onAction: Any?,
        changed: Int,
        flags: Int,
        id: Int
    ) : super(2) {
        this.id = id
        this.modifier = modifier
        this.state = state
        this.content = content
        this.label = label
        this.onValueChange = onValueChange
        this.subtitle = subtitle
        this.onAction = onAction
        this.changed = changed
        this.flags = flags
    }

    /**
     * Sets id 7. label and subtitle receive the two extra actions that branch 7 casts back to
     * Function0.
     */
    constructor(
        modifier: N0.p_2?,
        scanState: PassportScanUiState?,
        onValueChange: Function1<*, *>?,
        content: Function2<*, *, *>?,
        onAction: Function0<Unit>?,
        label: Function0<Unit>?,
        subtitle: Function0<Unit>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 7
        this.modifier = modifier
        state = scanState
        this.onValueChange = onValueChange
        this.content = content
        this.onAction = onAction
        this.label = label
        this.subtitle = subtitle
        this.changed = changed
        this.flags = flags
    }

    /**
     * Sets id 8. label stores a one-argument callback and subtitle a no-argument action.
     */
    constructor(
        modifier: N0.p_2?,
        uploadState: UploadDocUiState?,
        content: Function2<*, *, *>?,
        onValueChange: Function1<*, *>?,
        label: Function1<*, *>?,
        onAction: Function0<Unit>?,
        subtitle: Function0<Unit>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 8
        this.modifier = modifier
        state = uploadState
        this.content = content
        this.onValueChange = onValueChange
        this.label = label
        this.onAction = onAction
        this.subtitle = subtitle
        this.changed = changed
        this.flags = flags
    }

    /**
     * Sets id 9. The detail state goes into state, in the order that branch 9 passes to
     * CountryDetailContent.
     */
    constructor(
        modifier: N0.p_2?,
        detailState: CountryDetailState?,
        onValueChange: Function1<*, *>?,
        onAction: Function0<Unit>?,
        content: Function1<*, *>?,
        label: Function1<*, *>?,
        subtitle: Function0<Unit>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 9
        this.modifier = modifier
        state = detailState
        this.onValueChange = onValueChange
        this.onAction = onAction
        this.content = content
        this.label = label
        this.subtitle = subtitle
        this.changed = changed
        this.flags = flags
    }

    /**
     * Sets id 12, which has no case of its own, so invoke handles it in the else branch.
     */
    constructor(
        modifier: N0.p_2?,
        status: VisaStatus?,
        onValueChange: Function1<*, *>?,
        label: Function1<*, *>?,
        onAction: Function0<Unit>?,
        content: Function2<*, *, *>?,
        subtitle: Function1<*, *>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 12
        this.modifier = modifier
        state = status
        this.onValueChange = onValueChange
        this.label = label
        this.onAction = onAction
        this.content = content
        this.subtitle = subtitle
        this.changed = changed
        this.flags = flags
    }

    /**
     * Sets id 5. modifier is the third parameter here, because the transition comes first.
     */
    constructor(
        transition: Y.x0<*>?,
        onValueChange: Function1<*, *>?,
        modifier: N0.p_2?,
        label: X.H_2?,
        subtitle: X.I_2?,
        content: Function2<*, *, *>?,
        onAction: Function3<*, *, *, *>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 5
        state = transition
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.label = label
        this.subtitle = subtitle
        this.content = content
        this.onAction = onAction
        this.changed = changed
        this.flags = flags
    }

    /**
     * Sets id 2. The config goes into modifier, and label and subtitle receive the Country and
     * SheetOptions rather than strings.
     */
    constructor(
        listConfig: CountryListConfig?,
        items: List<*>?,
        onAction: Function0<Unit>?,
        onValueChange: Function1<*, *>?,
        content: Function0<Unit>?,
        country: Country?,
        sheetOptions: SheetOptions?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 2
        modifier = listConfig
        state = items
        this.onAction = onAction
        this.onValueChange = onValueChange
        this.content = content
        label = country
        subtitle = sheetOptions
        this.changed = changed
        this.flags = flags
    }

    /**
     * Sets id 4. state comes first and is stored without a type, just as branch 4 passes it.
     */
    constructor(
        state: Any?,
        modifier: N0.p_2?,
        onValueChange: Function1<*, *>?,
        content: N0.c_2?,
        label: String?,
        subtitle: Function1<*, *>?,
        onAction: Function4<*, *, *, *, *>?,
        changed: Int,
        flags: Int
    ) : super(2) {
        id = 4
        this.state = state
        this.modifier = modifier
        this.onValueChange = onValueChange
        this.content = content
        this.label = label
        this.subtitle = subtitle
        this.onAction = onAction
        this.changed = changed
        this.flags = flags
    }
}
