/*
 * Packs many different composable bodies into one Function2<Composer, Int, Unit> class. Each
 * constructor fixes a caseIndex, up to four untyped argument slots and a changedFlags int. invoke
 * switches on caseIndex, casts the slots back to the types that branch expects and renders that
 * piece of UI. Most branches forward the slots, plus a flags value derived from changedFlags, to a
 * single view function. Branches 12, 14, 15, 17, 18 and 20 build their layout inline. The slot a
 * value lands in depends on which constructor ran, so each branch's casts must mirror the
 * constructor that sets its index.
 */
package app.ui.compose2

import A1.*
import N0.*
import n1.*
import S0.*
import v1.*
import I1.*
import U0.*
import J0.*
import B0.*
import A1.C_2
import actions.ClickAction
import android.net.Uri
import androidx.compose.runtime.Composer
import application.ApplicationStep
import application.ApplicationViews
import appointment.AppointmentSlot
import appointment.AppointmentViews
import buttons.ButtonViews
import cards.CardModel
import cards.CardStyle
import cards.CardViews
import checkout.CheckoutForm
import checkout.CheckoutSummary
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import constraints.HeaderConstraints
import constraints.IconConstraints
import constraints.PairConstraint
import constraints.RefConstraint
import dates.DateFieldConfig
import dates.DateRange
import dates.DateViews
import details.DetailItem
import details.DetailViews
import documents.DocumentUiState
import documents.DocumentViewModel
import documents.DocumentViews
import fields.DecorationContent
import fields.FocusAction
import forms.FormSections
import forms.OptionsState
import header.ActionViews
import header.HeaderViews
import lists.ListContent
import pages.PageState
import pages.PageViews
import app.checkout.models.Country
import quameria.QuameriaViews
import status.StatusAction
import status.StatusViews
import theme.AppColors
import theme.AppShapes
import theme.AppTextStyles
import theme.AppTypography
import travelers.TravelerForm
import travelers.TravelerViews
import upload.UploadState
import visa.VisaActionState
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import r0.g
import r0.c
import r0.a
import r0.b
import r0.h
import r0.k
import r0.m
import O1.b
import O1.a

class ComposableSwitchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch of invoke and never changes after construction. Indexes 0 to 20 each have
     * a branch; any other value, negative ones included, reaches the else branch.
     */
    @JvmField val caseIndex: Int
    /**
     * The four argument slots are untyped, and each one's meaning depends on caseIndex. A value of
     * the wrong type is only noticed when invoke casts it, which throws ClassCastException during
     * composition rather than at construction.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField val changedFlags: Int

    /**
     * Sets up branch 12: scope goes to firstArg, title to secondArg, items to thirdArg and action
     * to fourthArg, which is the layout branch 12 casts back.
     */
    constructor(
        scope: O1.o_2,
        extraAction: () -> Unit,
        title: String,
        action: () -> Unit,
        changed: Int,
        items: List<*>
    ) : super(2) {
        caseIndex = 12
        firstArg = scope
        secondArg = title
        fourthArg = action
        changedFlags = changed
        thirdArg = items
    }

    /**
     * p1 is the Composer and p2 the caller's change bits. Only branches 12, 14, 15, 17, 18 and 20
     * read p2, to decide whether to return early.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val modifier = N0.m_2.b
        // In the inline branches, `empty` is compared by identity with the value returned by P().
        // When they match, or an input reports a change through g, a new object is built and
        // handed to l0.
        val empty = B0.m_2.a
        when (caseIndex) {
            0 -> {
                // Bit 0 is forced on before i0, so changedFlags 0x30 gives i0(0x31).
                val flags = B0.e_2.i0(1 or changedFlags)
                val onChange = thirdArg as (Any?) -> Unit
                val onDismiss = fourthArg as () -> Unit
                FormSections.OptionsSection(firstArg as OptionsState, secondArg as (Any?) -> Unit, onChange, onDismiss, p1, flags)
            }
            1 -> {
                // Unlike its neighbours, this branch applies i0 first and ORs 1 into the result,
                // so bit 0 is set on i0's output rather than on its input.
                val flags = B0.e_2.i0(changedFlags) or 1
                (firstArg as J0.a_2).f(secondArg, thirdArg, fourthArg, p1, flags)
            }
            2 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val third = thirdArg as String
                val fourth = fourthArg as String
                DetailItem.DetailRow(firstArg as String, secondArg as String, third, fourth, p1, flags)
            }
            3 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val action = thirdArg as StatusAction
                val onClick = fourthArg as () -> Unit
                StatusViews.StatusHeader(firstArg as String, secondArg as String, action, onClick, p1, flags)
            }
            // The DateFieldConfig constructor stores the date in thirdArg, the callback in
            // secondArg and the range in fourthArg. The values are reordered here to match
            // DateField's parameter order.
            4 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val range = fourthArg as DateRange
                val onDateChange = secondArg as (Any?) -> Unit
                DateViews.DateField(firstArg as DateFieldConfig, thirdArg as LocalDate, range, onDateChange, p1, flags)
            }
            5 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val onClick = fourthArg as () -> Unit
                val content = thirdArg as Function2<Composer, Int, Unit>
                CardViews.InfoCard(firstArg as CardModel, secondArg as CardStyle, onClick, content, p1, flags)
            }
            6 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val onChange = thirdArg as (Any?) -> Unit
                val onDismiss = fourthArg as () -> Unit
                TravelerViews.TravelerSection(firstArg as TravelerForm, secondArg as (Any?) -> Unit, onChange, onDismiss, p1, flags)
            }
            7 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val onChange = secondArg as (Any?) -> Unit
                val content = thirdArg as Function2<Composer, Int, Unit>
                // fourthArg goes to DetailCard's second parameter, ahead of the secondArg
                // callback.
                DetailViews.DetailCard(firstArg as DetailItem, fourthArg as () -> Unit, onChange, content, p1, flags)
            }
            8 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val onBack = fourthArg as () -> Unit
                val onNext = thirdArg as () -> Unit
                // Branches 8, 10, 13 and 19 share a convention: fourthArg is the back callback and
                // thirdArg the next callback, passed in that order.
                ApplicationViews.VisaApplicationContent(firstArg as ApplicationStep, secondArg as VisaApplicationViewModel, onBack, onNext, p1, flags)
            }
            9 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                // Both secondArg and thirdArg are three-argument callbacks, and fourthArg is the
                // composable content.
                val function = thirdArg as Function3<Any?, Any?, Any?, Unit>
                val content = fourthArg as Function2<Composer, Int, Unit>
                QuameriaViews.QuameriaPostCheckoutContent(
                    firstArg as QuameriaPostCheckoutViewModel,
                    secondArg as Function3<Any?, Any?, Any?, Unit>,
                    function,
                    content,
                    p1,
                    flags
                )
            }
            10 -> {
                val flags = B0.e_2.i0(changedFlags or 1)
                val onBack = fourthArg as () -> Unit
                val onNext = thirdArg as () -> Unit
                AppointmentViews.AppointmentDateContent(firstArg as AppointmentSlot, secondArg as LocalDate, onBack, onNext, p1, flags)
            }
            11 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val second = secondArg as () -> Unit
                val third = thirdArg as () -> Unit
                // As in branch 16, fourthArg is passed before secondArg and thirdArg.
                io.ktor.utils.io.x_2.q(firstArg as CheckoutSummary, fourthArg as () -> Unit, second, third, p1, flags)
            }
            12 -> {
                // Skip when the composer reports nothing changed.
                if ((p2 and 0xb xor 2) == 0) {
                    val composerImpl = p1 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                // Two refs are taken from the scope in order, header first. The list's constraint
                // is built from headerRef, so the header ref must exist before the list modifier
                // does.
                val scope = x4.a_2.e(firstArg as O1.o_2).b as O1.o_2
                val headerRef = scope.b()
                val listRef = scope.b()
                val headerModifier = O1.o_2.a(modifier, headerRef, HeaderConstraints.header)
                val onAction = fourthArg as () -> Unit
                // Moves changedFlags bits into the slots ScreenHeader expects. For changedFlags
                // 0x06, shl 3 gives 0x30, masking with 0x70 keeps 0x30, and the 0x380 bits add
                // nothing, giving 0x30.
                HeaderViews.ScreenHeader(changedFlags shl 3 and 0x70 or (changedFlags and 0x380), 0, headerModifier, p1, secondArg as String, onAction)
                val composerImpl = p1 as B0.s_2
                val refChanged = composerImpl.g(headerRef)
                var constraint = composerImpl.P()
                // The RefConstraint is rebuilt only when g(headerRef) is true or the value from
                // P() is `empty`. Otherwise the stored one is reused.
                if (refChanged || constraint === empty) {
                    constraint = RefConstraint(headerRef, 27)
                    composerImpl.l0(constraint)
                }
                val listModifier = O1.o_2.a(modifier, listRef, constraint as (Any?) -> Unit)
                val padding = 16f
                // Three sides take the shared 16f value and the last takes 32f, and items are
                // spaced 18f apart.
                val contentPadding = e0.i0_2(padding, padding, padding, 32f)
                val arrangement = e0.l.g(18f)
                val items = thirdArg as List<*>
                // thirdArg is the list set by the branch-12 constructor, wrapped in ListContent
                // before being passed on.
                Eb.b_2.l(listModifier, null, contentPadding, false, arrangement, null, null, false, ListContent(items, 16), composerImpl, 24576, 234)
            }
            13 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val onBack = fourthArg as () -> Unit
                val onNext = thirdArg as () -> Unit
                io.ktor.utils.io.z_2.b(firstArg as CheckoutForm, secondArg as (Any?) -> Unit, onBack, onNext, p1, flags)
            }
            // Draws one of two PrimaryButton variants. Each branch calls c0 with its own constant
            // and ends with r(false), and that pairing has to stay balanced in both branches.
            14 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                val actionState = firstArg as VisaActionState
                // The submit button is shown only while the action is neither done nor closed.
                // Otherwise the second button runs fourthArg.
                if (!actionState.done && !actionState.closed) {
                    val composerImpl = p1 as B0.s_2
                    composerImpl.c0(442745897)
                    val horizontalPadding = 32f
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 16f, horizontalPadding, 24f)
                    val label = j2.l.A(composerImpl, 2132018316)
                    val spacing = 8f
                    val stateChanged = composerImpl.g(actionState)
                    val pendingState = secondArg as B0.e0_2<*>
                    // Boolean `or` does not short-circuit, so g is called for actionState,
                    // pendingState and onSubmit on every pass. The number and order of these calls
                    // stay the same whatever the results.
                    val pendingChanged = stateChanged or composerImpl.g(pendingState)
                    val onSubmit = thirdArg as () -> Unit
                    val anyChanged = pendingChanged or composerImpl.g(onSubmit)
                    var onClick = composerImpl.P()
                    // A new ClickAction capturing actionState, onSubmit and pendingState is built
                    // only when one of the three changed or nothing is stored yet.
                    if (anyChanged || onClick === empty) {
                        onClick = ClickAction(actionState, onSubmit, pendingState, 25)
                        composerImpl.l0(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    // actionState.busy is forwarded to the button, and the remaining numeric
                    // arguments are passed as fixed constants.
                    ButtonViews.PrimaryButton(buttonModifier, label, null, false, 0L, 0L, 0L, 0L, actionState.busy, 0f, spacing, clickAction, composerImpl, 0, 6, 764)
                    composerImpl.r(false)
                } else {
                    val composerImpl = p1 as B0.s_2
                    composerImpl.c0(442745486)
                    val horizontalPadding = 32f
                    ButtonViews.PrimaryButton(
                        androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 16f, horizontalPadding, 24f),
                        j2.l.A(composerImpl, 2132017631),
                        null, false, 0L, 0L, 0L, 0L, false, 0f, 0f, fourthArg as () -> Unit, composerImpl, 0, changedFlags shr 18 and 0x70,
                        2044
                    )
                    composerImpl.r(false)
                }
            }
            // Builds seven text styles from AppTypography, slots them into a copy of the
            // typography read from r0.y2_2.b, and passes colors, that typography, the derived
            // shapes and the content to io.ktor.utils.io.u_2.l.
            15 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                val colorScheme = (firstArg as AppColors).scheme
                val typography = secondArg as AppTypography
                val fontRes = typography.fontRes
                // A custom font resource overrides every per-style font family.
                val customFamily: A1.p_2? = if (fontRes != null) {
                    Eb.b_2.i(Gg.h_2.o(fontRes.toInt(), null, 0, 14))
                } else {
                    null
                }
                val defaultStyle = v1.K_2.d
                val defaultFamily = A1.p_2.a
                val fontScale = typography.fontScale

                // A style's font family is chosen in this order: customFamily, then the style's
                // own font, then defaultFamily. With no fontRes and a null largeTitleFont,
                // defaultFamily is used.
                val largeTitleFamily = customFamily ?: (typography.largeTitleFont ?: defaultFamily)
                val largeTitleSize = typography.largeTitleSize
                com.bumptech.glide.c_2.H(largeTitleSize)
                val largeTitleValue = I1.m_2.c(largeTitleSize)
                // Each size keeps its `and 0xff00000000L` bits, and its number from I1.m_2.c is
                // multiplied by fontScale. A value of 20 with fontScale 1.2 becomes 24.
                val largeTitleStyle = v1.K_2.b(defaultStyle, 0L, com.bumptech.glide.c_2.V(largeTitleSize and 0xff00000000L, largeTitleValue * fontScale), C_2(typography.largeTitleWeight), largeTitleFamily,
                        0L, null, 16777177)

                val titleFamily = customFamily ?: (typography.titleFont ?: defaultFamily)
                val titleSize = typography.titleSize
                com.bumptech.glide.c_2.H(titleSize)
                // titleWeight is shared by the title, subtitle and label styles, while bodyWeight
                // is shared by body, bodyAlt and small.
                val titleWeight = typography.titleWeight
                val titleStyle = v1.K_2.b(defaultStyle, 0L, com.bumptech.glide.c_2.V(titleSize and 0xff00000000L, I1.m_2.c(titleSize) * fontScale),
                        C_2(titleWeight), titleFamily, com.bumptech.glide.c_2.O(-0.32), null, 16777049)

                val subtitleFamily = customFamily ?: (typography.subtitleFont ?: defaultFamily)
                val subtitleSize = typography.subtitleSize
                com.bumptech.glide.c_2.H(subtitleSize)
                val subtitleStyle = v1.K_2.b(defaultStyle, 0L, com.bumptech.glide.c_2.V(subtitleSize and 0xff00000000L, I1.m_2.c(subtitleSize) * fontScale),
                        C_2(titleWeight), subtitleFamily, com.bumptech.glide.c_2.O(-0.15), null, 16777049)

                val bodyFamily = customFamily ?: (typography.bodyFont ?: defaultFamily)
                val bodySize = typography.bodySize
                com.bumptech.glide.c_2.H(bodySize)
                // bodySizeType and bodySize are reused for bodyAlt, so bodyAlt always matches the
                // body size and differs only in family and the -0.15 value.
                val bodySizeType = bodySize and 0xff00000000L
                val bodyWeight = typography.bodyWeight
                val bodyStyle = v1.K_2.b(defaultStyle, 0L, com.bumptech.glide.c_2.V(bodySizeType, I1.m_2.c(bodySize) * fontScale), C_2(bodyWeight), bodyFamily,
                        0L, null, 16777177)

                val bodyAltFamily = customFamily ?: (typography.bodyAltFont ?: defaultFamily)
                com.bumptech.glide.c_2.H(bodySize)
                val bodyAltStyle = v1.K_2.b(defaultStyle, 0L, com.bumptech.glide.c_2.V(bodySizeType, I1.m_2.c(bodySize) * fontScale), C_2(bodyWeight), bodyAltFamily,
                        com.bumptech.glide.c_2.O(-0.15), null, 16777049)

                val labelFamily = customFamily ?: (typography.labelFont ?: defaultFamily)
                val labelSize = typography.labelSize
                com.bumptech.glide.c_2.H(labelSize)
                val labelStyle = v1.K_2.b(defaultStyle, 0L, com.bumptech.glide.c_2.V(labelSize and 0xff00000000L, I1.m_2.c(labelSize) * fontScale),
                        C_2(titleWeight), labelFamily, 0L, null, 16777177)

                val smallFamily = customFamily ?: (typography.smallFont ?: defaultFamily)
                val smallSize = typography.smallSize
                com.bumptech.glide.c_2.H(smallSize)
                val smallStyle = v1.K_2.b(defaultStyle, 0L, com.bumptech.glide.c_2.V(0xff00000000L and smallSize, I1.m_2.c(smallSize) * fontScale),
                        C_2(bodyWeight), smallFamily, com.bumptech.glide.c_2.O(-0.15), null, 16777049)

                val localTypography = r0.y2_2.b
                val composerImpl = p1 as B0.s_2
                val baseTypography = composerImpl.l(localTypography) as r0.x2_2
                // Arguments are positional. Base slots a, b, c, h, k and m are kept, and
                // bodyAltStyle fills the seventh slot ahead of bodyStyle in the ninth.
                val themedTypography = r0.x2_2(
                    baseTypography.a, baseTypography.b, baseTypography.c,
                    largeTitleStyle, titleStyle, subtitleStyle, bodyAltStyle,
                    baseTypography.h, bodyStyle, smallStyle, baseTypography.k, labelStyle, baseTypography.m
                )
                val shapes = thirdArg as AppShapes
                val baseShapes = composerImpl.l(r0.L1_2.a) as r0.K1
                val cornerRadius = shapes.cornerRadius
                // The small and medium shapes are both built from cornerRadius, and the large
                // shape is copied from baseShapes.
                val smallShape = l0.j_2.a(cornerRadius)
                val mediumShape = l0.j_2.a(cornerRadius)
                val largeShape = baseShapes.c
                // Only the 0x1c00 bits of changedFlags are forwarded, alongside the content lambda
                // from fourthArg.
                io.ktor.utils.io.u_2.l(colorScheme, themedTypography, r0.K1(smallShape, mediumShape, largeShape), fourthArg as Function2<Composer, Int, Unit>, p1, changedFlags and 0x1c00, 0)
            }
            16 -> {
                val flags = B0.e_2.i0(1 or changedFlags)
                val second = secondArg as () -> Unit
                val third = thirdArg as () -> Unit
                AppointmentViews.DocumentPreview(firstArg as Uri, fourthArg as () -> Unit, second, third, p1, flags)
            }
            // Lays out an icon, a column with two lines of text and an edit button, each placed by
            // its own ref. The text is constrained against the icon and button refs, and the
            // button against the text ref.
            17 -> {
                if ((p2 and 0xb xor 2) == 0) {
                    val composerImpl = p1 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                val scope = x4.a_2.e(firstArg as O1.o_2).b as O1.o_2
                val iconRef = scope.b()
                val textRef = scope.b()
                val buttonRef = scope.b()
                val rootModifier = N0.m_2.b
                val iconModifier = O1.o_2.a(rootModifier, iconRef, IconConstraints.icon)
                val icon = io.ktor.utils.io.z_2.w()
                val baseColor = U0.v_2.b
                // The icon and the first text line both use U0.v_2.b(baseColor, 0.6f).
                r0.F0_2.b(icon, null, iconModifier, U0.v_2.b(baseColor, 0.6f), p1, 3120, 0)
                val composerImpl = p1 as B0.s_2
                val refsChanged = composerImpl.g(iconRef) or composerImpl.g(buttonRef)
                var textConstraint = composerImpl.P()
                // The text constraint is rebuilt when either g(iconRef) or g(buttonRef) reports a
                // change, or nothing is stored yet.
                if (refsChanged || textConstraint === empty) {
                    textConstraint = PairConstraint(iconRef, buttonRef, 10)
                    composerImpl.l0(textConstraint)
                }
                val textModifier = O1.o_2.a(rootModifier, textRef, textConstraint as (Any?) -> Unit)
                val measurePolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val columnModifier = N0.a_2.d(textModifier, composerImpl)
                val nodeFactory = m1.j_2.b
                if (composerImpl.a !is B0.f_2) {
                    B0.e_2.Q()
                }
                // From f0() to r(true), the sequence must keep its order. The node is created with
                // m(nodeFactory) when O is true and o0() otherwise, then d0 applies the measure
                // policy, locals, key hash and modifier, and the two r0.w2_2.b calls follow.
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composerImpl, measurePolicy, m1.j_2.g)
                B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
                val setKeyHash = m1.j_2.j
                // The key hash is written only when O is true or the value from P() differs from
                // keyHash.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Wc.c_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.e_2.d0(composerImpl, columnModifier, m1.j_2.d)
                r0.w2_2.b("Enter Destination", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        v1.K_2.a(AppTextStyles.label, U0.v_2.b(baseColor, 0.6f), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composerImpl,
                        6, 0, 65534)
                val origin = secondArg as Country?
                val residence = thirdArg as Country?
                r0.w2_2.b(
                    if (origin === residence && residence != null) "Living in " + residence.name
                    else if (origin != null && residence != null) "From " + origin.name + " | Living in " + residence.name else "",
                    androidx.compose.foundation.layout.a_2.q(rootModifier, 0f, 1f, 0f, 0f, 13), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTextStyles.caption, composerImpl, 48, 1575936, 57340
                )
                composerImpl.r(true)
                val textRefChanged = composerImpl.g(textRef)
                var buttonConstraint = composerImpl.P()
                if (textRefChanged || buttonConstraint === empty) {
                    buttonConstraint = RefConstraint(textRef, 29)
                    composerImpl.l0(buttonConstraint)
                }
                // For changedFlags 0xE000, shr 9 gives 0x70 after masking, so those bits become
                // the button's flag argument.
                ActionViews.EditButton(changedFlags shr 9 and 0x70, 0, O1.o_2.a(rootModifier, buttonRef, buttonConstraint as (Any?) -> Unit), composerImpl, fourthArg as () -> Unit)
            }
            18 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                // The focus manager read here is captured in FocusAction and wrapped into the
                // keyboard actions passed to the text field.
                val localFocusManager = n1.i0_2.g
                val composerImpl = p1 as B0.s_2
                val focusManager = composerImpl.l(localFocusManager) as S0.h_2
                val fieldModifier = N0.m_2.b
                val topPadding = 12f
                val bottomPadding = topPadding
                // topPadding and bottomPadding share the value 12f.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(fieldModifier, 0f, topPadding, 0f, bottomPadding, 5)
                val cursorColor = (composerImpl.l(r0.Q_2.a) as r0.O_2).g()
                val cursorBrush = U0.W_2(cursorColor)
                val textStyle = v1.K_2.a(AppTextStyles.input, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447)
                val keyboardActions = app.lambdas2.X_2(FocusAction(focusManager, 8), null, 62)
                val value = firstArg as String
                val placeholder = fourthArg as String
                // The decoration content captures the current value, the placeholder and
                // changedFlags, so it is built again on each pass through this branch.
                val decoration = J0.b_2.b(-159360204, composerImpl, DecorationContent(value, placeholder, changedFlags, 16))
                m0.g_2.b(value, secondArg as (String) -> Unit, paddedModifier, false, false, textStyle, thirdArg as app.lambdas2.Y_2, keyboardActions, true, 0, 0, null, null, null, cursorBrush, decoration,
                        composerImpl, (changedFlags shr 3 and 0xe) or 0x6000180 or (changedFlags shr 9 and 0x70) or (changedFlags shl 9 and 0x380000), 196608, 15896)
            }
            19 -> {
                val flags = B0.e_2.i0(changedFlags or 1)
                val onBack = fourthArg as () -> Unit
                val onNext = thirdArg as () -> Unit
                io.ktor.utils.io.internal.o_2.d(firstArg as UploadState, secondArg as (Any?) -> Unit, onBack, onNext, p1, flags)
            }
            20 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                // The DocumentUiState is read from thirdArg's value on every invoke rather than
                // captured once at construction.
                val uiState = (thirdArg as B0.e0_2<*>).value as DocumentUiState
                val shifted = changedFlags shr 3
                val onBack = fourthArg as () -> Unit
                val onNext = secondArg as () -> Unit
                // For changedFlags 0x7000, shifted is 0xE00. The 0x1c00 term gives 0xC00, the
                // 0xe000 term gives 0, and OR with 0x40 yields 0xC40.
                DocumentViews.DocumentScreen(null, firstArg as DocumentViewModel, uiState, onBack, onNext, p1, shifted and 0x1c00 or 0x40 or (shifted and 0xe000), 1)
            }
            else -> {
                // Reached for any index without its own branch. secondArg is the padding value and
                // thirdArg the page content.
                val flags = B0.e_2.i0(changedFlags or 1)
                val padding = secondArg as e0.v0
                val content = thirdArg as Function2<Composer, Int, Unit>
                PageViews.PageContainer(firstArg as PageState, fourthArg as () -> Unit, padding, content, p1, flags)
            }
        }
    }

    /**
     * Sets up branch 17: onEdit goes to fourthArg, origin to secondArg and residence to thirdArg,
     * matching that branch's casts.
     */
    constructor(
        scope: O1.o_2,
        extraAction: () -> Unit,
        onEdit: () -> Unit,
        changed: Int,
        origin: Country?,
        residence: Country?
    ) : super(2) {
        caseIndex = 17
        firstArg = scope
        fourthArg = onEdit
        changedFlags = changed
        secondArg = origin
        thirdArg = residence
    }

    /**
     * Sets up branch 4, storing the fields in the mixed order that branch 4 untangles.
     */
    constructor(
        config: DateFieldConfig,
        date: LocalDate,
        range: DateRange,
        onDateChange: (Any?) -> Unit,
        changed: Int
    ) : super(2) {
        caseIndex = 4
        firstArg = config
        thirdArg = date
        fourthArg = range
        secondArg = onDateChange
        changedFlags = changed
    }

    /**
     * The caller chooses the index, and the slots are filled in parameter order. The chosen
     * index's branch must cast each slot to the type passed here, or invoke throws.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, index: Int) : super(2) {
        caseIndex = index
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        changedFlags = changed
    }

    /**
     * The parameter order differs from the slot order: action goes to fourthArg and function to
     * thirdArg.
     */
    constructor(first: Any?, second: Any?, action: () -> Unit, function: Function<*>, changed: Int, index: Int) : super(2) {
        caseIndex = index
        firstArg = first
        secondArg = second
        fourthArg = action
        thirdArg = function
        changedFlags = changed
    }

    /**
     * Like the previous constructor, but the action is the second parameter and still lands in
     * fourthArg, while `second` lands in secondArg.
     */
    constructor(first: Any?, action: () -> Unit, second: Any?, function: Function<*>, changed: Int, index: Int) : super(2) {
        caseIndex = index
        firstArg = first
        fourthArg = action
        secondArg = second
        thirdArg = function
        changedFlags = changed
    }

    /**
     * Sets up branch 18: value, change callback, keyboard options and placeholder fill the first,
     * second, third and fourth slots in that order.
     */
    constructor(
        value: String,
        onValueChange: (String) -> Unit,
        keyboardOptions: app.lambdas2.Y_2,
        changed: Int,
        placeholder: String
    ) : super(2) {
        caseIndex = 18
        firstArg = value
        secondArg = onValueChange
        thirdArg = keyboardOptions
        changedFlags = changed
        fourthArg = placeholder
    }

    /**
     * Sets up branch 14: onDoneClick goes to fourthArg for the done button, and pendingState and
     * onSubmit feed the remembered ClickAction.
     */
    constructor(
        actionState: VisaActionState,
        onDoneClick: () -> Unit,
        changed: Int,
        pendingState: B0.e0_2<*>,
        onSubmit: () -> Unit
    ) : super(2) {
        caseIndex = 14
        firstArg = actionState
        fourthArg = onDoneClick
        changedFlags = changed
        secondArg = pendingState
        thirdArg = onSubmit
    }

    /**
     * Sets up branch 15, with the composable content in fourthArg.
     */
    constructor(
        colors: AppColors,
        typography: AppTypography,
        changed: Int,
        shapes: AppShapes,
        content: Function2<Composer, Int, Unit>
    ) : super(2) {
        caseIndex = 15
        firstArg = colors
        secondArg = typography
        changedFlags = changed
        thirdArg = shapes
        fourthArg = content
    }

    /**
     * Sets up branch 20: the state holder goes to thirdArg so that its value is read at invoke
     * time, onNext to secondArg and onBack to fourthArg.
     */
    constructor(
        viewModel: DocumentViewModel,
        onBack: () -> Unit,
        onNext: () -> Unit,
        changed: Int,
        uiState: B0.e0_2<*>
    ) : super(2) {
        caseIndex = 20
        firstArg = viewModel
        fourthArg = onBack
        secondArg = onNext
        changedFlags = changed
        thirdArg = uiState
    }
}
