/*
 * Draws one of six pieces of UI from a single captured index: an amount field with a "0.00"
 * placeholder and an underline, a destination card whose image and texts depend on the index, and
 * four tab-indicator variants. invoke reads content differently by case: the inner text field
 * lambda in case 0, nothing in case 1, an indicator scope in case 3, and the tab position list in
 * the rest. Cases 0 and 1 build their layout nodes inline. Each node follows the same sequence of
 * composer calls, from reading its policy and key hash, through f0 and the setter updates, to a
 * closing r(true).
 */
package app.forex.loadcard

import k1.*
import N0.*
import v1.*
import U0.*
import B0.*
import U0.O_2
import androidx.compose.material3.TabIndicatorModifier
import androidx.compose.runtime.Composer
import r0.Q_2
import r0.w2_2
import theme.AccentColor
import theme.AmountTextStyle
import theme.LabelTextStyle
import theme.PlaceholderColor
import theme.TitleTextStyle
import v1.K_2
import app.lazylist.H3_2
import app.lazylist.h3_2
import app.lazylist.j3_2
import app.lazylist.r3_2
import r0.g
import Yi.a

/** Three-argument composable lambda for text-field decoration, destination cards and tab indicators, picked by [caseIndex]. */
class TabContentLambda(val selectedTabIndex: Int, val caseIndex: Int) :
    kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * selectedTabIndex is read as a destination number in case 1 and as an index into the tab
     * position list in cases 2, 4 and the default.
     */
    override fun invoke(content: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Text field decoration: a column with the placeholder and the field, then an underline.
                val innerTextField = content as mj.n_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 1-3 of changed (mask 0xe) are clear, 4 or 2 is added depending on
                // composer.i(innerTextField). Otherwise changed is used as is.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as B0.s_2).i(innerTextField)) 4 else 2) else changed
                // Mask 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4 set with the
                // rest clear. For example, dirty 18 qualifies while 19 or 26 does not; only then,
                // and only when E() is true, is U() called instead of drawing.
                if ((dirty and 0x5b) == 18 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val modifier = N0.m_2.b
                    // The policy, key hash, locals and modifier are all read before f0 is called.
                    // The key hash captured here is what P() is compared with further down.
                    val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
                    val composerImpl = composer as B0.s_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = N0.a_2.d(modifier, composer)
                    val createNode = m1.j_2.b
                    val validApplier = composerImpl.a is B0.f_2
                    // If the composer's applier is not a B0.f_2, B0.e_2.Q() runs and then a
                    // NullPointerException is thrown, so nothing below is reached.
                    if (!validApplier) {
                        B0.e_2.Q()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    // createNode is passed to m only when O is true. Otherwise o0 is called
                    // instead.
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = m1.j_2.g
                    B0.e_2.d0(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.f
                    B0.e_2.d0(composer, columnLocals, setLocals)
                    val setKeyHash = m1.j_2.j
                    // The key hash is written only when O is true or when P() no longer equals the
                    // hash captured before this node began.
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        Wc.c_2.E(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    B0.e_2.d0(composer, columnModifier, setModifier)
                    // The box's node sequence starts before the column's closing r(true), so the
                    // box sits inside the column.
                    val boxPolicy = e0.q_2.e(N0.b_2.a, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxModifier = N0.a_2.d(modifier, composer)
                    if (!validApplier) {
                        B0.e_2.Q()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composer, boxPolicy, setMeasurePolicy)
                    B0.e_2.d0(composer, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                        Wc.c_2.E(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    B0.e_2.d0(composer, boxModifier, setModifier)
                    // The placeholder is only visible while the index is not positive.
                    val placeholderModifier = a.a_2.z(modifier, if (selectedTabIndex <= 0) 1.0f else 0.0f)
                    val amountStyle = K_2.a(AmountTextStyle, 0L, com.bumptech.glide.c_2.P(32), null, null, 0L, null, 0, 0L, null,
                            null, 16777213)
                    // The "0.00" text gets placeholderModifier: selectedTabIndex 0 passes 1.0f and
                    // 2 passes 0.0f. It is emitted before innerTextField, so both share the box.
                    H3_2.b("0.00", placeholderModifier, PlaceholderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            amountStyle, composer, 390, 0, 65528)
                    // Only the bits under mask 0xe, the ones computed for innerTextField above,
                    // are forwarded as its changed flags.
                    innerTextField.invoke(composer, dirty and 0xe)
                    // This r(true) follows the box's children. The underline below is therefore
                    // emitted after the box and inside the column, which the second r(true) then
                    // ends.
                    composerImpl.r(true)
                    e0.q_2.a(androidx.compose.foundation.a_2.b(android.support.v4.media.session.b_2.s(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.q(modifier,
                            0.0f, 4f, 0.0f, 0.0f, 13), 1.0f), 2f), l0.j_2.a), AccentColor, O_2.a), composer, 0)
                    composerImpl.r(true)
                }
            }
            1 -> {
                // Destination card: background image, corner icon and a column with name and approval count.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Case 1 reads no content, so changed is used without a dirty step. Mask 0x51
                // keeps bits 0, 4 and 6, and only 16 passes: changed 16 qualifies, while 17 does
                // not.
                if ((changed and 0x51) == 16 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val modifier = N0.m_2.b
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val boxPolicy = e0.q_2.e(N0.b_2.a, false)
                    val composerImpl = composer as B0.s_2
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxModifier = N0.a_2.d(fillModifier, composer)
                    val createNode = m1.j_2.b
                    val validApplier = composerImpl.a is B0.f_2
                    if (!validApplier) {
                        B0.e_2.Q()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = m1.j_2.g
                    B0.e_2.d0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = m1.j_2.f
                    B0.e_2.d0(composer, boxLocals, setLocals)
                    val setKeyHash = m1.j_2.j
                    if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                        Wc.c_2.E(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = m1.j_2.d
                    B0.e_2.d0(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val destination = selectedTabIndex
                    // selectedTabIndex 0 picks 2131231908, 1 picks 2131231903, and every other
                    // value, negatives included, picks 2131231918. The name and approval text
                    // below follow the same three-way split.
                    val imageRes = if (destination != 0) (if (destination != 1) 2131231918 else 2131231903) else 2131231908
                    val imageModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    com.bumptech.glide.c_2.o(j2.e_2.y(imageRes, composer, 0), null, imageModifier, null, k1.j_2.a, 0.0f, null,
                            composer, 25016, 104)
                    val iconModifier = androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, N0.b_2.c), 12f)
                    com.bumptech.glide.c_2.o(j2.e_2.y(2131231703, composer, 0), null, iconModifier, null, null, 0.0f, null,
                            composer, 56, 120)
                    val labelsModifier = androidx.compose.foundation.layout.a_2.q(boxScope.a(modifier, N0.b_2.g), 0.0f, 0.0f, 0.0f, 32f,
                            7)
                    val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnModifier = N0.a_2.d(labelsModifier, composer)
                    if (!validApplier) {
                        B0.e_2.Q()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(createNode)
                    } else {
                        composerImpl.o0()
                    }
                    B0.e_2.d0(composer, columnPolicy, setMeasurePolicy)
                    B0.e_2.d0(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        Wc.c_2.E(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    B0.e_2.d0(composer, columnModifier, setModifier)
                    // For example, selectedTabIndex 1 gives "Dubai" and "52k visas approved". 2, 5
                    // and -1 all give "Thailand" and "32k visas approved".
                    val name = if (destination != 0) (if (destination != 1) "Thailand" else "Dubai") else "Malaysia"
                    val horizontalPadding = 10f
                    // The same horizontalPadding value of 10f goes into both the name's modifier
                    // and the approval text's modifier.
                    val nameModifier = androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0.0f, 0.0f, 1f, 6)
                    val nameStyle = TitleTextStyle
                    val textColor = U0.v_2.f
                    w2_2.b(name, nameModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle,
                            composer, 432, 1572864, 65528)
                    val approvals = if (destination != 0) (if (destination != 1) "32k visas approved" else "52k visas approved")
                            else "12k visas approved"
                    val cornerRadius = 6f
                    val badgeModifier = android.support.v4.media.session.b_2.s(modifier, l0.j_2.b(0.0f, cornerRadius, cornerRadius, 0.0f, 9))
                    // The approval text's background comes from the value read through the
                    // composer with Q_2.a. Its text color is textColor, the same as the name's.
                    val localColors = Q_2.a
                    w2_2.b(approvals,
                            androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(badgeModifier,
                            ((composer as B0.s_2).l(localColors) as r0.O_2).g(), O_2.a), horizontalPadding, 5f), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            K_2.a(LabelTextStyle, textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0,
                            0, 65532)
                    // These two r(true) calls follow the column and then the box that were started
                    // above.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
            2 -> {
                val tabPositions = content as List<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val defaults = j3_2.a
                // selectedTabIndex must be a valid index into tabPositions, or get throws. The
                // matching entry goes to Hk.d_2 with 28, and the result feeds the modifier.
                val position = tabPositions[selectedTabIndex] as h3_2
                val offset = Hk.d_2(position, 28)
                val indicatorModifier = androidx.compose.foundation.layout.a_2.o(N0.j_2(offset), 8f, 0.0f, 2)
                // Unlike case 4, this variant passes AccentColor and an extra 8f step on the
                // modifier, with the flags 384 and 2.
                defaults.b(0.0f, 384, 2, AccentColor, indicatorModifier, composer)
            }
            3 -> {
                val indicatorScope = content as r3_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 1-2 of changed are clear, bit 3 decides which composer check runs: g
                // when bit 3 is clear, i when it is set. The result adds 4 or 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) (composer as B0.s_2).g(indicatorScope) else (composer as B0.s_2).i(indicatorScope)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear.
                // For example, dirty 18 or 50 qualifies, while 19 does not.
                if ((dirty and 0x13) == 18 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // The indicator is built from the scope's a value and selectedTabIndex alone,
                    // with no tab position list involved.
                    j3_2.a.a(Float.NaN, 0.0f, 196656, 28, 0L, TabIndicatorModifier(indicatorScope.a, selectedTabIndex), null, composer)
                }
            }
            4 -> {
                val tabPositions = content as List<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val defaults = j3_2.a
                val position = tabPositions[selectedTabIndex] as h3_2
                val offset = Hk.d_2(position, 28)
                // Same lookup as case 2, but with color 0L, no extra modifier step and the flags
                // 3072 and 6. The index is not range-checked.
                defaults.b(0.0f, 3072, 6, 0L, N0.j_2(offset), composer)
            }
            else -> {
                val tabPositions = content as List<*>
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val size = tabPositions.size
                val index = selectedTabIndex
                // Only this variant checks the index. With three positions, index 3 draws nothing,
                // while index 1 draws just as case 4 does.
                if (index < size) {
                    val defaults = j3_2.a
                    val position = tabPositions[index] as h3_2
                    val offset = Hk.d_2(position, 28)
                    defaults.b(0.0f, 3072, 6, 0L, N0.j_2(offset), composer)
                }
            }
        }
        // All six cases return the same Yi.z_2.a value, including the paths that call U() instead
        // of drawing.
        return Yi.z_2.a
    }
}
