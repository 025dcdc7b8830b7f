/*
 * Compose UI pieces for a payment screen, plus a few non-UI helpers, all held in one companion
 * object. Most composables take the same path: cast the passed Composer to B0.s_2, fold each
 * parameter into three-bit slots of a dirty Int, skip the body when every slot passes a mask test,
 * fill in defaulted parameters, emit layout nodes, and store the resolved arguments on the scope
 * returned by v(). The button-like pieces nest. ActionLink and DefaultCard call SurfaceCard
 * directly, ActionRow reaches it through CardWrapper, and GlideImage ends in LoadingBox. The other
 * helpers cover field-state maps, bank-account JSON, SQL-style placeholders, closing resources and
 * a cached, lazily built icon.
 */
package app.payment.ui

import k1.*
import N0.*
import J0.*
import t1.*
import v1.*
import I1.*
import U0.*
import B0.*
import l6.*
import g1.*
import r0.*
import com.bumptech.glide.q
import F8.n
import F8.o
import V4.*
import A7.P_2
import B0.c1_2
import B0.d1_2
import U0.U_2
import U0.W_2
import Y.E0_2
import app.vector.H_2
import android.content.Context
import facade.LayoutWeightElement
import androidx.compose.runtime.Composer
import facade.AndroidCompositionLocals_androidKt
import e0.h0_2
import e0.i0_2
import e0.m0_2
import e0.p0_2
import java.io.Closeable
import java.io.Serializable
import jf.Q0_2
import jf.R0_2
import jf.S0_2
import jf.T0_2
import app.ui.compose4.L
import app.hashing.Y_2
import app.hashing.t0
import org.json.JSONException
import org.json.JSONObject
import r0.F0_2
import r0.J_2
import r0.K1
import r0.L1_2
import r0.O_2
import r0.Q_2
import r0.Z_2
import r0.b0_2
import r0.c0_2
import r0.d0_2
import r0.w2_2
import tj.I_2
import B4.b
import v1.K_2
import app.lazylist.B1_2
import r0.g
import r0.i
import r0.f
import r0.a
import Y.c
import a1.b

class PaymentComposables : Oe.b_2 {
    companion object {
        /**
         * Stays null until filledDoneIcon first runs; from then on that method returns this
         * instance instead of building a new one.
         */
        @JvmField
        var doneIcon: a1.f_2? = null

        @JvmField
        var fallbackIcon: a1.f_2? = null

        /**
         * Twelve drawable arguments, eleven of them defaultable through bits of defaults (0x1 for
         * modifier up to 0x800 for onClick; actionText is bit 0x2). One Int holds ten three-bit
         * slots after bit 0, so modifier through elevation go into dirty and cornerRadius and
         * onClick spill into dirty1, which restarts at the first slot.
         */
        @JvmStatic
        fun ActionButton(
            modifier: N0.p_2?,
            actionText: String,
            textStyle: K_2?,
            enabled: Boolean,
            containerColor: Long,
            disabledContainerColor: Long,
            contentColor: Long,
            disabledContentColor: Long,
            isLoading: Boolean,
            elevation: Float,
            cornerRadius: Float,
            onClick: mj.a_2,
            composer: Composer?,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // composer must be a non-null B0.s_2 or this cast throws; every later call in the body
            // goes through composerImpl.
            val composerImpl = composer as B0.s_2
            composerImpl.d0(1156082953)
            val modifierDefault = defaults and 1
            // Slot for modifier, bits 1-3 (mask 0xe). It becomes 6 when defaulted, keeps the
            // caller's bits when they are already non-zero, and otherwise becomes 4 or 2 depending
            // on composerImpl.g(modifier). Example: changed 0, defaults 0 and g returning true
            // give dirty = 4.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Each later parameter takes the next three bits with the same 4/2 marks shifted up:
            // actionText uses 0x70 with 32 and 16, textStyle uses 0x380 with 256 and 128, and so
            // on.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(actionText)) 32 else 16)
            }
            val textStyleDefault = defaults and 4
            var currentTextStyle = textStyle
            if (textStyleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(textStyle)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 2048 else 1024)
            }
            // The four colours are never marked 6. When the defaults bit is set, the && stops
            // before f runs and the slot gets the lower mark (8192 here); the slot is cleared
            // again once the colour is resolved below.
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(containerColor)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.f(disabledContainerColor)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.f(contentColor)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.f(disabledContentColor)) 8388608 else 4194304)
            }
            val loadingDefault = defaults and 0x100
            if (loadingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(isLoading)) 67108864 else 33554432)
            }
            val elevationDefault = defaults and 0x200
            if (elevationDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.d(elevation)) 536870912 else 268435456)
            }
            val cornerDefault = defaults and 0x400
            // cornerRadius opens dirty1 at the first slot, so its marks are again 6, 4 and 2;
            // onClick takes dirty1's 0x70 slot with 32 and 16.
            var dirty1 = if (cornerDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composerImpl.d(cornerRadius)) 4 else 2)
            } else {
                changed1
            }
            if ((defaults and 0x800) != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(onClick)) 32 else 16)
            }
            // Working copies that the default-filling branch may overwrite; both the content
            // lambda and the restart object are built from these, not from the raw parameters.
            var currentEnabled = enabled
            var currentContainer = containerColor
            var currentDisabledContainer = disabledContainerColor
            var currentContent = contentColor
            var currentDisabledContent = disabledContentColor
            var currentLoading = isLoading
            var currentElevation = elevation
            var currentCorner = cornerRadius
            val resolvedModifier: N0.p_2?
            // Skips when nothing changed since the last composition
            if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x5b) == 18 && composerImpl.E()) {
                // Body skipped. resolvedModifier keeps the caller's value, and the working copies
                // still hold the raw parameters, which is what the restart object then receives.
                composerImpl.U()
                resolvedModifier = modifier
            } else {
                composerImpl.W()
                // With bit 0 of changed set and C() returning false, every argument is kept
                // exactly as passed. Only the slots of colours whose defaults bit is set are
                // cleared, mirroring what the other branch does after it computes them.
                if ((changed and 1) != 0 && !composerImpl.C()) {
                    composerImpl.U()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        // 0xfe3fffff is the complement of 0x1c00000, so this clears exactly
                        // disabledContentColor's bits 22-24, like the inv() calls on the other
                        // slots.
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    resolvedModifier = modifier
                } else {
                    // Defaults: modifier becomes N0.m_2.b, text style C7.e_2.G and enabled true.
                    // Each colour is read from the O_2 object that composerImpl.l(Q_2.a) returns:
                    // container from g(), disabled container from g() passed through U0.v_2.b with
                    // 0.5f, and both content colours from i().
                    resolvedModifier = if (modifierDefault != 0) N0.m_2.b else modifier
                    currentTextStyle = if (textStyleDefault != 0) C7.e_2.G else currentTextStyle
                    currentEnabled = if (enabledDefault != 0) true else currentEnabled
                    if ((defaults and 0x10) != 0) {
                        currentContainer = (composerImpl.l(Q_2.a) as O_2).g().value.toLong()
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        currentDisabledContainer = U0.v_2.b((composerImpl.l(Q_2.a) as O_2).g(), 0.5f).value.toLong()
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        currentContent = (composerImpl.l(Q_2.a) as O_2).i().value.toLong()
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        currentDisabledContent = (composerImpl.l(Q_2.a) as O_2).i().value.toLong()
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    // The remaining defaults are constants: isLoading false, elevation 0f and
                    // corner radius 20f.
                    if (loadingDefault != 0) {
                        currentLoading = false
                    }
                    if (elevationDefault != 0) {
                        currentElevation = 0f
                    }
                    if (cornerDefault != 0) {
                        currentCorner = 20f
                    }
                }
                // s() closes the default-resolution block on both of the paths that started with
                // W(), before any content is emitted.
                composerImpl.s()
                // The content lambda, keyed -1401352119, captures every resolved value and both
                // dirty words. The inner q7.a_2 therefore sees defaults already filled in and can
                // read the slots for its own calls; 56 is the fixed flag word for the B0.e_2.a
                // call.
                B0.e_2.a(
                    y0.v_2.a.a(q7.m_2.a),
                    J0.b_2.b(
                        -1401352119, composerImpl,
                        q7.a_2(
                            resolvedModifier, currentCorner, currentContainer, currentDisabledContainer,
                            currentContent, dirty, onClick, dirty1, currentEnabled, currentElevation,
                            currentLoading, actionText, currentTextStyle, currentDisabledContent
                        )
                    ),
                    composerImpl,
                    56
                )
            }
            // Runs whether or not the body was skipped. When v() returns a scope, its d gets a
            // q7.b_2 holding the resolved values together with the original changed, changed1 and
            // defaults, so the default bits are applied again from the same inputs.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = q7.b_2(
                    resolvedModifier, actionText, currentTextStyle, currentEnabled, currentContainer,
                    currentDisabledContainer, currentContent, currentDisabledContent, currentLoading,
                    currentElevation, currentCorner, onClick, changed, changed1, defaults
                )
            }
        }

        /**
         * Lays out five fields from inputStates: ADDRESS1 and ADDRESS2 stacked, then a row with
         * PIN_CODE and CITY side by side, then STATE below. There is no dirty mask and no skip
         * test, so the whole tree is emitted on every call. Each lookup uses !!, so the map must
         * contain all five keys or a NullPointerException is thrown partway through layout.
         */
        @JvmStatic
        fun AddressInputFields(
            modifier: N0.p_2?,
            inputStates: Map<y6.a_2, V4.k_2>,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(17117264)
            val emptyModifier = N0.m_2.b
            val resolvedModifier = if ((defaults and 1) != 0) emptyModifier else modifier
            // Node setup, repeated for every node in this object: the measure policy, hash P,
            // locals n() and materialised modifier are read first. The applier is checked, then
            // f0(), then m(constructor) when O is true or o0() otherwise. Only then does d0 write
            // the policy, locals, hash and modifier, so the node exists before any setter touches
            // it.
            val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = N0.a_2.d(resolvedModifier, composerImpl)
            val constructor = m1.j_2.b
            // The applier check is computed once and reused for the inner row; a mismatch makes
            // B0.e_2.Q() run and then throws NullPointerException before a node is started.
            val validApplier = composerImpl.a is B0.f_2
            if (!validApplier) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = m1.j_2.g
            B0.e_2.d0(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.f
            B0.e_2.d0(composerImpl, columnLocals, setLocals)
            val setHash = m1.j_2.j
            // The hash is written only when O is true or P() returns something other than
            // columnHash, so the write is skipped when the value is already present.
            if (composerImpl.O || composerImpl.P() != columnHash) {
                Wc.c_2.E(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = m1.j_2.d
            B0.e_2.d0(composerImpl, columnModifier, setModifier)
            // The stacked fields pass null as the first argument with a trailing flag of 1, while
            // the row fields below pass a built modifier with a trailing flag of 0.
            I_2.u(null, inputStates[y6.a_2.ADDRESS1]!!, composerImpl, 0, 1)
            I_2.u(null, inputStates[y6.a_2.ADDRESS2]!!, composerImpl, 0, 1)
            // The row is opened inside the column with e0.l.g(20f) and N0.b_2.j and flag 6. It
            // reuses the column's constructor, setters and applier result.
            val rowPolicy = m0_2.b(e0.l.g(20f), N0.b_2.j, composerImpl, 6)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowModifier = N0.a_2.d(emptyModifier, composerImpl)
            if (!validApplier) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composerImpl, rowPolicy, setMeasurePolicy)
            B0.e_2.d0(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowHash) {
                Wc.c_2.E(rowHash, composerImpl, rowHash, setHash)
            }
            B0.e_2.d0(composerImpl, rowModifier, setModifier)
            val rowScope = p0_2.a
            // PIN_CODE and CITY each get rowScope.a(emptyModifier, 1.0f, true), the same value for
            // both, so neither is favoured over the other.
            val pinCodeModifier = rowScope.a(emptyModifier, 1.0f, true)
            I_2.u(pinCodeModifier, inputStates[y6.a_2.PIN_CODE]!!, composerImpl, 0, 0)
            val cityModifier = rowScope.a(emptyModifier, 1.0f, true)
            I_2.u(cityModifier, inputStates[y6.a_2.CITY]!!, composerImpl, 0, 0)
            // The first r(true) ends the row, so STATE after it lands in the column below the row;
            // the second r(true) ends the column itself.
            composerImpl.r(true)
            I_2.u(null, inputStates[y6.a_2.STATE]!!, composerImpl, 0, 1)
            composerImpl.r(true)
            // The restart object is given resolvedModifier, so a defaulted modifier is stored as
            // N0.m_2.b together with the same map.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = x7.g_2(resolvedModifier, inputStates, changed, defaults)
            }
        }

        /**
         * One employee line: a 48f image from employee.c beside a weighted column. The column
         * holds a styled name line and a small badge row with an icon and employee.b. isBranch
         * adds a "Branch run by " prefix to the name; when defaulted through bit 0x2 it becomes
         * false.
         */
        @JvmStatic
        fun EmployeeRow(
            modifier: N0.p_2?,
            isBranch: Boolean,
            employee: l6.a_2,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(1788981996)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val branchDefault = defaults and 2
            var showBranch = isBranch
            if (branchDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(isBranch)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(employee)) 256 else 128)
            }
            // Mask 0x2db tests bit 0 and the low and high bit of three slots, and 146 (0x92)
            // requires each slot marked 2 or 6. Example: modifier and isBranch defaulted (6 and
            // 0x30) and employee marked 128 give 182, and 182 and 0x2db equals 146, so the body is
            // skipped. With employee marked 256 the result is 18 and the body runs.
            if ((dirty and 0x2db) == 146 && composerImpl.E()) {
                composerImpl.U()
            } else {
                val emptyModifier = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier
                }
                if (branchDefault != 0) {
                    showBranch = false
                }
                val centerVertically = N0.b_2.k
                val start = e0.l.a
                // Outer row with e0.l.a and N0.b_2.k and flag 48. Its constructor, setters and
                // applier result are kept for the two nested nodes below.
                val rowPolicy = m0_2.b(start, centerVertically, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowModifier = N0.a_2.d(resolvedModifier, composerImpl)
                val constructor = m1.j_2.b
                val validApplier = composerImpl.a is B0.f_2
                if (!validApplier) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = m1.j_2.g
                B0.e_2.d0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = m1.j_2.f
                B0.e_2.d0(composerImpl, rowLocals, setLocals)
                val setHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != rowHash) {
                    Wc.c_2.E(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = m1.j_2.d
                B0.e_2.d0(composerImpl, rowModifier, setModifier)
                val avatarModifier = androidx.compose.foundation.layout.d_2.p(emptyModifier, 48f)
                val circle = l0.j_2.a
                // The 48f modifier goes through b_2.s with l0.j_2.a before jb.t_2.e draws
                // employee.c; the same l0.j_2.a value is reused for the badge background.
                jb.t_2.e(android.support.v4.media.session.b_2.s(avatarModifier, circle), 0.0f, null, employee.c, composerImpl, 0, 6)
                if (!(1.0f > 0.0)) {
                    val message = a2.k_2.x("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The text column's modifier starts from a LayoutWeightElement built from
                // j2.f_2.p(1.0f, Float.MAX_VALUE) and true. a_2.q then adds 14f as its first value
                // with mask 14.
                val textColumnModifier = androidx.compose.foundation.layout.a_2.q(
                    LayoutWeightElement(j2.f_2.p(1.0f, Float.MAX_VALUE), true), 14f, 0.0f, 0.0f, 0.0f, 14
                )
                val columnPolicy = e0.u_2.a(e0.l.g, N0.b_2.m, composerImpl, 6)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = N0.a_2.d(textColumnModifier, composerImpl)
                if (!validApplier) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composerImpl, columnPolicy, setMeasurePolicy)
                B0.e_2.d0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    Wc.c_2.E(columnHash, composerImpl, columnHash, setHash)
                }
                B0.e_2.d0(composerImpl, columnModifier, setModifier)
                // title is built piece by piece; with showBranch false it holds only employee.a.
                val title = v1.c_2()
                if (showBranch) {
                    title.b("Branch run by ")
                }
                // The employee name is shown in the emphasised style
                val styleIndex = title.g(C7.e_2.G.a)
                // The finally keeps g and e paired: the index returned for the style is closed
                // even if appending employee.a throws.
                try {
                    title.b(employee.a)
                } finally {
                    title.e(styleIndex)
                }
                // title.h() yields the finished text, which w2_2.c draws with C7.e_2.j; the three
                // trailing ints are the fixed flag words for that call.
                w2_2.c(
                    title.h(), emptyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    C7.e_2.j, composerImpl, 48, 12582912, 131068
                )
                // spacing 2f is used in three places: the badge's top offset, the second value
                // given to a_2.n, and the label's first offset.
                val spacing = 2f
                val badgeModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                        U0.O_2.d(4294243574L),
                        circle
                    ),
                    8f,
                    spacing
                )
                // The badge row starts a third nested node, with the same policy arguments as the
                // outer row and a background from U0.O_2.d and the shared l0.j_2.a.
                val badgePolicy = m0_2.b(start, centerVertically, composerImpl, 48)
                val badgeHash = composerImpl.P
                val badgeLocals = composerImpl.n()
                val badgeMaterialized = N0.a_2.d(badgeModifier, composerImpl)
                if (!validApplier) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composerImpl, badgePolicy, setMeasurePolicy)
                B0.e_2.d0(composerImpl, badgeLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != badgeHash) {
                    Wc.c_2.E(badgeHash, composerImpl, badgeHash, setHash)
                }
                B0.e_2.d0(composerImpl, badgeMaterialized, setModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.p(emptyModifier, 18f)
                // An 18f icon from jf.g_2.K() with U0.O_2.d tint; 3504 is the flag word for
                // F0_2.b.
                F0_2.b(jf.g_2.K(), null, iconModifier, U0.O_2.d(4285101446L), composerImpl, 3504, 0)
                val labelModifier = androidx.compose.foundation.layout.a_2.q(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                val labelStyle = C7.e_2.p
                w2_2.b(
                    employee.b, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, 48, 1572864, 65532
                )
                // Three nodes were opened here (outer row, text column, badge row) and none was
                // ended with r(true) before this call, which receives three true values.
                Y_2.p(composerImpl, true, true, true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // B4.l receives showBranch after defaulting, so a defaulted isBranch is stored as
                // false rather than as the raw argument.
                scope.d = B4.l(resolvedModifier, showBranch, employee, changed, defaults, 16)
            }
        }

        /**
         * The surface that the card and link helpers build on. Ten parameters are defaultable
         * through bits 0x1-0x200 of defaults. It resolves colours, shape, padding and an optional
         * elevation that animates toward a target chosen from the latest interaction, then draws
         * through j0.k_2.l. The content is wrapped so it also receives the content-colour state
         * and the padding.
         */
        @JvmStatic
        fun SurfaceCard(
            onClick: mj.a_2?,
            modifier: N0.p_2?,
            enabled: Boolean,
            interactionSource: d0.k_2?,
            elevation: d0_2?,
            shape: U_2?,
            border: Z.v_2?,
            colors: Z_2?,
            contentPadding: h0_2?,
            content: Function3<*, *, *, *>?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-2116133464)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.i(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
            }
            val interactionDefault = defaults and 8
            if (interactionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(interactionSource)) 2048 else 1024)
            }
            // elevation, shape and colors follow the ActionButton colour pattern: when their
            // defaults bit is set, g is not called and the slot takes the lower mark, which is
            // cleared once the default is built.
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.g(elevation)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.g(shape)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.g(border)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.g(colors)) 8388608 else 4194304)
            }
            val paddingDefault = defaults and 0x100
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPadding)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 0x30000000
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
            }
            var resolvedEnabled = enabled
            var resolvedInteraction = interactionSource
            var resolvedElevation = elevation
            var resolvedShape = shape
            var resolvedPadding = contentPadding
            val resolvedModifier: N0.p_2?
            val resolvedBorder: Z.v_2?
            val resolvedColors: Z_2?
            if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.E()) {
                composerImpl.U()
                resolvedModifier = modifier
                resolvedBorder = border
                resolvedColors = colors
            } else {
                composerImpl.W()
                val empty = B0.m_2.a
                // Caller-supplied values are kept as they are; only the elevation, shape and
                // colors slots are cleared when those were marked defaulted. Any other defaulted
                // parameter keeps whatever raw value was passed.
                if ((changed and 1) != 0 && !composerImpl.C()) {
                    composerImpl.U()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    resolvedModifier = modifier
                    resolvedBorder = border
                    resolvedPadding = contentPadding
                    dirty = if ((defaults and 0x80) != 0) dirty and 0xfe3fffff.toInt() else dirty
                    resolvedShape = shape
                    resolvedColors = colors
                } else {
                    resolvedModifier = if (modifierDefault != 0) N0.m_2.b else modifier
                    if (enabledDefault != 0) {
                        resolvedEnabled = true
                    }
                    if (interactionDefault != 0) {
                        // The default interaction source is kept in a group keyed -492369756. When
                        // P() returns the B0.m_2.a marker, a new source is made by Wc.c_2.x;
                        // otherwise the held value is reused.
                        composerImpl.c0(-492369756)
                        val remembered = composerImpl.P()
                        val source = if (remembered === empty) Wc.c_2.x(composerImpl) else remembered
                        composerImpl.r(false)
                        resolvedInteraction = source as d0.k_2
                    }
                    if ((defaults and 0x10) != 0) {
                        // The default elevation is J_2.b with five 0.0f values and mask 31. It is
                        // non-null, so the animation block below still runs for defaulted cards.
                        resolvedElevation = J_2.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 31)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        // The default shape is field a of the K1 object read through
                        // composerImpl.l(L1_2.a); DefaultCard reads the same value for its own
                        // default.
                        resolvedShape = (composerImpl.l(L1_2.a) as K1).a
                        dirty = dirty and 0x70000.inv()
                    } else {
                        resolvedShape = shape
                    }
                    resolvedBorder = if (borderDefault != 0) null else border
                    if ((defaults and 0x80) != 0) {
                        // The default colours come from J_2.a with four 0L values, flag word 24576
                        // and mask 15.
                        resolvedColors = J_2.a(0L, 0L, 0L, 0L, composerImpl, 24576, 15)
                        dirty = dirty and 0xfe3fffff.toInt()
                    } else {
                        resolvedColors = colors
                    }
                    resolvedPadding = if (paddingDefault != 0) J_2.a else contentPadding
                }
                composerImpl.s()
                // Only the shape slot is forwarded through this shifted copy, in the final flag
                // word.
                val shiftedDirty = dirty shr 6
                // colors must be non-null by this point: a null passed with bit 0x80 clear throws
                // here.
                val buttonColors = resolvedColors!!
                composerImpl.c0(-2133647540)
                // Z_2 is read as four colours: a and b are the enabled container and content, c
                // and d the disabled ones. resolvedEnabled picks the pair.
                val contentColorValue = if (resolvedEnabled) buttonColors.b else buttonColors.d
                // B0.e_2.Z wraps the chosen content colour into a c1_2; the content lambda gets
                // this state object rather than the bare Long.
                val contentColorState: c1_2<Any?> = B0.e_2.Z(U0.v_2(contentColorValue), composerImpl)
                composerImpl.r(false)
                val semanticsModifier = t1.m_2.a(resolvedModifier, false, r0.K_2.e)
                composerImpl.c0(-655254499)
                val containerColorValue = if (resolvedEnabled) buttonColors.a else buttonColors.c
                val containerColorState: c1_2<Any?> = B0.e_2.Z(U0.v_2(containerColorValue), composerImpl)
                composerImpl.r(false)
                val surfaceColor = (containerColorState.value as U0.v_2).a
                // The surface's content colour is the state's value passed through U0.v_2.b with
                // 1.0f.
                val surfaceContentColor = U0.v_2.b((contentColorState.value as U0.v_2).a, 1.0f)
                composerImpl.c0(-423487151)
                val elevationAnimation: Y.m_2?
                val buttonElevation = resolvedElevation
                // A null elevation skips the whole block, and the surface is given 0f below.
                if (buttonElevation == null) {
                    elevationAnimation = null
                } else {
                    // The interaction list is created once: when the slot holds the B0.m_2.a
                    // marker, a new L0.r_2 is stored with l0 and then reused.
                    var interactions = Y_2.h(composerImpl, -1588756907, -492369756)
                    if (interactions === empty) {
                        interactions = L0.r_2()
                        composerImpl.l0(interactions)
                    }
                    composerImpl.r(false)
                    val interactionList = interactions as L0.r_2
                    composerImpl.c0(181869764)
                    // The collector b0_2 is rebuilt when g reports true for either the source or
                    // the list. B0.e_2.g is keyed on resolvedInteraction, so a new source gets a
                    // new collector.
                    val keysChanged = composerImpl.g(resolvedInteraction) or composerImpl.g(interactionList)
                    var collector = composerImpl.P()
                    if (keysChanged || collector === empty) {
                        collector = b0_2(resolvedInteraction, interactionList, null)
                        composerImpl.l0(collector)
                    }
                    val collectorBlock = collector as mj.n_2
                    composerImpl.r(false)
                    B0.e_2.g(composerImpl, resolvedInteraction, collectorBlock)
                    // The nullable value from Zi.n_2.f1(interactionList) is the only interaction
                    // the target choice looks at.
                    val lastInteraction = Zi.n_2.f1(interactionList) as d0.j_2?
                    // Elevation target follows the most recent interaction
                    val target: Float = if (!resolvedEnabled) {
                        // The disabled check comes first, so a disabled surface uses c whatever
                        // the last interaction was. After that, d0.m_2 maps to b, d0.h_2 to d,
                        // d0.d_2 to e, and null or any other type to a.
                        buttonElevation.c
                    } else if (lastInteraction is d0.m_2) {
                        buttonElevation.b
                    } else if (lastInteraction is d0.h_2) {
                        buttonElevation.d
                    } else if (lastInteraction is d0.d_2) {
                        buttonElevation.e
                    } else {
                        buttonElevation.a
                    }
                    composerImpl.c0(-492369756)
                    var animatable = composerImpl.P()
                    // The animatable is created once, starting at the first target. Later target
                    // changes reach it only through the keyed effect below, not by rebuilding it.
                    if (animatable === empty) {
                        animatable = Y.d_2(I1.e_2(target), E0_2.c, null, 12)
                        composerImpl.l0(animatable)
                    }
                    composerImpl.r(false)
                    val elevationAnimatable = animatable as Y.d_2
                    // Keyed on the wrapped target, so each new target starts c0_2 again. c0_2
                    // receives the animatable, target, enabled flag, elevation object and last
                    // interaction.
                    B0.e_2.g(
                        composerImpl,
                        I1.e_2(target),
                        c0_2(elevationAnimatable, target, resolvedEnabled, buttonElevation, lastInteraction, null)
                    )
                    // The surface reads the current animated value from this state, which lags
                    // behind target while an animation is in progress.
                    elevationAnimation = elevationAnimatable.asState() as Y.m_2
                    composerImpl.r(false)
                }
                composerImpl.r(false)
                // The flag word forwards selected slots to j0.k_2.l. onClick (0xe), enabled
                // (0x380) and border (0x380000) pass unchanged. Shape moves from 0x70000 to 0x1c00
                // through shr 6. interactionSource moves from 0x1c00 to 0xe000000 through shl 15,
                // for example 0x800 becomes 0x4000000. 0x30000000 marks the content slot.
                j0.k_2.l(
                    onClick,
                    semanticsModifier,
                    resolvedEnabled,
                    resolvedShape,
                    surfaceColor,
                    surfaceContentColor,
                    resolvedBorder,
                    if (elevationAnimation != null) (elevationAnimation.value as I1.e_2).a else 0f,
                    resolvedInteraction,
                    J0.b_2.b(7524271, composerImpl, A7.I_2(contentColorState, resolvedPadding, content, 21)),
                    composerImpl,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shiftedDirty and 0x1c00) or
                        (dirty and 0x380000) or ((dirty shl 15) and 0xe000000),
                    0
                )
            }
            // The restart object gets the resolved values, including the remembered interaction
            // source and built defaults, with the original changed and defaults.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = F5.c_2(
                    onClick, resolvedModifier, resolvedEnabled, resolvedInteraction, resolvedElevation,
                    resolvedShape, resolvedBorder, resolvedColors, resolvedPadding, content, changed, defaults
                )
            }
        }

        /**
         * Title block: name in C7.e_2.K across the full width, then a country row only for three
         * specific countries, a reviews entry only when showReviews is true, and always a 16f
         * spacer at the bottom. All of it sits in one column built from resolvedModifier.
         */
        @JvmStatic
        fun NameWithCountry(
            modifier: N0.p_2?,
            name: String,
            country: app.checkout.models.Country?,
            showReviews: Boolean,
            onReviewsClick: mj.a_2,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(552780365)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(name)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(country)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.h(showReviews)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onReviewsClick)) 16384 else 8192)
            }
            // Five slots: 0xb6db tests bit 0 plus the low and high bit of each slot, and 9362
            // (0x2492) requires every one of them marked 2 or 6.
            if ((dirty and 0xb6db) == 9362 && composerImpl.E()) {
                composerImpl.U()
            } else {
                val emptyModifier = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier
                }
                val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = N0.a_2.d(resolvedModifier, composerImpl)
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
                B0.e_2.d0(composerImpl, columnPolicy, m1.j_2.g)
                B0.e_2.d0(composerImpl, columnLocals, m1.j_2.f)
                val setHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    Wc.c_2.E(columnHash, composerImpl, columnHash, setHash)
                }
                B0.e_2.d0(composerImpl, columnModifier, m1.j_2.d)
                val titleModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f), 0.0f, 18f, 0.0f, 0.0f, 13
                )
                val titleStyle = C7.e_2.K
                // Shifting by 3 moves name's slot (0x70) to 0xe, which is the first slot of
                // w2_2.b; 0x30 marks its second slot.
                val shiftedDirty = dirty shr 3
                w2_2.b(
                    name, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, (shiftedDirty and 0xe) or 0x30, 1572864, 65532
                )
                // Each conditional block sits in its own c0/r(false) pair with a distinct key, so
                // the country block and the reviews block are grouped separately whether or not
                // they emit anything.
                composerImpl.c0(-1001592889)
                // Only these three Country values add the extra row and its 4f spacer; null or any
                // other country emits nothing between the name and the reviews.
                if (country == app.checkout.models.Country.SOUTH_KOREA || country == app.checkout.models.Country.UNITED_ARAB_EMIRATES || country == app.checkout.models.Country.EGYPT) {
                    // The flags move country's slot from 0x380 to 0x70 (shr 3) and name's slot
                    // from 0x70 to 0x380 (shl 3). This matches the call's order of modifier,
                    // country, name, and 6 marks its modifier as fixed.
                    io.ktor.utils.io.u_2.e(
                        androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 16f, 0.0f, 0.0f, 13),
                        country,
                        name,
                        composerImpl,
                        (shiftedDirty and 0x70) or 6 or ((dirty shl 3) and 0x380),
                        0
                    )
                    e0.c_2.b(androidx.compose.foundation.layout.d_2.g(emptyModifier, 4f), composerImpl)
                }
                composerImpl.r(false)
                composerImpl.c0(-1001592573)
                if (showReviews) {
                    // shr 9 moves onReviewsClick's slot from 0xe000 to 0x70, and 6 marks the first
                    // slot. Note that here the flag words come before the modifier and the
                    // callback in the argument list.
                    io.ktor.utils.io.x_2.k(
                        ((dirty shr 9) and 0x70) or 6,
                        0,
                        androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 20f, 0.0f, 0.0f, 13),
                        composerImpl,
                        onReviewsClick
                    )
                }
                composerImpl.r(false)
                e0.c_2.b(androidx.compose.foundation.layout.d_2.g(emptyModifier, 16f), composerImpl)
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // P_2 is built from the resolved modifier and the raw remaining arguments; the
                // trailing 1 is passed as given.
                scope.d = P_2(resolvedModifier, name, country, showReviews, onReviewsClick, changed, defaults, 1)
            }
        }

        /**
         * Loads model through Glide and displays it via LoadingBox. There is no dirty mask and no
         * skip test. The RequestManager is kept per Context, and the request builder is kept until
         * one of its four keys changes. Of the defaults bits, 0x4, 0x8, 0x10, 0x20, 0x40, 0x200
         * and 0x400 are read; model and contentDescription are always taken as passed.
         */
        @JvmStatic
        fun GlideImage(
            model: Any?,
            contentDescription: String?,
            modifier: N0.p_2?,
            alignment: N0.c_2?,
            contentScale: k1.k_2?,
            alpha: Float,
            colorFilter: U0.n_2?,
            transformations: k8.a_2?,
            requestTransformer: mj.k_2?,
            composer: Composer?,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(1955430130)
            // Defaults: N0.m_2.b modifier, N0.b_2.e alignment, k1.j_2.b scale, alpha 1.0f and no
            // colour filter.
            val resolvedModifier = if ((defaults and 4) != 0) N0.m_2.b else modifier
            val resolvedAlignment = if ((defaults and 8) != 0) N0.b_2.e else alignment
            val scaleDefault = defaults and 0x10
            val fit = k1.j_2.b
            val resolvedScale = if (scaleDefault != 0) fit else contentScale
            val resolvedAlpha = if ((defaults and 0x20) != 0) 1.0f else alpha
            val resolvedColorFilter = if ((defaults and 0x40) != 0) null else colorFilter
            // This test is written the other way round from its neighbours: transformations are
            // kept when bit 0x200 is clear and replaced by null when it is set.
            val resolvedTransformations = if ((defaults and 0x200) == 0) transformations else null
            val resolvedTransformer = if ((defaults and 0x400) != 0) k8.c_2.e else requestTransformer
            composerImpl.c0(482162156)
            // The Context comes from AndroidCompositionLocals_androidKt.b; the cast throws if that
            // value is not a Context.
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.c0(1157296644)
            val contextChanged = composerImpl.g(context)
            var cachedManager = composerImpl.P()
            val empty = B0.m_2.a
            // Glide.with(context) runs only the first time, or again when g reports a change for
            // the context; otherwise the stored manager is reused.
            if (contextChanged || cachedManager === empty) {
                cachedManager = com.bumptech.glide.Glide.with(context)
                composerImpl.l0(cachedManager)
            }
            composerImpl.r(false)
            val requestManager = cachedManager as com.bumptech.glide.m_2
            composerImpl.r(false)
            composerImpl.c0(1761561633)
            // The request depends on model, manager, transformer and scale. If g returns true for
            // any one of them, the builder is rebuilt; otherwise the stored request is reused
            // across calls.
            val keys = arrayOf<Any?>(model, requestManager, resolvedTransformer, resolvedScale)
            composerImpl.c0(-568225417)
            var keysChanged = false
            for (index in 0 until 4) {
                keysChanged = keysChanged or composerImpl.g(keys[index])
            }
            var request = composerImpl.P()
            if (keysChanged || request === empty) {
                // requestManager.q(model) starts the builder; scales other than the three named
                // below leave it unchanged before the transformer runs.
                var builder: F8.a_2 = requestManager.q(model)
                // Match Glide's scaling to the requested content scale
                if (resolvedScale == k1.j_2.a) {
                    builder = builder.n() as com.bumptech.glide.k_2
                } else if (resolvedScale == k1.j_2.c || resolvedScale == fit) {
                    builder = builder.o() as com.bumptech.glide.k_2
                }
                // The transformer gets the builder last, so it can override the scaling choice. A
                // null transformer passed with bit 0x400 clear throws at this !!.
                request = resolvedTransformer!!.invoke(builder) as com.bumptech.glide.k_2
                composerImpl.l0(request)
            }
            composerImpl.r(false)
            val glideRequest = request as com.bumptech.glide.k_2
            composerImpl.r(false)
            composerImpl.c0(482162656)
            composerImpl.l(t0.a) as Boolean
            composerImpl.r(false)
            composerImpl.c0(482163560)
            // k8.g_2.a combines the request, description, alignment, scale, alpha, filter and
            // transformations into the modifier given to LoadingBox; 384 is its fixed trailing
            // argument.
            LoadingBox(
                k8.g_2.a(
                    resolvedModifier, glideRequest, contentDescription, resolvedAlignment, resolvedScale,
                    resolvedAlpha, resolvedColorFilter, resolvedTransformations, null, null, 384
                ),
                composerImpl,
                0
            )
            composerImpl.r(false)
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart object receives the resolved values along with changed, changed1 and
                // defaults.
                scope.d = k8.d_2(
                    model, contentDescription, resolvedModifier, resolvedAlignment, resolvedScale, resolvedAlpha,
                    resolvedColorFilter, resolvedTransformations, resolvedTransformer, changed, changed1, defaults
                )
            }
        }

        /**
         * A full-width link button: ActionLink wraps SurfaceCard inside a box, passing a 1f border
         * in borderColor and colours built from containerColor. textStyle, borderColor, shape and
         * containerColor default through bits 0x4, 0x8, 0x10 and 0x20 of defaults.
         */
        @JvmStatic
        fun ActionLink(
            modifier: N0.p_2?,
            actionText: String,
            textStyle: K_2?,
            borderColor: Long,
            shape: U_2?,
            containerColor: Long,
            onClick: mj.a_2,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(1512601406)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(actionText)) 32 else 16)
            }
            val textStyleDefault = defaults and 4
            var resolvedTextStyle = textStyle
            if (textStyleDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(textStyle)) 256 else 128)
            }
            // borderColor, shape and containerColor use the colour pattern: a defaulted one takes
            // the lower mark without g or f being called, and that slot is cleared once the value
            // is resolved.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.f(borderColor)) 2048 else 1024)
            }
            var resolvedShape = shape
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.g(shape)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.f(containerColor)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 1048576 else 524288)
            }
            var resolvedBorderColor = borderColor
            var resolvedContainerColor = containerColor
            // Seven slots: 0x2db6db checks bit 0 plus the low and high bit of each, and 599186
            // (0x92492) requires every slot marked 2 or 6.
            if ((dirty and 0x2db6db) == 599186 && composerImpl.E()) {
                composerImpl.U()
            } else {
                composerImpl.W()
                val emptyModifier = N0.m_2.b
                // Caller values are kept; only the border, shape and container slots whose
                // defaults bits are set are cleared. resolvedModifier and resolvedTextStyle stay
                // as passed on this path.
                if ((changed and 1) != 0 && !composerImpl.C()) {
                    composerImpl.U()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = emptyModifier
                    }
                    if (textStyleDefault != 0) {
                        resolvedTextStyle = C7.e_2.G
                    }
                    if ((defaults and 8) != 0) {
                        // Default border is the O_2 g() colour, default shape l0.j_2.a(20f), and
                        // default container the O_2 i() colour.
                        resolvedBorderColor = (composerImpl.l(Q_2.a) as O_2).g().value.toLong()
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        resolvedShape = l0.j_2.a(20f)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        resolvedContainerColor = (composerImpl.l(Q_2.a) as O_2).i().value.toLong()
                        dirty = dirty and 0x70000.inv()
                    }
                }
                composerImpl.s()
                val boxPolicy: L = e0.q_2.e(N0.b_2.e, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = N0.a_2.d(resolvedModifier, composerImpl)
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
                B0.e_2.d0(composerImpl, boxPolicy, m1.j_2.g)
                B0.e_2.d0(composerImpl, boxLocals, m1.j_2.f)
                val setHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    Wc.c_2.E(boxHash, composerImpl, boxHash, setHash)
                }
                B0.e_2.d0(composerImpl, boxModifier, m1.j_2.d)
                // The button's modifier is built from emptyModifier rather than resolvedModifier;
                // resolvedModifier applies only to the surrounding box.
                val buttonModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
                )
                val defaultPadding: i0_2 = J_2.a
                // shr 15 moves containerColor's slot from 0x70000 to 0xe, the first slot of J_2.a.
                // The second colour is always the O_2 g() colour, and 12 is the mask argument.
                val buttonColors = J_2.a(
                    resolvedContainerColor, (composerImpl.l(Q_2.a) as O_2).g(), 0L, 0L, composerImpl,
                    (dirty shr 15) and 0xe, 12
                )
                val borderStroke = Rm.i_2.i(resolvedBorderColor, 1f)
                // The click handler wraps onClick in m7.f_2 with 16. It is stored with l0 and
                // rebuilt only when g reports a change for onClick or the slot holds B0.m_2.a.
                val clickChanged = composerImpl.g(onClick)
                var clickHandler = composerImpl.P()
                if (clickChanged || clickHandler === B0.m_2.a) {
                    clickHandler = m7.f_2(16, onClick)
                    composerImpl.l0(clickHandler)
                }
                // defaults 284 is 256+16+8+4, which makes SurfaceCard default enabled,
                // interactionSource, elevation and contentPadding. The false and nulls passed for
                // them are therefore replaced, and enabled becomes true. shl 3 moves shape's slot
                // from 0xe000 to 0x70000, and 0x30000030 marks the modifier and content slots.
                SurfaceCard(
                    clickHandler as mj.a_2, buttonModifier, false, null, null, resolvedShape, borderStroke, buttonColors,
                    null, J0.b_2.b(1452146484, composerImpl, q7.c_2(actionText, resolvedTextStyle, dirty, 0)),
                    composerImpl, ((dirty shl 3) and 0x70000) or 0x30000030, 284
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = q7.d_2(
                    resolvedModifier, actionText, resolvedTextStyle, resolvedBorderColor, resolvedShape,
                    resolvedContainerColor, onClick, changed, defaults
                )
            }
        }

        /**
         * Like ActionLink but drawn through CardWrapper, with fixed U0.v_2.j and U0.v_2.f colours
         * and a l0.j_2.a(20f) shape. Only modifier, actionText, onClick, borderColor and textStyle
         * vary, and a defaulted borderColor becomes U0.v_2.f.
         */
        @JvmStatic
        fun ActionRow(
            modifier: N0.p_2?,
            actionText: String,
            onClick: mj.a_2,
            borderColor: Long,
            textStyle: K_2?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-1346870884)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(actionText)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            val borderColorDefault = defaults and 8
            if (borderColorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.f(borderColor)) 2048 else 1024)
            }
            val textStyleDefault = defaults and 0x10
            var resolvedTextStyle = textStyle
            if (textStyleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(textStyle)) 16384 else 8192)
            }
            var resolvedBorderColor = borderColor
            // Five slots: 0xb6db and 9362 require every slot marked 2 or 6 and bit 0 clear before
            // the body is skipped.
            if ((0xb6db and dirty) == 9362 && composerImpl.E()) {
                composerImpl.U()
            } else {
                val emptyModifier = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier
                }
                resolvedBorderColor = if (borderColorDefault != 0) U0.v_2.f.value.toLong() else resolvedBorderColor
                if (textStyleDefault != 0) {
                    resolvedTextStyle = C7.e_2.G
                }
                val boxPolicy: L = e0.q_2.e(N0.b_2.e, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = N0.a_2.d(resolvedModifier, composerImpl)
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
                B0.e_2.d0(composerImpl, boxPolicy, m1.j_2.g)
                B0.e_2.d0(composerImpl, boxLocals, m1.j_2.f)
                val setHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    Wc.c_2.E(boxHash, composerImpl, boxHash, setHash)
                }
                B0.e_2.d0(composerImpl, boxModifier, m1.j_2.d)
                val buttonModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
                )
                val buttonShape = l0.j_2.a(20f)
                val defaultPadding: i0_2 = J_2.a
                // The colours ignore the arguments entirely; 54 and 12 are J_2.a's flag word and
                // mask.
                val buttonColors = J_2.a(U0.v_2.j, U0.v_2.f, 0L, 0L, composerImpl, 54, 12)
                val borderStroke = Rm.i_2.i(resolvedBorderColor, 1f)
                val clickChanged = composerImpl.g(onClick)
                var clickHandler = composerImpl.P()
                if (clickChanged || clickHandler === B0.m_2.a) {
                    // Same remembered wrapper as ActionLink, built with 17 instead of 16.
                    clickHandler = m7.f_2(17, onClick)
                    composerImpl.l0(clickHandler)
                }
                // 805306416 is 0x30000030, marking CardWrapper's second and last slots. defaults
                // 284 leaves bit 0x80 clear, so CardWrapper keeps the buttonColors passed in.
                CardWrapper(
                    clickHandler as mj.a_2, buttonModifier, buttonShape, borderStroke, buttonColors,
                    J0.b_2.b(-1907222108, composerImpl, q7.c_2(actionText, resolvedTextStyle, dirty, 1)),
                    composerImpl, 805306416, 284
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart object carries resolvedBorderColor, so a defaulted border is stored
                // as U0.v_2.f.
                scope.d = q7.e_2(resolvedModifier, actionText, onClick, resolvedBorderColor, resolvedTextStyle, changed, defaults)
            }
        }

        /**
         * A thin layer over SurfaceCard. It always supplies its own remembered interaction source,
         * enabled true, null elevation and J_2.a padding, and builds colours only when bit 0x80 of
         * defaults is set. It has no skip test and no restart object of its own.
         */
        @JvmStatic
        fun CardWrapper(
            onClick: mj.a_2?,
            modifier: N0.p_2?,
            shape: l0.i_2?,
            border: Z.v_2?,
            colors: Z_2?,
            content: J0.a_2?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            // The held value from Y_2.h is reused; when it is the B0.m_2.a marker, a new source is
            // made by Wc.c_2.x.
            val remembered = Y_2.h(composerImpl, -1776134358, -492369756)
            val source = if (remembered === B0.m_2.a) Wc.c_2.x(composerImpl) else remembered
            composerImpl.r(false)
            val interactionSource = source as d0.k_2
            val resolvedColors: Z_2?
            if ((defaults and 0x80) != 0) {
                val defaultPadding: i0_2 = J_2.a
                composerImpl.c0(-2124406093)
                val colorSchemeLocal: d1_2 = Q_2.a
                val containerColor = (composerImpl.l(colorSchemeLocal) as O_2).i()
                val contentColor = (composerImpl.l(colorSchemeLocal) as O_2).g()
                val disabledContentColor = U0.v_2.b((composerImpl.l(colorSchemeLocal) as O_2).f(), jf.c0_2.C(composerImpl, 6))
                // The default puts the O_2 i() colour in both container positions, so a disabled
                // card keeps its enabled container colour. Content uses g(), and disabled content
                // uses f() passed through U0.v_2.b with jf.c0_2.C(composerImpl, 6).
                resolvedColors = Z_2(containerColor, contentColor, containerColor, disabledContentColor)
                composerImpl.r(false)
            } else {
                resolvedColors = colors
            }
            // The ten masks together keep bits 1-30 of changed and drop bit 0, so the caller's
            // slots pass through in their own positions. defaults 0 makes SurfaceCard use every
            // value given here, and the null elevation means the card is drawn at 0f.
            SurfaceCard(
                onClick, modifier, true, interactionSource, null, shape, border, resolvedColors, J_2.a, content,
                composerImpl,
                (changed and 0xe) or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00) or
                    (0xe000 and changed) or (0x70000 and changed) or (0x380000 and changed) or
                    (0x1c00000 and changed) or (0xe000000 and changed) or (changed and 0x70000000),
                0
            )
            composerImpl.r(false)
        }

        /**
         * A 16f-padded B1_2.e element with U0.v_2.f colours, a 2f value from B1_2.x and content
         * from D6.c_2 that receives onClick. Unlike the other composables here, the flag and
         * defaults words come first in the parameter list.
         */
        @JvmStatic
        fun CloseButton(changed: Int, defaults: Int, modifier: N0.p_2?, composer: Composer?, onClick: mj.a_2) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-1752276237)
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
            }
            // Two slots: mask 0x5b and value 18 require both modifier and onClick marked 2 or 6.
            if ((dirty and 0x5b) == 18 && composerImpl.E()) {
                composerImpl.U()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                val padding = 16f
                // a_2.q receives 16f for three of its values and mask 2. 196608 and 18 are the
                // flag and mask words for B1_2.e.
                B1_2.e(
                    androidx.compose.foundation.layout.a_2.q(resolvedModifier, padding, 0.0f, padding, padding, 2),
                    null,
                    B1_2.w(U0.v_2.f, composerImpl, 6),
                    B1_2.x(2f, composerImpl, 62),
                    null,
                    J0.b_2.b(51609061, composerImpl, D6.c_2(dirty, 21, onClick)),
                    composerImpl,
                    196608,
                    18
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = m5.f_2(resolvedModifier, onClick, changed, defaults, 15)
            }
        }

        /**
         * Emits a single node with the k8.e_2.a measure policy around the given modifier. One
         * slot: mask 0xb and value 2 let it skip only when modifier is marked 2.
         */
        @JvmStatic
        fun LoadingBox(modifier: N0.p_2?, composer: Composer?, changed: Int) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-1856253139)
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.E()) {
                composerImpl.U()
            } else {
                val measurePolicy = k8.e_2.a
                composerImpl.c0(544976794)
                val hash = composerImpl.P
                val materialized = N0.a_2.d(modifier, composerImpl)
                val locals = composerImpl.n()
                val constructor = m1.j_2.b
                composerImpl.c0(1405779621)
                if (composerImpl.a !is B0.f_2) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    // When O is true, the node is created through a5.d_2(23, constructor) rather
                    // than from constructor directly.
                    composerImpl.m(a5.d_2(23, constructor))
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composerImpl, measurePolicy, m1.j_2.g)
                B0.e_2.d0(composerImpl, locals, m1.j_2.f)
                // Here the modifier is written before the hash check, while the other nodes in
                // this object write the hash first.
                B0.e_2.d0(composerImpl, materialized, m1.j_2.d)
                val setHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != hash) {
                    Wc.c_2.E(hash, composerImpl, hash, setHash)
                }
                // One node was opened, and Y_2.p is given true, false, false, where EmployeeRow
                // passes three true values after three nodes.
                Y_2.p(composerImpl, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = K5.c_2(modifier, changed, 2)
            }
        }

        /**
         * Defaults the modifier, enabled flag, shape, border and colours through bits 0x2, 0x4,
         * 0x20, 0x40 and 0x80, then calls SurfaceCard with a remembered interaction source, null
         * elevation and J_2.e padding. There is no skip test of its own; the c0 group opened at
         * entry is closed by the final r(false).
         */
        @JvmStatic
        fun DefaultCard(
            onClick: mj.a_2?,
            modifier: N0.p_2?,
            enabled: Boolean,
            shape: l0.a_2?,
            border: Z.v_2?,
            colors: Z_2?,
            content: J0.a_2?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.c0(288797557)
            val resolvedModifier = if ((defaults and 2) != 0) N0.m_2.b else modifier
            val resolvedEnabled = if ((defaults and 4) != 0) true else enabled
            composerImpl.c0(-492369756)
            val remembered = composerImpl.P()
            val source = if (remembered === B0.m_2.a) Wc.c_2.x(composerImpl) else remembered
            composerImpl.r(false)
            // Shape defaults to the same K1 value SurfaceCard would choose, border to null, and
            // colours to J_2.c(0L, composerImpl, 7). changed is forwarded with bit 0 dropped, and
            // defaults 0 stops SurfaceCard from replacing any of these values.
            SurfaceCard(
                onClick,
                resolvedModifier,
                resolvedEnabled,
                source as d0.k_2,
                null,
                if ((defaults and 0x20) != 0) (composerImpl.l(L1_2.a) as K1).a else shape,
                if ((defaults and 0x40) != 0) null else border,
                if ((defaults and 0x80) != 0) J_2.c(0L, composerImpl, 7) else colors,
                J_2.e,
                content,
                composerImpl,
                (changed and 0xe) or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00) or
                    (0xe000 and changed) or (0x70000 and changed) or (0x380000 and changed) or
                    (0x1c00000 and changed) or (0xe000000 and changed) or (changed and 0x70000000),
                0
            )
            composerImpl.r(false)
        }

        // Hands each pointer event to the callback until a change reports b() or no pointer stays down
        @JvmStatic
        suspend fun g1.y_2.awaitStableState(onStateChange: mj.k_2?) {
            while (true) {
                val event = awaitPointerEvent()
                val changes = event.a
                // Checked before the callback, so an event in which any change reports b() is
                // never handed to onStateChange.
                for (index in 0 until changes.size) {
                    if ((changes[index] as g1.n_2).b()) {
                        return
                    }
                }
                // A null callback throws here, but only after the first event that has no change
                // reporting b().
                onStateChange!!.invoke(event)
                val updated = event.a
                var pressed = false
                // With no change marked d, the loop ends after delivering this event. An event
                // with an empty change list also ends it after exactly one callback.
                for (index in 0 until updated.size) {
                    if ((updated[index] as g1.n_2).d) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
            }
        }

        /**
         * Writes count question marks separated by commas: count 3 gives "?,?,?" and count 1 gives
         * "?". With zero or a negative count nothing is appended and a null receiver is never
         * touched.
         */
        @JvmStatic
        fun StringBuilder?.appendPlaceholders(count: Int) {
            for (i in 0 until count) {
                this!!.append("?")
                // The comma is skipped after the last mark, so the output never ends with a
                // separator.
                if (i < count - 1) {
                    append(",")
                }
            }
        }

        /**
         * A null closeable is ignored. Without a cause, anything close() throws propagates. With a
         * cause, a failure from close() is passed to ob.b_2.U with that cause rather than thrown.
         */
        @JvmStatic
        fun closeWithSuppressed(
            closeable: Closeable?,
            cause: Throwable?
        ) {
            when {
                closeable == null -> Unit
                cause == null -> closeable.close()
                else -> try {
                    closeable.close()
                } catch (suppressed: Throwable) {
                    ob.b_2.U(cause, suppressed)
                }
            }
        }

        /**
         * Converts through w.r_2.n: 0 becomes 3, while 1 and 2 stay the same. Any other value from
         * w.r_2.n throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun mapToResultCode(resultCode: Int): Int {
            jf.t0.F(resultCode, "<this>")
            return when (w.r_2.n(resultCode)) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Built on the first call and stored in doneIcon, so later calls return the same object
         * without rebuilding.
         */
        @JvmStatic
        fun filledDoneIcon(): a1.f_2 {
            val existing = doneIcon
            if (existing != null) return existing

            // The builder is named "Filled.Done" with four 24.0f values, 0L, 0, false and mask 96.
            val builder = a1.e_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = H_2.a
            val fill = W_2(U0.v_2.b)
            // Eight path entries are added: seven point entries (some absolute, two relative ±1.4
            // pairs), ending back at (9.0, 16.2), followed by a1.j_2.c.
            val path = ArrayList<Any>(32)
            path.add(a1.n_2(9.0f, 16.2f))
            path.add(a1.m_2(4.8f, 12.0f))
            path.add(a1.u_2(-1.4f, 1.4f))
            path.add(a1.m_2(9.0f, 19.0f))
            path.add(a1.m_2(21.0f, 7.0f))
            path.add(a1.u_2(-1.4f, -1.4f))
            path.add(a1.m_2(9.0f, 16.2f))
            path.add(a1.j_2.c)
            a1.e_2.a(builder, path, fill, 1.0f, 1.0f, 2)

            // builder.b() produces the icon, which is cached before being returned.
            val icon = builder.b()
            doneIcon = icon
            return icon
        }

        /**
         * The p argument is ignored; this delegates to the receiver's no-argument invoke.
         */
        @JvmStatic
        fun rk.m_2.invoke(p: tj.w_2): Any? = invoke()

        /**
         * Pairs type with tj.B_2.INVARIANT inside a new tj.A_2.
         */
        @JvmStatic
        fun invariant(type: tj.x_2): tj.A_2 = tj.A_2(tj.B_2.INVARIANT, type)

        /**
         * map calls a() on every value before all combines the results, so no field is skipped
         * after a false. An empty map gives true.
         */
        @JvmStatic
        fun Map<y6.a_2, V4.k_2>.allFieldsValid(): Boolean = values.map { it.a() }.all { it }

        /**
         * Order matters: jb.q_2 and jb.p_2 values are returned unchanged. Any other Serializable
         * is wrapped in jb.p_2, and everything else, null included, goes into a new jb.q_2 through
         * field a. Example: null fails all three is checks and returns a jb.q_2 whose a is null.
         */
        @JvmStatic
        fun mapToUserInfo(supplier: jb.o_2?): jb.o_2? = when (supplier) {
            is jb.q_2 -> supplier
            is jb.p_2 -> supplier
            is Serializable -> jb.p_2(supplier)
            else -> {
                val memoizing = jb.q_2()
                memoizing.a = supplier
                memoizing
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseBankAccount(json: JSONObject?): T0_2 {
            // The holder and account types match the string from bc.v0.Z against each constant's a
            // field; no match gives UNKNOWN rather than an exception.
            val holderType = Q0_2.values().find { bc.v0.Z("account_holder_type", json) == it.a } ?: Q0_2.UNKNOWN
            val accountType = R0_2.values().find { bc.v0.Z("account_type", json) == it.a } ?: R0_2.UNKNOWN
            val bankName = bc.v0.Z("bank_name", json)
            val fingerprint = bc.v0.Z("fingerprint", json)
            val last4 = bc.v0.Z("last4", json)
            val linkedAccount = bc.v0.Z("linked_account", json)
            var networks: S0_2? = null
            // json must be non-null by here or !! throws. The networks object is built only when
            // the "networks" key exists and otherwise stays null.
            if (json!!.has("networks")) {
                val preferred = bc.v0.Z("preferred", json.optJSONObject("networks"))
                val networksJson = json.optJSONObject("networks")
                // getJSONArray throws JSONException when "networks" has no "supported" array. When
                // bc.v0.R returns null, Zi.v_2.a is used instead, and each item must be non-null
                // before it is turned into a String.
                val supported = (bc.v0.R(networksJson?.getJSONArray("supported")) ?: Zi.v_2.a) as Iterable<*>
                networks = S0_2(preferred, supported.map { it!!.toString() })
            }
            val routingNumber = bc.v0.Z("routing_number", json)
            return T0_2(holderType, accountType, bankName, fingerprint, last4, linkedAccount, networks, routingNumber)
        }

        /**
         * Fills a u6.c_2 one entry at a time, starting from all nulls, so an empty map returns the
         * all-null state. Each u6.a call passes the previous state, the new value in one position,
         * and a mask that is 127 with one bit cleared (126, 125, 123, 119 and 111 clear bits 0-4),
         * matching the position that carries the value.
         */
        @JvmStatic
        fun Map<y6.a_2, V4.k_2>.toFormState(): u6.c_2 {
            var state = u6.c_2(null, null, null, null, null, null, null)
            for ((field, value) in this) {
                // Selected by field.ordinal, so keys with an ordinal of 5 or more throw
                // NoWhenBranchMatchedException.
                state = when (field.ordinal) {
                    0 -> u6.a(state, oj.a_2.j0(value), null, null, null, null, null, null, 126)
                    1 -> u6.a(state, null, oj.a_2.j0(value), null, null, null, null, null, 125)
                    2 -> u6.a(state, null, null, oj.a_2.j0(value), null, null, null, null, 123)
                    // For ordinal 3 the value must be a V4.p_2 whose f.value is a non-null B4.C_2;
                    // otherwise the cast or the !! throws. Its b is what goes into the fourth
                    // position.
                    3 -> {
                        // This field is a selection; its chosen option carries the value
                        val option = (value as V4.p_2).f.value as B4.C_2?
                        u6.a(state, null, null, null, option!!.b, null, null, null, 119)
                    }
                    4 -> u6.a(state, null, null, null, null, oj.a_2.j0(value), null, null, 111)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return state
        }

        /**
         * Same shape as allFieldsValid but calls validate(): every field is validated before the
         * results are combined, and an empty map gives true.
         */
        @JvmStatic
        fun Map<y6.a_2, V4.k_2>.validateAllFields(): Boolean {
            return values.map { inputInfo -> inputInfo.validate() }.all { it }
        }
    }
}
