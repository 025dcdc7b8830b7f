/*
 * Implements three composable bodies in one class, chosen by kind. Each secondary constructor
 * fixes kind and puts its typed arguments into the untyped slots state, config, data, callback,
 * extra and other, which invoke casts back. Kind 0 sizes a lazy row of OptionGroup items from the
 * available width. Kind 1 lays out the sign-up column with the email step, an error area,
 * phone-or-name fields, dividers and a logo row. Any other kind (2 from the first constructor)
 * builds a key-event modifier and returns it instead of Yi.z_2.a.
 */
package app.dispatch4

import B1.*
import k1.*
import N0.*
import J0.*
import t1.*
import S0.*
import I1.*
import U0.*
import B0.*
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.forms.PhoneNumberController
import app.forms.TextFieldController
import app.options.OptionGroup
import app.signup.EmailSections
import app.signup.ErrorContentLambda
import app.signup.ErrorMessage
import app.signup.LogoSemanticsLambda
import app.signup.PhoneOrNameFieldsLambda
import app.signup.SignUpState
import app.theme.AppTheme
import app.theme.ThemeColors
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.c
import Yi.a

class ScreenRenderLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
    @JvmField val changedFlags: Int,
    @JvmField val focused: Boolean,
    @JvmField val state: Any?,
    @JvmField val config: Any?,
    @JvmField val data: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
    @JvmField val other: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fills kind 2, the key-event branch; note that its slot order differs from the other two
     * constructors.
     */
    constructor(
        changedFlags: Int,
        extra: B1.z_2?,
        data: B1.H_2?,
        callback: m0.y_2?,
        state: app.lambdas2.Z_2?,
        other: app.lambdas2.E0_2?,
        config: q0.F_2?,
        enabled: Boolean,
        focused: Boolean
    ) : this(2, enabled, changedFlags, focused, state, config, data, callback, extra, other)

    /**
     * Kind 0 reads receiver as the layout scope and uses changedArg; kinds 1 and 2 ignore both and
     * read composerArg directly as B0.s_2.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as androidx.compose.foundation.layout.c_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val impl = composer as B0.s_2
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (impl.g(scope)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and the test needs exactly bits 1 and 4
                // (2+16=18). For example, changed 0x10 with impl.g(scope) false gives 0x12 = 18,
                // while impl.g true gives 0x14 and the body runs.
                if ((dirty and 0x5b) == 18 && impl.E()) {
                    impl.U()
                } else {
                    val maxWidth = scope.c()
                    impl.c0(1318783772)
                    val widthKey = I1.e_2(maxWidth)
                    impl.c0(1157296644)
                    val widthChanged = impl.g(widthKey)
                    var cachedWidth = impl.P()
                    // The width is recomputed only when impl.g(widthKey) is true or impl.P()
                    // returns the B0.m_2.a marker. The result goes to impl.l0 and is read back as
                    // an I1.e_2 through .a; the two c0 calls are matched by the two r(false) calls
                    // below.
                    if (widthChanged || cachedWidth === B0.m_2.a) {
                        // Width of one item so that a whole number of items fits the row
                        val spacingUnit = 2f
                        val available = maxWidth - 17 * spacingUnit
                        // available is divided by floor(available / 56) / 2, which can be a whole
                        // or a half number. For example, maxWidth 400 gives available 366, floor
                        // 6, divisor 3 and width 122, while maxWidth 334 gives 300, floor 5,
                        // divisor 2.5 and width 120.
                        cachedWidth = I1.e_2(available / ((spacingUnit * available / (6 * spacingUnit + 100)).toInt() / 2.0f))
                        impl.l0(cachedWidth)
                    }
                    impl.r(false)
                    val itemWidth = (cachedWidth as I1.e_2).a
                    impl.r(false)
                    // Scrolling is turned on exactly when enabled is true.
                    val scrollEnabled = enabled
                    val contentPadding = androidx.compose.foundation.layout.a_2.b(2f, 17f, 0.0f)
                    // itemWidth becomes LazyRowLambda's spacing and focused its selectable flag;
                    // config is cast to a non-null OptionGroup, so a null config fails here.
                    val rowLambda = LazyRowLambda(
                        config as OptionGroup,
                        enabled,
                        focused,
                        itemWidth,
                        data as mj.a_2?,
                        callback as mj.k_2?,
                        extra as mj.k_2?,
                        other as mj.k_2?,
                        changedFlags
                    )
                    // Bits 25-27 of changedFlags move to bits 4-6 and 0x180 is or-ed in; for
                    // example, changedFlags 0x2000000 gives 0x10|0x180 = 0x190.
                    Eb.b_2.m(
                        null, state as LazyListState?, contentPadding, false, null, null, null, scrollEnabled,
                        rowLambda, composer, ((changedFlags shr 21) and 0x70) or 0x180, 121
                    )
                }
                return Yi.z_2.a
            }
            1 -> {
                // Each of the three containers below (outer column, padded inner column, logo row)
                // repeats the same steps. These are c0 with a fixed key, a policy,
                // c0(-1323940314), the key hash and local map, and the applier check. Then come
                // f0, m(nodeFactory) when impl.O is true or o0 otherwise, two d0 setters, a
                // conditional Wc.c_2.E, and Y_2.n.
                val impl = composerArg as B0.s_2
                impl.c0(-483455358)
                val modifier = N0.m_2.b
                val verticalArrangement = e0.l.c
                val horizontalAlignment = N0.b_2.m
                val columnPolicy = e0.u_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                impl.c0(-1323940314)
                val keyHash = impl.P
                val localMap = impl.n()
                val nodeFactory = m1.j_2.b
                val columnContent = k1.b0_2.k(modifier)
                // validApplier is computed once and reused for all three containers. When it is
                // false, B0.e_2.Q() runs and a NullPointerException ends the call before f0 is
                // reached.
                val validApplier = impl.a is B0.f_2
                if (!validApplier) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                impl.f0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = m1.j_2.g
                B0.e_2.d0(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = m1.j_2.f
                B0.e_2.d0(impl, localMap, setLocalMap)
                val setKeyHash = m1.j_2.j
                if (impl.O || impl.P() != keyHash) {
                    Wc.c_2.E(keyHash, impl, keyHash, setKeyHash)
                }
                app.hashing.Y_2.n(0, columnContent, B0.H0_2(impl), impl, 2058660585)
                // The divider colour is the theme's componentDivider passed through U0.v_2.b with
                // 0.1f; the same call recurs after the inner column closes.
                io.ktor.utils.io.p_2.g(0.0f, 0.0f, 0, 13, U0.v_2.b(AppTheme.colors(impl).componentDivider, 0.1f), null, impl)
                val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, padding)
                impl.c0(-483455358)
                val innerPolicy = e0.u_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                impl.c0(-1323940314)
                val innerKeyHash = impl.P
                val innerLocalMap = impl.n()
                val innerContent = k1.b0_2.k(paddedModifier)
                if (!validApplier) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                impl.f0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.o0()
                }
                B0.e_2.d0(impl, innerPolicy, setMeasurePolicy)
                B0.e_2.d0(impl, innerLocalMap, setLocalMap)
                if (impl.O || impl.P() != innerKeyHash) {
                    Wc.c_2.E(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                app.hashing.Y_2.n(0, innerContent, B0.H0_2(impl), impl, 2058660585)
                val columnScope = e0.w_2.a
                val flags = changedFlags
                val isEnabled = enabled
                // EmailStep flags move bits 16-18 of flags to bits 1-3 and bits 13-15 to bits 7-9,
                // and always set 0xc40; with flags 0 the value is exactly 0xc40.
                val emailController = state as TextFieldController?
                val signUpState = config as SignUpState?
                EmailSections.EmailStep(
                    isEnabled, emailController, signUpState, data as S0.p_2?, impl,
                    ((flags shr 15) and 0xe) or 0xc40 or ((flags shr 6) and 0x380), 0
                )
                val phoneOrNameState = SignUpState.InputtingPhoneOrName
                // showError and showFields never hold together. In InputtingPhoneOrName the error
                // area stays hidden and the error goes to PhoneOrNameFieldsLambda instead. With a
                // null signUpState, only showError can be true, and only for a non-null error.
                val error = callback as ErrorMessage?
                val showError = signUpState != phoneOrNameState && error != null
                androidx.compose.animation.a_2.b(
                    columnScope, showError, null, null, null, null,
                    J0.b_2.b(115458687, impl, ErrorContentLambda(error, 0)), impl, 1572870, 30
                )
                val showFields = signUpState == phoneOrNameState
                val nameController = other as TextFieldController?
                val phoneController = extra as PhoneNumberController?
                val isFocused = focused
                androidx.compose.animation.a_2.b(
                    columnScope, showFields, null, null, null, null,
                    J0.b_2.b(
                        -1363287512, impl,
                        PhoneOrNameFieldsLambda(isEnabled, phoneController, isFocused, flags, nameController, error)
                    ),
                    impl, 1572870, 30
                )
                // This is the first of three Y_2.q calls, one per container opened above; the
                // other two follow the logo row.
                app.hashing.Y_2.q(impl, false, true, false, false)
                io.ktor.utils.io.p_2.g(0.0f, 0.0f, 0, 13, U0.v_2.b(AppTheme.colors(impl).componentDivider, 0.1f), null, impl)
                val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding)
                impl.c0(693286680)
                val rowPolicy = e0.m0_2.b(e0.l.a, N0.b_2.j, impl, 0)
                impl.c0(-1323940314)
                val rowKeyHash = impl.P
                val rowLocalMap = impl.n()
                val rowContent = k1.b0_2.k(rowModifier)
                if (!validApplier) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                impl.f0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.o0()
                }
                B0.e_2.d0(impl, rowPolicy, setMeasurePolicy)
                B0.e_2.d0(impl, rowLocalMap, setLocalMap)
                if (impl.O || impl.P() != rowKeyHash) {
                    Wc.c_2.E(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                app.hashing.Y_2.n(0, rowContent, B0.H0_2(impl), impl, 2058660585)
                // The logo takes a drawable and a string fetched by resource id, semantics from
                // LogoSemanticsLambda, and ThemeColors' logoTint.
                r0.F0_2.a(
                    j2.e_2.y(2131232725, impl, 0),
                    j2.l.A(impl, 2132018171),
                    t1.m_2.a(modifier, false, LogoSemanticsLambda.INSTANCE),
                    ThemeColors.current(impl).logoTint,
                    impl, 8, 0
                )
                app.hashing.Y_2.q(impl, false, true, false, false)
                app.hashing.Y_2.q(impl, false, true, false, false)
                return Yi.z_2.a
            }
            else -> {
                // The q0.L and app.lambdas2.L objects are created only when impl.P() returns the
                // B0.m_2.a marker, whereas m0.p0_2 is rebuilt on every call.
                val impl = composerArg as B0.s_2
                impl.b0(851809892)
                var selectionState = impl.P()
                val empty = B0.m_2.a
                if (selectionState === empty) {
                    selectionState = q0.L()
                    impl.l0(selectionState)
                }
                val preparedSelection = selectionState as q0.L
                var undoState = impl.P()
                if (undoState === empty) {
                    undoState = app.lambdas2.L()
                    impl.l0(undoState)
                }
                val undoManager = undoState as app.lambdas2.L
                val processor = m0.p0_2(
                    state as app.lambdas2.Z_2?,
                    config as q0.F_2?,
                    data as B1.H_2?,
                    enabled,
                    focused,
                    preparedSelection,
                    extra as B1.z_2?,
                    other as app.lambdas2.E0_2?,
                    undoManager,
                    callback as mj.k_2?,
                    changedFlags
                )
                val processorChanged = impl.i(processor)
                var keyHandler = impl.P()
                // A new Uk.t_2 bound to processor's process(KeyEvent) method is made only when
                // impl.i(processor) is true or nothing was stored; otherwise the stored handler is
                // used.
                if (processorChanged || keyHandler === empty) {
                    keyHandler = Uk.t_2(
                        1, processor, m0.p0_2::class.java, "process",
                        "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 24
                    )
                    impl.l0(keyHandler)
                }
                val keyModifier = androidx.compose.ui.input.key.a_2.a(keyHandler as mj.k_2)
                impl.r(false)
                // Unlike kinds 0 and 1, this branch returns the modifier, so callers must use the
                // result.
                return keyModifier
            }
        }
    }

    /**
     * Fills kind 0: data, callback, extra and other become onSelect and the three content lambdas
     * of LazyRowLambda.
     */
    constructor(
        enabled: Boolean,
        state: LazyListState?,
        changedFlags: Int,
        config: OptionGroup?,
        focused: Boolean,
        data: mj.a_2?,
        callback: mj.k_2?,
        extra: mj.k_2?,
        other: mj.k_2?
    ) : this(0, enabled, changedFlags, focused, state, config, data, callback, extra, other)

    /**
     * Fills kind 1: state and other are the email and name controllers, extra the phone
     * controller, callback the error, and config the sign-up state deciding what is visible.
     */
    constructor(
        enabled: Boolean,
        state: TextFieldController?,
        config: SignUpState?,
        data: S0.p_2?,
        changedFlags: Int,
        callback: ErrorMessage?,
        extra: PhoneNumberController?,
        focused: Boolean,
        other: TextFieldController?
    ) : this(1, enabled, changedFlags, focused, state, config, data, callback, extra, other)
}
