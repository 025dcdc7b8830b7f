/*
 * Packs seven composable bodies into one two-argument lambda: four untyped slots plus a `kind`,
 * with `invoke` casting the slots to whatever the chosen branch needs. The typed secondary
 * constructors for kinds 3, 4 and 6 fill the slots in a fixed, partly reordered mapping, and the
 * casts in those branches must agree with it. Each branch first tests the `changed` bits against a
 * mask before composing. Kinds 0 and 1 emit a box node by hand and end it with `r(true)`; the
 * others delegate to library composables and nested lambdas.
 */
package app.navigation

import N0.*
import J0.*
import v1.*
import U0.*
import B0.*
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.forex.config.ScreenContentLambda as ForexScreenContentLambda
import app.lambdas.VerticalAlignmentLambda
import app.layout.PairConstraintLambda
import app.layout.RefConstraintLambda
import app.model.PickupDate
import app.model.ServiceType
import app.model.isAppointment
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.ui.travel.ScreenLambda
import app.ui6.UiUtils
import app.visa.flow.VisaFlowCoordinator
import app.visa.flow.VisaSuccessState
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.visaUnlock.ConstrainAnchorsLambda
import kotlin.jvm.internal.Lambda
import O1.b
import O1.a

/**
 * Slot types per `kind`: 0 expects `LazyListState`, `List`, `Map`, `Function1`; 1 a `Y.x0`
 * transition, `Y.B_2`, a state value, `Function3`; 2 the view model, `VisaSuccessState`,
 * `VisaFlowCoordinator`, `e.G_2`; 5 a `z0.i1_2`, `z0.e0_2`, `G0_2`, `A0_2`. A wrong type, or null
 * in a non-nullable cast, fails at `invoke` time, not at construction.
 */
class ScreenContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    val callback: Any?,
    val kind: Int
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {

    /**
     * Maps `layoutScope` to `primary`, `serviceType` to `secondary`, `feeName` to `extra` and
     * `feeAmount` to `callback`, so branch 3 reads the amount from `callback`.
     */
    constructor(layoutScope: O1.o_2, onClick: kotlin.jvm.functions.Function0<Unit>, serviceType: ServiceType, feeName: String?, feeAmount: String?) :
        this(layoutScope, serviceType, feeName, feeAmount, 3)

    /**
     * Reorders the arguments: `availability` goes to `primary`, `offers` to `secondary` and
     * `selection` to `extra`; `kind` 6 is handled by the `else` branch.
     */
    constructor(offers: List<*>, availability: PickupDate?, selection: PickupDate?, callback: kotlin.jvm.functions.Function1<*, Unit>) :
        this(availability, offers, selection, callback, 6)

    /**
     * Puts `slots` in `primary`, `onTimeChange` in `secondary` and `selection` in `extra`,
     * matching the casts in branch 4.
     */
    constructor(selection: Map<*, *>, slots: LinkedHashMap<*, *>, callback: kotlin.jvm.functions.Function1<*, Unit>, onTimeChange: kotlin.jvm.functions.Function1<*, Unit>) :
        this(slots, onTimeChange, selection, callback, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The `0xb` mask keeps bits 0, 1 and 3, and `E()` is consulted only when the
                // result is exactly 2. For example, `changed` 2 may take the `U()` path, while 3
                // or 10 always composes.
                if ((changed and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val modifierCompanion = N0.m_2.b
                    val measurePolicy = e0.q_2.e(N0.b_2.a, false)
                    val composerImpl = composer as B0.s_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = N0.a_2.d(modifierCompanion, composer)
                    val constructor = m1.j_2.b
                    if (composerImpl.a !is B0.f_2) {
                        B0.e_2.Q()
                        throw NullPointerException()
                    }
                    // Branch 1 repeats the same order: `f0`, then `m` or `o0` depending on `O`,
                    // then `d0` for measure policy and local map, the key check against `keyHash`
                    // read earlier, `d0` for the modifier, and the children before `r(true)`.
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composer, measurePolicy, m1.j_2.g)
                    B0.e_2.d0(composer, localMap, m1.j_2.f)
                    val setKeyHash = m1.j_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Wc.c_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    B0.e_2.d0(composer, materialized, m1.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val listModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 0.0f, 0.0f, 8f, 0.0f, 11)
                    val spacing = e0.l.g(10f)
                    val items = secondary as List<*>
                    val itemMap = extra as Map<*, *>
                    val onItemClick = callback as Function1<Any?, Unit>
                    // Row content is `app.location.ScreenContentLambda` kind 14, given the same
                    // `items`, `itemMap` and `onItemClick` unpacked above.
                    val content = app.location.ScreenContentLambda(items, itemMap, onItemClick, 14)
                    Eb.b_2.l(listModifier, primary as LazyListState, null, false, spacing, null, null, false, content, composer, 24582, 236)
                    // Indicator bar, visible only when there are more than two items
                    e0.q_2.a(androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.s(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.t(boxScope.a(UiUtils.alpha(modifierCompanion,
                            if (items.size > 2) 1.0f else 0.0f), N0.b_2.c), 4f), 1.0f), l0.j_2.a), ColorPalette.scrollIndicator, U0.O_2.a),
                            composer, 0)
                    composerImpl.r(true)
                }
            }
            1 -> {
                // Branches 1 and 5 mask with 3, so bit 3 is ignored: `changed` 10 gives 2 here and
                // can take the `U()` path, while under `0xb` it would not.
                if ((changed and 3) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val spec = secondary as Y.B_2
                    // The wrapped spec is invoked below with `transition.f()` to get the `Y.B_2`
                    // that is passed to `Y.B0_2.b`.
                    val specProvider = Hk.d_2(spec, 11)
                    val converter = Y.E0_2.a
                    val transition = primary as Y.x0
                    val currentState = transition.a.Q0()
                    val composerImpl = composer as B0.s_2
                    composerImpl.b0(-438678252)
                    val state = extra
                    // Fully opaque only for the state this content belongs to
                    val initialAlpha = if (currentState == state) 1.0f else 0.0f
                    composerImpl.r(false)
                    val targetState = transition.d.value
                    composerImpl.b0(-438678252)
                    // Worked case with current A and target B: content for B goes from alpha 0 to
                    // 1, content for A from 1 to 0, and any other state from 0 to 0.
                    val targetAlpha = if (targetState == state) 1.0f else 0.0f
                    composerImpl.r(false)
                    val alpha = Y.B0_2.b(transition, initialAlpha, targetAlpha, specProvider.invoke(transition.f(), composerImpl, 0) as Y.B_2, converter, composerImpl, 0)
                    val modifierCompanion = N0.m_2.b
                    val alphaChanged = composerImpl.g(alpha)
                    // Cached layer lambda: a new `Mf.h_2(alpha, 2)` is built and stored with `l0`
                    // only when `g(alpha)` is true or the stored value equals `B0.m_2.a`;
                    // otherwise the earlier one is reused.
                    var layerBlock = composerImpl.P()
                    if (alphaChanged || layerBlock == B0.m_2.a) {
                        layerBlock = Mf.h_2(alpha, 2)
                        composerImpl.l0(layerBlock)
                    }
                    // `layerModifier`, not the bare companion, is what gets materialized for the
                    // box, so the alpha applies to the whole content.
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerBlock as Function1<Any?, Unit>)
                    val measurePolicy = e0.q_2.e(N0.b_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = N0.a_2.d(layerModifier, composerImpl)
                    val constructor = m1.j_2.b
                    if (composerImpl.a !is B0.f_2) {
                        B0.e_2.Q()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composerImpl, measurePolicy, m1.j_2.g)
                    B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
                    val setKeyHash = m1.j_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Wc.c_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // Then `callback` receives `extra` as its first argument, telling the content
                    // which state it renders.
                    B0.e_2.d0(composerImpl, materialized, m1.j_2.d)
                    (callback as Function3<Any?, Composer, Int, Unit>).invoke(state, composerImpl, 0)
                    composerImpl.r(true)
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val viewModel = primary as VisaApplicationViewModel
                    // Content shows while `fullScreenEventState` is false and hides while it is
                    // true; the value must be a non-null `Boolean`.
                    val visible = !(B0.e_2.A(viewModel.fullScreenEventState, composer, 8).value as Boolean)
                    val enter = X.C_2.d(null, 0.0f, 3)
                    val alignment = N0.b_2.g
                    val enterTransition = enter.a(X.C_2.b(alignment, 13))
                    val exitTransition = X.C_2.h(alignment, 13).a(X.C_2.e(null, 3))
                    val successState = secondary as VisaSuccessState
                    val coordinator = extra as VisaFlowCoordinator
                    val launcher = callback as e.G_2
                    // The animated body is the forex `ScreenContentLambda` kind 6, fed the view
                    // model, success state, coordinator and launcher cast from the slots.
                    androidx.compose.animation.a_2.d(visible, null, enterTransition, exitTransition, null,
                            J0.b_2.b(-1790114492, composer, ForexScreenContentLambda(viewModel, successState, coordinator, launcher, 6)), composer, 200064, 18)
                }
            }
            3 -> {
                // `xor 2` is 0 exactly when the masked value is 2, so this matches the `== 2` test
                // used elsewhere.
                if (((changed and 0xb) xor 2) == 0 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // `primary` goes through `x4.a_2.e`, and the scope used is its `b` field, not
                    // `primary` itself.
                    val layoutScope = x4.a_2.e(primary as O1.o_2).b as O1.o_2
                    // Three `b()` calls yield refs in icon, title, body order; the title is
                    // constrained to `iconRef` and the body to both `iconRef` and `titleRef`.
                    val iconRef = layoutScope.b()
                    val titleRef = layoutScope.b()
                    val bodyRef = layoutScope.b()
                    val modifierCompanion = N0.m_2.b
                    val iconModifier = O1.o_2.a(androidx.compose.foundation.layout.d_2.p(modifierCompanion, 36f), iconRef,
                            ConstrainAnchorsLambda.iconAnchors)
                    val icon = j2.e_2.y(2131231698, composer, 0)
                    val accentColor = ColorPalette.accent
                    z0.s1_2.a(icon, null, iconModifier, accentColor, composer, 3128, 0)
                    val builder = v1.c_2()
                    // A null `feeName` falls back to a fixed default name in the sentence.
                    val feeName = extra as String?
                    builder.b("The " + (feeName ?: "Travelora Service Fee") + " of")
                    // The style is built from `accentColor`, the icon's tint. The `finally` hands
                    // `spanStart` to `builder.e` even if the amount append throws, and "has been
                    // waived" is appended only after that.
                    val spanStart = builder.g(v1.C_2(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534))
                    try {
                        builder.b(" " + (callback as String?) + " ")
                    } finally {
                        builder.e(spanStart)
                    }
                    builder.b("has been waived")
                    val text = builder.h()
                    val composerImpl = composer as B0.s_2
                    // Rebuilt as `RefConstraintLambda(iconRef, 25)` only when `g(iconRef)` is true
                    // or the slot holds `B0.m_2.a`.
                    val iconChanged = composerImpl.g(iconRef)
                    var titleConstraints = composerImpl.P()
                    val empty = B0.m_2.a
                    if (iconChanged || titleConstraints == empty) {
                        titleConstraints = RefConstraintLambda(iconRef, 25)
                        composerImpl.l0(titleConstraints)
                    }
                    app.lazylist.H3_2.c(text, O1.o_2.a(modifierCompanion, titleRef, titleConstraints as Function1<Any?, Unit>), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, TypographyDefaults.emphasis, composerImpl, 0, 12582912, 131068)
                    // `or` rather than `||` makes `g(titleRef)` run even when `g(iconRef)` is
                    // already true.
                    val refsChanged = composerImpl.g(iconRef) or composerImpl.g(titleRef)
                    var bodyConstraints = composerImpl.P()
                    if (refsChanged || bodyConstraints == empty) {
                        bodyConstraints = PairConstraintLambda(iconRef, titleRef, 8)
                        composerImpl.l0(bodyConstraints)
                    }
                    val bodyModifier = O1.o_2.a(modifierCompanion, bodyRef, bodyConstraints as Function1<Any?, Unit>)
                    // Example: an appointment service type yields "deliver your appointment on
                    // time."; any other type says "visa".
                    app.lazylist.H3_2.b("We only get paid when we deliver your " +
                            (if (isAppointment(secondary as ServiceType)) "appointment" else "visa") + " on time.", bodyModifier, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyMedium, composerImpl, 0, 1572864,
                            65532)
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // `Context` is read via `composerImpl.l` and passed into `ScreenLambda` kind
                    // 3, whose argument order (`selection`, `slots`, `onSelect`, `onTimeChange`,
                    // `context`) differs from the slot order.
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val composerImpl = composer as B0.s_2
                    val context = composerImpl.l(localContext) as Context
                    val onSelect = callback as Function1<Any?, Unit>
                    val onTimeChange = secondary as Function1<Any?, Unit>
                    val selection = extra as Map<*, *>
                    val slots = primary as Map<*, *>
                    UiUtils.CenteredColumn(null, 0.0f, J0.b_2.b(241707182, composerImpl, ScreenLambda(selection, slots, onSelect, onTimeChange, context, 3)), composerImpl, 384, 3)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // Selection, displayed month and mode are read fresh from the picker state on
                    // every pass.
                    val pickerState = primary as z0.i1_2
                    val selectedMillis = pickerState.b()
                    val displayedMonth = (pickerState.d.value as z0.g0_2).e
                    val displayMode = pickerState.a()
                    val composerImpl = composer as B0.s_2
                    // Two cached callbacks follow, each between `c0` with its own key and
                    // `r(false)`. Each is rebuilt when `g(pickerState)` is true or the slot holds
                    // `B0.m_2.a`, giving `J0_2` kinds 1 and 2 over the same state.
                    composerImpl.c0(-1036919665)
                    val stateChanged = composerImpl.g(pickerState)
                    var onDateSelected = composerImpl.P()
                    val empty = B0.m_2.a
                    if (stateChanged || onDateSelected == empty) {
                        onDateSelected = app.lazylist.J0_2(pickerState, 1)
                        composerImpl.l0(onDateSelected)
                    }
                    composerImpl.r(false)
                    composerImpl.c0(-1036919567)
                    val stateChangedAgain = composerImpl.g(pickerState)
                    var onMonthChange = composerImpl.P()
                    if (stateChangedAgain || onMonthChange == empty) {
                        onMonthChange = app.lazylist.J0_2(pickerState, 2)
                        composerImpl.l0(onMonthChange)
                    }
                    composerImpl.r(false)
                    // No typed constructor exists for `kind` 5, so the primary constructor must
                    // put `z0.e0_2`, `G0_2` and `A0_2` in `secondary`, `extra` and `callback`.
                    z0.h1_2.k(selectedMillis, displayedMonth, displayMode, onDateSelected as Function1<Any?, Unit>, onMonthChange as Function1<Any?, Unit>,
                            secondary as z0.e0_2, pickerState.a, extra as app.lazylist.G0_2, pickerState.b, callback as app.lazylist.A0_2, composerImpl, 0)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val modifierCompanion = N0.m_2.b
                    // The same 12f feeds both the padding and the arrangement, so changing it
                    // moves both.
                    val spacing = 12f
                    val padding = androidx.compose.foundation.layout.a_2.b(2, spacing, 0.0f)
                    val arrangement = e0.l.g(spacing)
                    val selection = extra as PickupDate?
                    val onSelect = callback as Function1<Any?, Unit>
                    val offers = secondary as List<*>
                    // `availability` and `selection` may be null; both, with `offers` and
                    // `onSelect`, go to `VerticalAlignmentLambda` kind 23 for the rows.
                    val availability = primary as PickupDate?
                    Eb.b_2.m(modifierCompanion, null, padding, false, arrangement, null, null, false, VerticalAlignmentLambda(offers, availability, selection, onSelect, 23), composer,
                            24966, 234)
                }
            }
        }
    }
}
