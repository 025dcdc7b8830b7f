/*
 * Declares an abstract base with four reflection hooks over a Class, and a companion of static
 * helpers of three kinds: Compose functions that emit layout nodes through the cast composer,
 * plain converters (account snapshots to models, enum ordinals to codes, JSON to a card, quoted
 * keys, a bit-packed matrix built from a polynomial), and Android glue for text layouts, Handler
 * creation and string resources. The Compose functions nest: PickupSection builds address and date
 * text, then calls LabeledSection twice, SameDayClosedNotice and DatePicker in that order, while
 * DateChip, BulletPoint and the rest stand alone. Each takes a changed bitmask with three bits per
 * parameter above bit 0 and, where present, a defaults mask whose low bits mark omitted
 * parameters. Each reads these before emitting anything and ends by handing its arguments to the
 * scope it obtains. The companion's only mutable field is cachedArrowBackIcon, filled by the first
 * arrowBackIcon call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.compose2

import G1.*
import k1.*
import N0.*
import J0.*
import t1.*
import v1.*
import U0.*
import B0.*
import A7.A_2
import B0.Z_2
import B0.b1_2
import B0.e0_2
import Qf.T_2
import U0.O_2
import U0.W_2
import Wj.f0_2
import Z.g0_2
import app.vector.H_2
import accounts.AccountsSnapshot
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.Log
import facade.LayoutWeightElement
import androidx.compose.runtime.Composer
import com.horcrux.svg.h0_2
import com.posthog.internal.PostHogApiError
import re.a
import re.b
import re.g
import re.i
import re.m
import pg.e
import e0.m0_2
import io.ktor.utils.io.x_2
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.LocalDate
import jf.t2_2
import app.visa.flow2.c2_2
import app.visa.flow2.t0
import k1.b0_2
import kotlin.jvm.internal.Ref
import models.AccountModel
import models.AccountsModel
import models.BankModel
import org.json.JSONObject
import app.model.PickupDate
import app.model.PickupAddress as UserAddresses
import q0.F_2
import r0.N0_2
import r0.w2_2
import rg.w0
import theme.AppColors
import theme.AppTypography
import app.ui6.UiUtils
import app.ui6.DateRow
import app.ui6.capitalize
import v1.K_2
import app.lazylist.H3_2
import app.lazylist.j2_2
import app.lazylist.s1_2
import O1.b
import O1.c
import O1.d
import O1.e
import O1.f
import O1.g
import r0.i
import wm.a
import wm.b
import wm.c
import wm.d
import a1.b
import a1.f
import a1.k
import a1.m
import a1.n
import a1.p
import a1.s

/**
 * Four abstract hooks describe a record-like class through reflection: whether type is a record,
 * its component names, a constructor, and the accessor Method for one Field. None of the companion
 * helpers call them, so the companion works without any subclass. Oe.b_2 is named without a
 * constructor call, so Kotlin requires it to be an interface that this class implements.
 */
abstract class ComposeHelpers : Oe.b_2 {

    abstract fun findAccessor(type: Class<*>, field: Field): Method

    abstract fun findConstructor(type: Class<*>): Constructor<*>

    abstract fun componentNames(type: Class<*>): Array<String>

    abstract fun isRecordType(type: Class<*>): Boolean

    companion object {
        /**
         * Used once, as the second argument of x_2.d in SameAsShippingCheckbox; the string equals
         * the constant's own name, so a lookup by that literal text finds the same value.
         */
        private const val SAME_AS_SHIPPING_CHECKBOX_TEST_TAG = "SAME_AS_SHIPPING_CHECKBOX_TEST_TAG"

        @JvmField
        var cachedArrowBackIcon: a1.f_2? = null

        /**
         * Looks up id through the object j2.i_2.R(composer) returns and formats it with formatArgs
         * through the getString(id, args) overload. StaticTextElement is the caller here and
         * passes a copy of its own array, so the formatting never sees the array element.c was
         * turned into.
         */
        @JvmStatic
        fun formatStringResource(
            id: Int,
            formatArgs: Array<out Any?>,
            composer: Composer,
        ): String {
            return j2.i_2.R(composer).getString(id, *formatArgs)
        }

        /**
         * Same lookup as formatStringResource without format arguments; SameAsShippingCheckbox
         * calls it for the label only when the controller supplies a non-null resource id.
         */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String {
            return j2.i_2.R(composer).getString(id)
        }

        /**
         * Returns the empty modifier unchanged when g0_2.a() is false; only when it is true is
         * that empty modifier combined with Hk.d_2(state, 23) through N0.a_2.b, so state has no
         * effect at all on the false path.
         */
        @JvmStatic
        fun conditionalModifier(state: F_2): N0.p_2 {
            val modifier = N0.m_2.b
            if (!g0_2.a()) {
                return modifier
            }
            return N0.a_2.b(modifier, Hk.d_2(state, 23))
        }

        /**
         * Builds one AccountModel per snapshot account, each carrying a BankModel copied from the
         * chosen matrix bank, plus a BankModel list of every matrix bank in its original order,
         * including banks no account refers to. With no accounts the result holds only the bank
         * list; with accounts but an empty matrixAccounts the final first() throws
         * NoSuchElementException. Example: banks b1 and icici with account bankId b9 pick the
         * icici bank; banks b1 and b3 with bankId b9 pick b1.
         */
        @JvmStatic
        fun toAccountModels(snapshot: AccountsSnapshot): AccountsModel {
            val matrixAccounts = snapshot.matrixAccounts
            val accounts =
                snapshot.accounts.map { account ->
                    // Matching bank first, then the ICICI bank, then whatever comes first
                    val bank =
                        matrixAccounts.find { bank -> account.bankId == bank.azureBankId }
                            ?: matrixAccounts.find { bank -> bank.azureBankId == "icici" }
                            ?: matrixAccounts.first()
                    // The seven BankModel fields are copied in the same order here and in banks
                    // below, so a change to BankModel's constructor must be made in both places.
                    // account.bankId is kept as given, so it differs from the embedded bank's
                    // azureBankId whenever a fallback bank was picked.
                    AccountModel(
                        account.accountType,
                        account.accountNumber,
                        account.bankId,
                        BankModel(
                            bank.azureBankId,
                            bank.name,
                            bank.srcBankName,
                            bank.ifscCode,
                            bank.logoUrl,
                            bank.micrText,
                            bank.zoomWidgetsKey,
                        ),
                        account.isPrimary,
                    )
                }
            val banks =
                matrixAccounts.map { bank ->
                    BankModel(
                        bank.azureBankId,
                        bank.name,
                        bank.srcBankName,
                        bank.ifscCode,
                        bank.logoUrl,
                        bank.micrText,
                        bank.zoomWidgetsKey,
                    )
                }
            return AccountsModel(accounts, banks)
        }

        /**
         * Lays out one full-width bordered column: pickup location, a spacer, pickup date, the
         * same-day notice and the date picker, in that order. Bit 0 of defaults swaps modifier for
         * the empty modifier; no dirty mask is computed, so the body runs on every pass whatever
         * changed holds. The notice is emitted unconditionally, with no check against the selected
         * date.
         */
        @JvmStatic
        fun PickupSection(
            modifier: N0.p_2?,
            selectedAddress: UserAddresses?,
            pickupDates: List<*>,
            selectedPickupDate: PickupDate?,
            defaultPickupDate: PickupDate?,
            onDateSelected: mj.k_2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Every composable in the companion casts composer to B0.s_2 the same way and fails
            // with ClassCastException for any other Composer implementation; each passes its own
            // fixed key to d0.
            val composerImpl = composer as B0.s_2
            composerImpl.d0(1850211565)
            val empty = N0.m_2.b
            val resolvedModifier: N0.p_2? = if ((defaults and 1) != 0) empty else modifier
            val fullWidth = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
            val borderColor = AppColors.borderColor
            val cardSpacing = 16f
            val cardModifier =
                androidx.compose.foundation.layout.a_2.o(
                    Hd.d_2.J(fullWidth, 1f, borderColor, l0.j_2.a(cardSpacing)),
                    0.0f,
                    cardSpacing,
                    1,
                )
            // Column node wrapping the whole section
            val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
            // keyHash, localMap and the materialized cardModifier are read before f0() opens the
            // node and written right after it, in a fixed order, through the m1.j_2 setters g, f
            // and d; DatePicker, SameDayClosedNotice, DateChip and BulletPoint repeat this
            // sequence for every node they open.
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = N0.a_2.d(cardModifier, composerImpl)
            val nodeFactory = m1.j_2.b
            // Q() is reached only when the applier field a is not a B0.f_2; every node-opening
            // block in the companion runs this check before f0().
            if (composerImpl.a !is B0.f_2) {
                B0.e_2.Q()
            }
            composerImpl.f0()
            // O picks between m(nodeFactory) and o0(); O also forces the key-hash write below,
            // which otherwise runs only when P() no longer equals keyHash.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composerImpl, columnPolicy, m1.j_2.g)
            B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
            val setKeyHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != keyHash) {
                Wc.c_2.E(keyHash, composerImpl, keyHash, setKeyHash)
            }
            B0.e_2.d0(composerImpl, materialized, m1.j_2.d)
            // Each address part is passed to b() only when non-null, with ", " before address2,
            // city and state and " - " before pinCode. Example: address1 "A", city "C", pinCode
            // "P" and the rest null give "A, C - P"; with address1 null the text starts with ", ",
            // and a null selectedAddress leaves it empty. state contributes its stateName, not the
            // object.
            val addressBuilder = v1.c_2()
            if (selectedAddress?.address1 != null) {
                addressBuilder.b(selectedAddress.address1)
            }
            if (selectedAddress?.address2 != null) {
                addressBuilder.b(", ")
                addressBuilder.b(selectedAddress.address2)
            }
            if (selectedAddress?.city != null) {
                addressBuilder.b(", ")
                addressBuilder.b(selectedAddress.city)
            }
            if (selectedAddress?.state != null) {
                addressBuilder.b(", ")
                addressBuilder.b(selectedAddress.state.stateName)
            }
            if (selectedAddress?.pinCode != null) {
                addressBuilder.b(" - ")
                addressBuilder.b(selectedAddress.pinCode)
            }
            val formattedAddress = addressBuilder.h()
            val horizontalPadding = 12f
            // defaults is 2, the size bit, so LabeledSection replaces the 0.0f passed here with
            // 24. changed is 3078 = 6 + 3072, the same values LabeledSection ors in for a
            // defaulted modifier and label, so it compares neither argument.
            LabeledSection(
                androidx.compose.foundation.layout.a_2.o(empty, horizontalPadding, 0.0f, 2),
                0.0f,
                2131231800,
                "Pickup Location",
                formattedAddress,
                composerImpl,
                3078,
                2,
            )
            // spacerHeight (10) is used again as the second number given to a_2.n for the notice
            // further down, so changing it moves both.
            val spacerHeight = 10f
            e0.c_2.b(androidx.compose.foundation.layout.d_2.g(empty, spacerHeight), composerImpl)
            val dateBuilder = v1.c_2()
            // Text stays empty when no date is selected. A date equal to LocalDate.now(), read in
            // the system default time zone, gets "Today, " and one equal to the next day gets
            // "Tomorrow, "; any other date has no prefix. The date then follows through
            // UiUtils.formatDate with dd, MMMM yyyy: two-digit day, comma, full month name and
            // year.
            if (selectedPickupDate?.date != null) {
                val date = selectedPickupDate.date
                if (date == LocalDate.now()) {
                    dateBuilder.b("Today, ")
                } else {
                    val sameDate = selectedPickupDate.date
                    if (sameDate == LocalDate.now().plusDays(1L)) {
                        dateBuilder.b("Tomorrow, ")
                    }
                }
                dateBuilder.b(UiUtils.formatDate("dd, MMMM yyyy", selectedPickupDate.date))
            }
            val formattedDate = dateBuilder.h()
            // Unlike the location section, defaults is 0, so the 22f icon size is kept. changed is
            // 3120 = 48 + 3072, marking size and label the way LabeledSection marks defaulted ones
            // (0x30 and 0xc00), while the modifier slot stays zero and is compared.
            LabeledSection(
                androidx.compose.foundation.layout.a_2.q(empty, horizontalPadding, 2f, horizontalPadding, 0.0f, 8),
                22f,
                2131231685,
                "Passport Pick-Up Date",
                formattedDate,
                composerImpl,
                3120,
                0,
            )
            // changed 6 is the value SameDayClosedNotice ors in for a defaulted modifier, so its
            // (changed and 0xe) check sees a non-zero slot and does not call g(modifier).
            SameDayClosedNotice(
                androidx.compose.foundation.layout.a_2.n(empty, horizontalPadding, spacerHeight),
                composerImpl,
                6,
                0,
            )
            // The flag argument moves the slot of onDateSelected from PickupSection's sixth
            // position (bits 16 to 18) to DatePicker's fifth (bits 13 to 15, mask 0xe000) by
            // shifting right 3, then adds the fixed 0x1246 for the other slots; DatePicker only
            // stores it in its scope.
            DatePicker(
                empty,
                pickupDates,
                selectedPickupDate,
                defaultPickupDate,
                onDateSelected,
                composerImpl,
                ((changed shr 3) and 0xe000) or 0x1246,
                0,
            )
            // r(true) follows the last child of the column opened at f0() above; each node opened
            // in the companion is matched by one r(true) after its children, except in DateChip.
            composerImpl.r(true)
            // C6.c_2 receives resolvedModifier rather than the raw modifier, together with the
            // original changed and defaults; every composable here ends with the same v() and
            // scope.d step, each with its own factory and trailing int.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d =
                    C6.c_2(
                        resolvedModifier,
                        selectedAddress,
                        pickupDates,
                        selectedPickupDate,
                        defaultPickupDate,
                        onDateSelected,
                        changed,
                        defaults,
                        22,
                    )
            }
        }

        /**
         * Reads the ordinal's entry from the table ok.u_2 holds for Wj.f0_2, with null mapped to
         * -1. Entries 1 to 6 pick one Cj.o_2 value each; null and any entry outside 1 to 6 fall to
         * Cj.o_2.a, which entry 2 also returns, so the result cannot show whether the input was
         * null.
         */
        @JvmStatic
        fun toVisibility(visibility: f0_2?): Cj.n_2 {
            val index = if (visibility == null) -1 else ok.u_2.`$SwitchMap$Wj$f0_2`[visibility.ordinal]
            return when (index) {
                1 -> Cj.o_2.d
                2 -> Cj.o_2.a
                3 -> Cj.o_2.b
                4 -> Cj.o_2.c
                5 -> Cj.o_2.e
                6 -> Cj.o_2.f
                else -> Cj.o_2.a
            }
        }

        /**
         * Holds three values: a list starting empty, a Long starting at 0 and an empty Rect, each
         * built only when P() yields emptyMarker and then handed to l0, otherwise reused as
         * returned. All three, with parties and systemRef, go to the block given to B0.e_2.g;
         * boundsState also feeds the callback attached to the modifier and listState the callback
         * given to a.a_2.d, so that block is the only piece receiving all of them.
         */
        @JvmStatic
        fun PartyList(
            modifier: N0.p_2?,
            parties: List<*>,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-487900041)
            val resolvedModifier: N0.p_2? = if ((defaults and 1) != 0) N0.m_2.b else modifier
            // systemRef is a new Ref.ObjectRef on every pass, created outside the emptyMarker
            // checks, so the block built below gets a fresh, empty holder each time this function
            // runs.
            val systemRef = Ref.ObjectRef<Any?>()
            composerImpl.c0(-3687241)
            var listValue = composerImpl.P()
            val emptyMarker = B0.m_2.a
            val policy = Z_2.f
            if (listValue === emptyMarker) {
                listValue = B0.e_2.V(emptyList<Any?>(), policy)
                composerImpl.l0(listValue)
            }
            composerImpl.r(false)
            val listState = listValue as e0_2<Any?>
            composerImpl.c0(-3687241)
            var timeValue = composerImpl.P()
            if (timeValue === emptyMarker) {
                timeValue = B0.e_2.V(0L, policy)
                composerImpl.l0(timeValue)
            }
            composerImpl.r(false)
            val timeState = timeValue as e0_2<Any?>
            composerImpl.c0(-3687241)
            var boundsValue = composerImpl.P()
            if (boundsValue === emptyMarker) {
                boundsValue = B0.e_2.V(Rect(), policy)
                composerImpl.l0(boundsValue)
            }
            composerImpl.r(false)
            val boundsState = boundsValue as e0_2<Any?>
            // The second argument is the constant Unit; parties and the three states reach the
            // block only through the ml.a_2 constructor.
            B0.e_2.g(composerImpl, Unit, ml.a_2(systemRef, parties, timeState, listState, boundsState, null))
            composerImpl.c0(-3686930)
            // The bounds callback is rebuilt only when g(boundsState) returns true or P() yields
            // emptyMarker; otherwise the stored callback is reused. This pair uses key -3686930,
            // not the -3687241 used for the three plain values.
            val boundsChanged = composerImpl.g(boundsState)
            var boundsCallback = composerImpl.P()
            if (boundsChanged || boundsCallback === emptyMarker) {
                boundsCallback = M7.b_2(boundsState, 14)
                composerImpl.l0(boundsCallback)
            }
            composerImpl.r(false)
            val positioned = androidx.compose.ui.layout.a_2.d(resolvedModifier, boundsCallback as mj.k_2)
            composerImpl.c0(-3686930)
            val listChanged = composerImpl.g(listState)
            var drawCallback = composerImpl.P()
            if (listChanged || drawCallback === emptyMarker) {
                // drawCallback comes from the same M7.b_2 class as boundsCallback, built from
                // listState with 15 instead of boundsState with 14; it is rebuilt under the same
                // rule as the bounds callback.
                drawCallback = M7.b_2(listState, 15)
                composerImpl.l0(drawCallback)
            }
            composerImpl.r(false)
            a.a_2.d(positioned, drawCallback as mj.k_2, composerImpl, 0)
            val scope = composerImpl.v()
            if (scope != null) {
                // M6.c_2 gets resolvedModifier, so a call with defaults bit 0 set stores the empty
                // modifier rather than the null or other value passed in.
                scope.d = M6.c_2(resolvedModifier, parties, changed, defaults, 6)
            }
        }

        /**
         * Maps table entries 1 to 4 to the same ints 1 to 4; null (index -1) and any other entry
         * return 1, which is also the result for entry 1. Example: a value whose table entry is 3
         * returns 3.
         */
        @JvmStatic
        fun toCode(code: Wj.z_2?): Int {
            val index = if (code == null) -1 else ok.u_2.`$SwitchMap$Wj$z_2`[code.ordinal]
            return when (index) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }

        /**
         * Returns false, after passing a message to config.m.b, in exactly two cases: a status
         * below 400, and a 413 while config.i is above 1, which first halves config.i and config.g
         * with a floor of 1. Every other status, including 413 once config.i is 1, returns true
         * without a message. Example: i 50 and g 20 become 25 and 10; i 3 and g 1 become 1 and 1,
         * and the next 413 returns true.
         */
        @JvmStatic
        fun handleFlushError(
            throwable: PostHogApiError,
            config: re.b_2,
        ): Boolean {
            val statusCode = throwable.a
            if (statusCode < 400) {
                config.m.b("Flushing failed with $statusCode, let's try again soon.")
                return false
            }
            if (statusCode == 413) {
                if (config.i > 1) {
                    val i = config.i
                    // Only config.i is tested, so config.g is halved whenever i qualifies, even
                    // when g is already 1; maxOf keeps both at 1 or more.
                    config.i = maxOf(i.floorDiv(2), 1)
                    val g = config.g
                    config.g = maxOf(g.floorDiv(2), 1)
                    config.m.b("Flushing failed with $statusCode, let's try again with a smaller batch.")
                    return false
                }
            }
            return true
        }

        /**
         * Returns a horizontal shift for a right-to-left line (paragraph direction -1) that is
         * ellipsized and whose right edge runs past the layout width; any other line gives 0.
         * ellipsisWidth adds the measured width of the ellipsis character to the span from the
         * first ellipsized character to the line's right edge. Example: width 100, line right 120,
         * glyph 8, ellipsis start at x 90 give ellipsisWidth 38 and (100-120)-(100-38) = -82, or
         * -20-31 = -51 when centered.
         */
        @JvmStatic
        fun ellipsisEndOffset(
            layout: Layout,
            line: Int,
            paint: Paint,
        ): Float {
            if (layout.getEllipsisCount(line) <= 0) {
                return 0f
            }
            val direction = layout.getParagraphDirection(line)
            if (direction != -1) {
                return 0f
            }
            if (layout.getWidth() >= layout.getLineRight(line)) {
                return 0f
            }
            // getEllipsisStart counts from the start of the line, so lineStart is added to get the
            // absolute text offset that getPrimaryHorizontal takes.
            val lineStart = layout.getLineStart(line)
            val ellipsisWidth =
                paint.measureText("…") +
                    (
                        layout.getLineRight(line) -
                            layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    )
            val alignment = layout.getParagraphAlignment(line)
            return when (alignment) {
                Layout.Alignment.ALIGN_CENTER ->
                    (
                        (layout.getWidth() - layout.getLineRight(line)) -
                            (layout.getWidth() - ellipsisWidth) / 2
                    )

                else -> (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - ellipsisWidth)
            }
        }

        /**
         * Mirrors ellipsisEndOffset for a left-to-right line (direction 1) whose left edge is
         * negative; every other case returns 0. ellipsisWidth is the ellipsis glyph plus the span
         * from the line's left edge to the first ellipsized character. Example: left -20, width
         * 100, glyph 8, ellipsis start at x 70 give ellipsisWidth 98 and 20 + 2 = 22, or 20 + 1 =
         * 21 when centered.
         */
        @JvmStatic
        fun ellipsisStartOffset(
            layout: Layout,
            line: Int,
            paint: Paint,
        ): Float {
            val left = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) <= 0) {
                return 0f
            }
            val direction = layout.getParagraphDirection(line)
            if (direction != 1) {
                return 0f
            }
            if (left >= 0f) {
                return 0f
            }
            val lineStart = layout.getLineStart(line)
            val ellipsisWidth =
                paint.measureText("…") +
                    (layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - left)
            val alignment = layout.getParagraphAlignment(line)
            return when (alignment) {
                Layout.Alignment.ALIGN_CENTER -> Math.abs(left) + (layout.getWidth() - ellipsisWidth) / 2
                else -> Math.abs(left) + (layout.getWidth() - ellipsisWidth)
            }
        }

        /**
         * Lays out icon, label and content full width with a measurer, scope and measure policy,
         * handing the children to the T_2 lambda together with dirty, size, iconRes, label and
         * content. Bits 0 to 4 of defaults mark modifier, iconSize, iconRes, label and content as
         * omitted; only modifier and iconSize get replacements (the empty modifier and 24), while
         * the others keep the passed value and only have their flag set.
         */
        @JvmStatic
        fun LabeledSection(
            modifier: N0.p_2?,
            iconSize: Float,
            iconRes: Int,
            label: String?,
            content: v1.f_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-294874228)
            val modifierDefault = defaults and 1
            var size = iconSize
            var dirty: Int
            var resolvedModifier = modifier
            // dirty packs three bits per parameter above bit 0. A defaulted parameter ors in 6 in
            // its slot (6, 0x30, 0x180, 0xc00, 0x6000); a slot the caller left zero is filled from
            // g, d or e on the composer, with the higher value (4, 32, 256, 2048, 16384) when that
            // returns true and the lower (2, 16, 128, 1024, 8192) otherwise; a non-zero caller
            // slot is kept.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val sizeDefault = defaults and 2
            if (sizeDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.d(size)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.e(iconRes)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(label)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(content)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower value in every slot, and 0xb6db masks
            // bit 0 plus the lowest and highest bit of each slot. The body is left out, and U()
            // called, only when bit 0 is clear, no slot holds a higher-only value such as 4, and
            // E() returns true; a defaulted slot holds 6, whose lowest bit still passes.
            if ((0xb6db and dirty) == 9362 && composerImpl.E()) {
                composerImpl.U()
            } else {
                // Defaults are applied only on this path; on the skip path the scope below
                // receives modifier and iconSize as passed, together with defaults, rather than
                // the replaced values.
                if (modifierDefault != 0) {
                    resolvedModifier = N0.m_2.b
                }
                if (sizeDefault != 0) {
                    size = 24f
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
                // Constraint layout: measurer, scope and remeasure flag are remembered across compositions
                composerImpl.c0(-270267587)
                composerImpl.c0(-3687241)
                val cachedMeasurer = composerImpl.P()
                val emptyMarker = B0.m_2.a
                // measurer and constraintScope are built through x4.a_2 only when P() yields
                // emptyMarker; otherwise the returned values are cast and reused, and a value of
                // another type in either slot fails the cast.
                val measurerValue = if (cachedMeasurer === emptyMarker) x4.a_2.c(composerImpl) else cachedMeasurer
                composerImpl.r(false)
                val measurer = measurerValue as O1.t_2
                composerImpl.c0(-3687241)
                val cachedScope = composerImpl.P()
                val scopeValue = if (cachedScope === emptyMarker) x4.a_2.b(composerImpl) else cachedScope
                composerImpl.r(false)
                val constraintScope = scopeValue as O1.o_2
                composerImpl.c0(-3687241)
                var remeasureValue = composerImpl.P()
                if (remeasureValue === emptyMarker) {
                    // The remeasure flag starts false and is the one value of the three handed to
                    // l0 in this body.
                    remeasureValue = B0.e_2.V(false, Z_2.f)
                    composerImpl.l0(remeasureValue)
                }
                composerImpl.r(false)
                // The pair from e1.c_2.g0 is split by cast into the k1.L measure policy and an
                // mj.a_2 callback; both go to the layout call below, the callback by way of the
                // T_2 lambda.
                val pair = e1.c_2.g0(constraintScope, remeasureValue as e0_2<Any?>, measurer, composerImpl)
                val measurePolicy = pair.first as k1.L
                val onHelpersChanged = pair.second as mj.a_2
                b0_2.a(
                    t1.m_2.a(fullWidth, false, A_2(measurer, 29)),
                    J0.b_2.b(
                        -819894182,
                        composerImpl,
                        T_2(constraintScope, onHelpersChanged, size, iconRes, dirty, label, content),
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0,
                )
                composerImpl.r(false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = z4.b_2(resolvedModifier, size, iconRes, label, content, changed, defaults)
            }
        }

        /**
         * Reads controller.c as the checked flag (initial false) and controller.a as an optional
         * string resource id (initial null) through B0.e_2.z, then passes the tag, flag, label,
         * true and a qi.k_2 callback holding controller and checkedState to x_2.d. No dirty mask
         * is computed; changed reaches only the scope object, so the body runs on every pass.
         */
        @JvmStatic
        fun SameAsShippingCheckbox(
            controller: w0,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(2120438239)
            val checkedState = B0.e_2.z(controller.c, false, null, composerImpl, 56, 2)
            val labelState = B0.e_2.z(controller.a, null, null, composerImpl, 56, 2)
            // The casts require controller.c to hold a Boolean and controller.a an Int or null; a
            // null id leaves label null instead of resolving a string, inside its own c0 and
            // r(false) pair.
            val isChecked = checkedState.value as Boolean
            val labelResourceId = labelState.value as Int?
            composerImpl.c0(-688895779)
            val label = if (labelResourceId == null) null else stringResource(composerImpl, labelResourceId)
            composerImpl.r(false)
            x_2.d(
                null,
                SAME_AS_SHIPPING_CHECKBOX_TEST_TAG,
                isChecked,
                label,
                true,
                qi.k_2(controller, checkedState, 7),
                composerImpl,
                24624,
                1,
            )
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = C4.f_2(controller, changed, 21)
            }
        }

        /**
         * Emits a full-width block with a fixed background: a row holding an icon and the title in
         * AppTypography.noticeTitle, then, below the row in the same column, the explanation text.
         * Only the modifier is a parameter, so dirty has a single slot and the whole block is left
         * out when that slot is unchanged, bit 0 is clear and E() returns true.
         */
        @JvmStatic
        fun SameDayClosedNotice(
            modifier: N0.p_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-340755628)
            val modifierDefault = defaults and 1
            val dirty: Int
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // 0xb masks bit 0 and the lowest and highest bit of the single slot; slot values 2 and
            // 6 both pass, so a modifier marked unchanged or defaulted allows the skip.
            if ((dirty and 0xb) == 2 && composerImpl.E()) {
                composerImpl.U()
            } else {
                val empty = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = empty
                }
                val background =
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f),
                        O_2.d(4294965992L),
                        O_2.a,
                    )
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.n(background, 10f, spacing)
                // Column: title row followed by the explanation
                val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = N0.a_2.d(padded, composerImpl)
                val nodeFactory = m1.j_2.b
                val hasApplier = composerImpl.a is B0.f_2
                if (!hasApplier) {
                    B0.e_2.Q()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = m1.j_2.g
                B0.e_2.d0(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = m1.j_2.f
                B0.e_2.d0(composerImpl, columnLocals, setLocals)
                val setKeyHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                    Wc.c_2.E(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = m1.j_2.d
                B0.e_2.d0(composerImpl, columnModifier, setModifier)
                val centerVertically = N0.b_2.k
                val rowPolicy = m0_2.b(e0.l.a, centerVertically, composerImpl, 48)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowModifier = N0.a_2.d(empty, composerImpl)
                if (!hasApplier) {
                    B0.e_2.Q()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composerImpl, rowPolicy, setMeasurePolicy)
                B0.e_2.d0(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                    Wc.c_2.E(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                B0.e_2.d0(composerImpl, rowModifier, setModifier)
                val iconModifier = androidx.compose.foundation.layout.d_2.p(empty, 16f)
                // The icon gets the drawable from j2.e_2.y(2131231884, ...) and the same O_2.d
                // color value that the title text passes below, so the two match only as long as
                // both literals stay equal.
                s1_2.a(j2.e_2.y(2131231884, composerImpl, 0), null, iconModifier, O_2.d(4289232152L), composerImpl, 3512, 0)
                if (!(1.0f > 0.0)) {
                    val message = a2.k_2.x("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The title carries a LayoutWeightElement built from 1.0 and true, giving it the
                // row's remaining width after the icon; spacing (8) is reused as the first number
                // given to a_2.q.
                val titleModifier =
                    androidx.compose.foundation.layout.a_2.q(
                        LayoutWeightElement(j2.f_2.p(1.0f, Float.MAX_VALUE), true),
                        spacing,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                val titleStyle = AppTypography.noticeTitle
                H3_2.b(
                    "Same day pick-up window closed",
                    titleModifier,
                    O_2.d(4289232152L),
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
                    titleStyle,
                    composerImpl,
                    390,
                    1572864,
                    65528,
                )
                // This r(true) closes the row, so the explanation below sits in the column under
                // the row rather than beside the title; the r(true) after the explanation closes
                // the column.
                composerImpl.r(true)
                val messageModifier = androidx.compose.foundation.layout.a_2.q(empty, 24f, 4f, 0.0f, 0.0f, 12)
                val messageStyle =
                    K_2.a(
                        AppTypography.body,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        com.bumptech.glide.c_2.P(14),
                        null,
                        null,
                        16646143,
                    )
                // Both the title and this explanation are fixed English strings passed straight to
                // H3_2.b, not resource lookups like the checkbox label, so they are not translated
                // through resources.
                H3_2.b(
                    "It is too late to send a courier today. Your pickup is scheduled for the next earliest available day",
                    messageModifier,
                    O_2.d(4286142476L),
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
                    messageStyle,
                    composerImpl,
                    390,
                    0,
                    65528,
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = app.payment.sheet.L(resolvedModifier, changed, defaults, 1)
            }
        }

        /**
         * Returns null unless the object field is exactly "card"; otherwise each field is read on
         * its own and a missing or unrecognized one becomes null (funding becomes 0), so a card is
         * returned even when most fields are absent. exp_month survives only within 1 to 12 and
         * exp_year only when not negative; optInt yields 0 for a present but non-numeric value, so
         * a text month becomes null while a text year becomes 0.
         */
        @JvmStatic
        fun parseCard(json: JSONObject): jf.h_2? {
            // A missing object key also returns null, since the optString result for it cannot
            // equal "card".
            if ("card" != json.optString("object")) {
                return null
            }
            val expMonthRaw: Int? = if (!json.has("exp_month")) null else json.optInt("exp_month")
            val expMonthValue = expMonthRaw ?: -1
            val expMonth: Int? = if (expMonthValue >= 1 && expMonthValue <= 12) expMonthValue else null
            val expYearRaw: Int? = if (!json.has("exp_year")) null else json.optInt("exp_year")
            val expYearValue = expYearRaw ?: -1
            val expYear: Int? = if (expYearValue < 0) null else expYearValue
            val addressCity = bc.v0.Z("address_city", json)
            val addressLine1 = bc.v0.Z("address_line1", json)
            val addressLine1Check = bc.v0.Z("address_line1_check", json)
            val addressLine2 = bc.v0.Z("address_line2", json)
            val addressCountry = bc.v0.Z("address_country", json)
            val addressState = bc.v0.Z("address_state", json)
            val addressZip = bc.v0.Z("address_zip", json)
            val addressZipCheck = bc.v0.Z("address_zip_check", json)
            val brand = jf.g_2.C(bc.v0.Z("brand", json))
            // Only a two-character country is kept; a longer or shorter value, or null from
            // bc.v0.W, leaves country null.
            val countryRaw = bc.v0.W(json.optString("country"))
            val country = if (countryRaw != null && countryRaw.length == 2) countryRaw else null
            val customerId = bc.v0.Z("customer", json)
            val currency = bc.v0.Y(json)
            val cvcCheck = bc.v0.Z("cvc_check", json)
            val fundingString = bc.v0.Z("funding", json)
            // Funding type whose code matches; 0 when none does
            var funding = 0
            for (type in w.r_2.q(4)) {
                if (h0_2.b(type) == fundingString) {
                    funding = type
                    break
                }
            }
            val fingerprint = bc.v0.Z("fingerprint", json)
            val id = bc.v0.Z("id", json)
            val last4 = bc.v0.Z("last4", json)
            val name = bc.v0.Z("name", json)
            val tokenizationMethodCode = bc.v0.Z("tokenization_method", json)
            // tokenizationMethod is the first t2_2 constant, in declaration order, whose a
            // contains the code, or null when none does; each a is cast to Iterable, so a constant
            // holding anything else fails the cast.
            val tokenizationMethod =
                t2_2.values().firstOrNull { method ->
                    (method.a as Iterable<*>).contains(tokenizationMethodCode)
                }
            // Arguments are positional and follow jf.h_2's parameter order, not the order read
            // above (name comes before the address fields, id near the end), so a new field must
            // be inserted by position.
            return jf.h_2(
                expMonth,
                expYear,
                name,
                addressLine1,
                addressLine1Check,
                addressLine2,
                addressCity,
                addressState,
                addressZip,
                addressZipCheck,
                addressCountry,
                last4,
                brand,
                funding,
                fingerprint,
                country,
                currency,
                customerId,
                cvcCheck,
                id,
                tokenizationMethod,
            )
        }

        /**
         * From API 28 returns j2.k_2.a(looper). Below that it calls Handler's hidden (Looper,
         * Callback, boolean) constructor by reflection with a null callback and true for the async
         * flag; if reflection cannot find, reach or instantiate it, it logs under HandlerCompat
         * and returns a plain Handler(looper), which does not carry that flag.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return j2.k_2.a(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    ).newInstance(looper, null, true)
            } catch (err: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", err)
                return Handler(looper)
            } catch (err: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", err)
                return Handler(looper)
            } catch (err: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", err)
                return Handler(looper)
            } catch (err: InvocationTargetException) {
                // When the constructor itself throws, the cause is rethrown unchanged if it is a
                // RuntimeException or an Error and wrapped in a RuntimeException otherwise, so a
                // failure inside Handler never ends in the plain-Handler fallback.
                val ref: Throwable? = err.cause
                if (ref is RuntimeException) throw ref
                if (ref is Error) throw ref
                throw RuntimeException(ref)
            }
        }

        /**
         * Formats string resource element.b with element.c as arguments and passes the text to
         * w2_2.b with a style derived from N0_2.c(composer).i and the color pg.j_2.f(composer).e.
         * element.c must be a Collection of String or the cast fails; toTypedArray then copyOf
         * gives formatStringResource its own copy. No dirty mask is computed, so the body runs on
         * every pass.
         */
        @JvmStatic
        fun StaticTextElement(
            element: c2_2,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(1140239160)
            val args = (element.c as Collection<String>).toTypedArray()
            val text = formatStringResource(element.b, args.copyOf(), composerImpl)
            val style = K_2.b(N0_2.c(composerImpl).i, 0L, 0L, null, null, 0L, G1.i_2(3), 16744447)
            val color = pg.j_2.f(composerImpl).e
            w2_2.b(
                text,
                t1.m_2.a(androidx.compose.foundation.layout.a_2.o(N0.m_2.b, 0.0f, 8f, 1), true, t0.h),
                color,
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
                style,
                composerImpl,
                0,
                0,
                65528,
            )
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = C4.f_2(element, changed, 15)
            }
        }

        /**
         * onDismiss takes slot bits 1 to 3 and onRetryClick bits 4 to 6, each filled from i() when
         * the caller left it zero. The dialog is left out when (dirty and 0x5b) is 18, that is 2 +
         * 16 with both slots at their lower value and bit 0 clear, and E() returns true.
         */
        @JvmStatic
        fun RetryDialog(
            onDismiss: mj.a_2,
            onRetryClick: mj.a_2,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-2073381146)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.i(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(onRetryClick)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.E()) {
                composerImpl.U()
            } else {
                // de.f_2.f receives onDismiss's slot as is plus the fixed 0x30, and a lambda keyed
                // -1698332833 that captures onRetryClick and the whole dirty mask.
                de.f_2.f(
                    (dirty and 0xe) or 0x30,
                    composerImpl,
                    onDismiss,
                    J0.b_2.b(-1698332833, composerImpl, U5.d_2(onRetryClick, dirty, 9, 0.toByte())),
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = A5.i_2(onDismiss, onRetryClick, changed, 22)
            }
        }

        /**
         * Emits a column holding the title "Select a Pick-Up Date" in AppTypography.sectionTitle
         * and a UiUtils.DateRow whose content lambda L4.s_2 carries the four date arguments. Only
         * bit 0 of defaults is read, to swap modifier for the empty modifier, and there is no
         * dirty mask, so the column is emitted on every pass.
         */
        @JvmStatic
        fun DatePicker(
            modifier: N0.p_2?,
            pickupDates: List<*>,
            selectedPickupDate: PickupDate?,
            defaultPickupDate: PickupDate?,
            onDateSelected: mj.k_2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-1366881987)
            val empty = N0.m_2.b
            val resolvedModifier: N0.p_2? = if ((defaults and 1) != 0) empty else modifier
            val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composerImpl, 0)
            val keyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = N0.a_2.d(resolvedModifier, composerImpl)
            val nodeFactory = m1.j_2.b
            if (composerImpl.a !is B0.f_2) {
                B0.e_2.Q()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composerImpl, columnPolicy, m1.j_2.g)
            B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
            val setKeyHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != keyHash) {
                Wc.c_2.E(keyHash, composerImpl, keyHash, setKeyHash)
            }
            B0.e_2.d0(composerImpl, materialized, m1.j_2.d)
            H3_2.b(
                "Select a Pick-Up Date",
                androidx.compose.foundation.layout.a_2.o(empty, 12f, 0.0f, 2),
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
                AppTypography.sectionTitle,
                composerImpl,
                54,
                1572864,
                65532,
            )
            UiUtils.DateRow(
                J0.b_2.b(
                    2123718482,
                    composerImpl,
                    L4.s_2(pickupDates, selectedPickupDate, defaultPickupDate, onDateSelected),
                ),
                composerImpl,
                6,
            )
            composerImpl.r(true)
            val scope = composerImpl.v()
            if (scope != null) {
                // t5.g_2 takes changed and defaults first and the callback before the date values,
                // so its positional order must follow its own constructor, not this function's
                // parameter list.
                scope.d =
                    t5.g_2(
                        changed,
                        defaults,
                        3,
                        resolvedModifier,
                        onDateSelected,
                        pickupDates,
                        selectedPickupDate,
                        defaultPickupDate,
                    )
            }
        }

        /**
         * Builds an outer box and, inside it, a clickable column. isSelected switches both the
         * border color (accentColor or borderColor) and the background (accentBackground or
         * U0.v_2.f); isLoading swaps the text for an accent-colored j2_2.a. There is no dirty
         * mask, so the chip is rebuilt on every pass.
         */
        @JvmStatic
        fun DateChip(
            modifier: N0.p_2?,
            date: LocalDate,
            isSelected: Boolean,
            isLoading: Boolean,
            onClick: mj.a_2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(-588676911)
            val empty = N0.m_2.b
            val resolvedModifier: N0.p_2? = if ((defaults and 1) != 0) empty else modifier
            // Outer Box node
            val boxPolicy = e0.q_2.e(N0.b_2.a, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = N0.a_2.d(resolvedModifier, composerImpl)
            val nodeFactory = m1.j_2.b
            val hasApplier = composerImpl.a is B0.f_2
            if (!hasApplier) {
                B0.e_2.Q()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = m1.j_2.g
            B0.e_2.d0(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.f
            B0.e_2.d0(composerImpl, boxLocals, setLocals)
            val setKeyHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                Wc.c_2.E(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = m1.j_2.d
            B0.e_2.d0(composerImpl, boxModifier, setModifier)
            // cornerRadius (10) goes to both l0.j_2.a calls and also as the second number of
            // a_2.q, so changing it changes all three.
            val cornerRadius = 10f
            val chipModifier =
                androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.s(
                        Hd.d_2.J(
                            androidx.compose.foundation.layout.d_2.a(
                                androidx.compose.foundation.layout.a_2.q(empty, 0.0f, cornerRadius, 0.0f, 0.0f, 13),
                                90f,
                                42f,
                            ),
                            1f,
                            if (isSelected) AppColors.accentColor else AppColors.borderColor,
                            l0.j_2.a(cornerRadius),
                        ),
                        l0.j_2.a(cornerRadius),
                    ),
                    if (isSelected) AppColors.accentBackground else U0.v_2.f,
                    O_2.a,
                )
            // The handler r6.t_2(25, onClick) is rebuilt only when g(onClick) returns true or P()
            // yields the empty marker; otherwise the stored handler is reused.
            val clickChanged = composerImpl.g(onClick)
            var clickHandler = composerImpl.P()
            if (clickChanged || clickHandler === B0.m_2.a) {
                clickHandler = r6.t_2(25, onClick)
                composerImpl.l0(clickHandler)
            }
            val clickableModifier = androidx.compose.foundation.a_2.d(chipModifier, false, null, clickHandler as mj.a_2, 7)
            // Inner Column node with the chip content
            val centerHorizontally = N0.b_2.n
            val columnPolicy = e0.u_2.a(e0.l.e, centerHorizontally, composerImpl, 54)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = N0.a_2.d(clickableModifier, composerImpl)
            if (!hasApplier) {
                B0.e_2.Q()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composerImpl, columnPolicy, setMeasurePolicy)
            B0.e_2.d0(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                Wc.c_2.E(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            B0.e_2.d0(composerImpl, columnModifier, setModifier)
            // Each branch opens its own c0 key (1227009843 or 1227010104) and closes it with
            // r(false), so the loading and text branches stay under distinct keys when isLoading
            // changes.
            if (isLoading) {
                composerImpl.c0(1227009843)
                j2_2.a(
                    androidx.compose.foundation.layout.d_2.p(empty, 18f),
                    AppColors.accentColor,
                    2f,
                    0L,
                    1,
                    composerImpl,
                    438,
                    8,
                )
                composerImpl.r(false)
            } else {
                composerImpl.c0(1227010104)
                // dayOfWeek.name is the uppercase English constant, such as MONDAY, passed through
                // UiUtils.capitalize; the second line formats date with the MMM dd pattern.
                H3_2.b(
                    UiUtils.capitalize(date.dayOfWeek.name),
                    null,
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
                    AppTypography.body,
                    composerImpl,
                    0,
                    1572864,
                    65534,
                )
                H3_2.b(
                    UiUtils.formatDate("MMM dd", date),
                    null,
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
                    AppTypography.caption,
                    composerImpl,
                    0,
                    1572864,
                    65534,
                )
                composerImpl.r(false)
            }
            // No r(true) follows the children here; the scope comes from x4.a_2.a(composerImpl,
            // true, true) instead of v(), and its d gets a D4.e_2 holding every argument except
            // the composer.
            val scope = x4.a_2.a(composerImpl, true, true)
            if (scope != null) {
                scope.d = D4.e_2(resolvedModifier, date, isSelected, isLoading, onClick, changed, defaults, 1)
            }
        }

        /**
         * Emits a full-width row holding a small marker and text in AppTypography.bulletText.
         * Although text is the last parameter, it owns the second slot of changed (0x70) and bit 1
         * of defaults, after modifier; defaulting text only sets its flag and keeps the passed
         * string.
         */
        @JvmStatic
        fun BulletPoint(
            changed: Int,
            defaults: Int,
            modifier: N0.p_2?,
            composer: Composer,
            text: String,
        ) {
            val composerImpl = composer as B0.s_2
            composerImpl.d0(226119912)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = changed or (if (composerImpl.g(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(text)) 32 else 16)
            }
            // 18 is 2 + 16, modifier and text both at their lower value; the row is left out only
            // then, with bit 0 clear and E() returning true.
            if ((dirty and 0x5b) == 18 && composerImpl.E()) {
                composerImpl.U()
            } else {
                val empty = N0.m_2.b
                if (modifierDefault != 0) {
                    resolvedModifier = empty
                }
                val fullWidth = androidx.compose.foundation.layout.d_2.e(resolvedModifier, 1.0f)
                val rowPolicy = m0_2.b(e0.l.a, N0.b_2.j, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = N0.a_2.d(fullWidth, composerImpl)
                val nodeFactory = m1.j_2.b
                if (composerImpl.a !is B0.f_2) {
                    B0.e_2.Q()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(composerImpl, rowPolicy, m1.j_2.g)
                B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
                val setKeyHash = m1.j_2.j
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Wc.c_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.e_2.d0(composerImpl, materialized, m1.j_2.d)
                // Small bar drawn as the bullet marker
                e0.q_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.t(
                                androidx.compose.foundation.layout.a_2.q(empty, 0.0f, 9f, 0.0f, 0.0f, 13),
                                10f,
                            ),
                            1.5f,
                        ),
                        U0.v_2.b,
                        O_2.a,
                    ),
                    composerImpl,
                    6,
                )
                val textModifier = androidx.compose.foundation.layout.a_2.q(empty, 4f, 0.0f, 0.0f, 0.0f, 14)
                val textStyle = AppTypography.bulletText
                // The flags move text's slot from bits 4 to 6 down to bits 1 to 3, the first slot
                // of w2_2.b whose first argument is text, and add 0x30 in the second slot, which
                // belongs to textModifier.
                w2_2.b(
                    text,
                    textModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    G1.i_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x30,
                    1572864,
                    65020,
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = G6.f_2(resolvedModifier, text, changed, defaults, 24)
            }
        }

        /**
         * Wraps key in double quotes and replaces only line feed, carriage return and the double
         * quote with %0A, %0D and %22; every other character, including % itself, is copied as is.
         * Example: a"b becomes "a%22b", and a key holding a line break gets %0A in its place.
         */
        @JvmStatic
        fun appendQuotedKey(builder: StringBuilder, key: String) {
            builder.append('"')
            val length = key.length
            for (index in 0 until length) {
                val ch = key[index]
                if (ch == '\n') {
                    builder.append("%0A")
                } else if (ch == '\r') {
                    builder.append("%0D")
                } else if (ch == '"') {
                    builder.append("%22")
                } else {
                    builder.append(ch)
                }
            }
            builder.append('"')
        }

        /**
         * Builds a packed binary matrix with rows * degree rows and 2^degree columns, where rows
         * is the polynomial's coefficient count minus one. yz holds rows rows of field values,
         * each later row derived from the one above; hMatrix mixes those rows with polynomial
         * coefficients; each hMatrix entry is then split into degree bits.
         */
        @JvmStatic
        fun createCheckMatrix(field: wm.b_2, polynomial: wm.e_2): wm.a_2 {
            val degree = field.a
            val size = 1 shl degree
            val coefficients = polynomial.c
            var rows = coefficients.size - 1
            // A zero top coefficient sets rows to -1, and Array.newInstance then throws
            // NegativeArraySizeException before any value is computed.
            if (coefficients[rows] == 0) {
                rows = -1
            }
            val intType = Int::class.javaPrimitiveType
            val hDims = IntArray(2)
            hDims[1] = size
            hDims[0] = rows
            val hMatrix = java.lang.reflect.Array.newInstance(intType, *hDims) as Array<IntArray>
            val yzDims = IntArray(2)
            yzDims[1] = size
            yzDims[0] = rows
            val yz = java.lang.reflect.Array.newInstance(intType, *yzDims) as Array<IntArray>
            // First row: inverse of the polynomial evaluated at every field element
            for (element in 0 until size) {
                val firstRow = yz[0]
                val coeffs = polynomial.c
                val top = polynomial.b
                var value = coeffs[top]
                // A Horner-style loop from index polynomial.b down to 0: each step combines the
                // running value with element through jb.f_2.H, using polynomial.a.b, and xors in
                // the next lower coefficient.
                for (index in top - 1 downTo 0) {
                    value = jb.f_2.H(value, element, polynomial.a.b) xor polynomial.c[index]
                }
                firstRow[element] = field.a(value)
            }
            val fieldPolynomial = field.b
            // Row r of yz is row r-1 combined with its own column index through H and the field
            // polynomial, so each row depends on the one above and rows must be filled in order.
            for (row in 1 until rows) {
                for (col in 0 until size) {
                    yz[row][col] = jb.f_2.H(yz[row - 1][col], col, fieldPolynomial)
                }
            }
            // hMatrix starts zero-filled, so the xor builds, for each k from 0 to i, the sum of
            // yz[k][j] combined with coefficient polynomial.d(rows + k - i). With rows 2, row 0
            // uses d(2) alone, and row 1 uses d(1) with yz row 0 and d(2) with yz row 1.
            for (i in 0 until rows) {
                for (j in 0 until size) {
                    for (k in 0..i) {
                        val hRow = hMatrix[i]
                        val current = hRow[j]
                        hRow[j] = jb.f_2.H(yz[k][j], polynomial.d(rows + k - i), fieldPolynomial) xor current
                    }
                }
            }
            // size + 31 shifted right by 5 rounds up to whole 32-bit words: size 16 gives 1 word,
            // size 64 gives 2.
            val paddedColumns = size + 31
            val resultDims = IntArray(2)
            resultDims[1] = paddedColumns ushr 5
            resultDims[0] = rows * degree
            val result = java.lang.reflect.Array.newInstance(Int::class.javaPrimitiveType, *resultDims) as Array<IntArray>
            // Expand each field element into its bits, packed 32 columns per int
            for (j in 0 until size) {
                val word = j ushr 5
                val bit = 1 shl (j and 0x1f)
                for (i in 0 until rows) {
                    val element = hMatrix[i][j]
                    for (b in 0 until degree) {
                        if (((element ushr b) and 1) != 0) {
                            // Bit b of entry (i, j) lands in row (i + 1) * degree - b - 1, so each
                            // entry's degree rows hold its bits from highest to lowest. Example:
                            // degree 4, entry at i 1, j 5 with value 0b0101 toggles bit 1 << 5 of
                            // word 0 in rows 7 (b 0) and 5 (b 2).
                            val target = (i + 1) * degree - b - 1
                            result[target][word] = result[target][word] xor bit
                        }
                    }
                }
            }
            val matrix = wm.a_2()
            val firstResultRow = result[0]
            if (firstResultRow.size != paddedColumns shr 5) {
                throw ArithmeticException("Int array does not match given number of columns.")
            }
            // The matrix records size in b, the row count in a, the words per row in d, and result
            // itself in c.
            matrix.b = size
            matrix.a = result.size
            matrix.d = firstResultRow.size
            val remainder = size and 0x1f
            // mask keeps the low size mod 32 bits of each row's last word, or every bit when size
            // is a multiple of 32; with size 16 it is 0xFFFF, so padding columns 16 to 31 stay
            // zero.
            val mask = if (remainder == 0) -1 else (1 shl remainder) - 1
            for (row in 0 until matrix.a) {
                result[row][matrix.d - 1] = result[row][matrix.d - 1] and mask
            }
            matrix.c = result
            return matrix
        }

        /**
         * Forwards to the package-level getArrowBackIcon and returns an ImageVector; it neither
         * reads nor writes cachedArrowBackIcon, which only arrowBackIcon uses.
         */
        @JvmStatic
        fun getArrowBackIcon(): androidx.compose.ui.graphics.vector.ImageVector = app.compose2.getArrowBackIcon()

        /**
         * Returns cachedArrowBackIcon when set; otherwise builds a vector named Filled.ArrowBack
         * from one closed path filled with W_2(U0.v_2.b), stores it and returns it, so only the
         * first call, or one after the field is reset to null, does the build.
         */
        @JvmStatic
        fun arrowBackIcon(): a1.f_2 {
            val cached = cachedArrowBackIcon
            if (cached != null) {
                return cached
            }
            val builder = a1.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = H_2.a
            // U0.v_2.b is the same value BulletPoint passes for its marker's background.
            val fill = W_2(U0.v_2.b)
            val path = b1_2(5)
            path.p(20.0f, 11.0f)
            path.k(7.83f)
            path.n(5.59f, -5.59f)
            path.m(12.0f, 4.0f)
            path.n(-8.0f, 8.0f)
            path.n(8.0f, 8.0f)
            path.n(1.41f, -1.41f)
            path.m(7.83f, 13.0f)
            path.k(20.0f)
            path.s(-2.0f)
            path.f()
            // path.b is read only after f() has run, and it is added to the builder through
            // a1.e_2.a together with the fill built above.
            a1.e_2.a(builder, path.b, fill, 1.0f, 1.0f, 2)
            val icon = builder.b()
            // The field is written before returning, so later calls take the early return at the
            // top.
            cachedArrowBackIcon = icon
            return icon
        }
    }
}
