/*
 * Holds static helpers on the UiHelpers companion: composables for a credit details section, a
 * labeled value row with an inline text field, and a scan feedback sheet, image and warning, along
 * with non-UI helpers for header checks, array hashing, X.509 parsing, Bundle building, integer
 * ranges and clamping. Each composable casts its Composer to B0.s_2 and builds a dirty bitmask
 * from changed and defaults. It then either runs its body or calls composer.U(), and it finally
 * gives the scope returned by composer.v() an object that holds its arguments. LabeledValueRow
 * calls TextInputField and remaps its dirty bits to that function's layout. headersOf runs
 * checkHeaderName and checkHeaderValue on every trimmed pair, and toAddressRequestBody reorders
 * its arguments through the private AddressRequestBody function at the end of the file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose2

import M1.*
import G1.*
import k1.*
import N0.*
import J0.*
import t1.*
import n1.*
import v1.*
import I1.*
import U0.*
import B0.*
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.runtime.Composer
import facade.AndroidCompositionLocals_androidKt
import app.bank.model.Address as AddressDetails
import app.calendar2.DayCellContent
import app.callbacks.ValueChangeCallback
import app.filter.FilterInput
import app.home.ModifierFactory
import app.input.InputFieldLambdas
import app.location.ScreenRenderer
import app.network.RequestConfig
import app.passport.QualityChecks
import app.passport.nav.CameraFacing
import app.passport.nav.PassportNavGraph
import app.passport.scan.ScanComposableLambda
import app.passport.scan.ScanFeedbackLambda
import app.passport.scan.ScanOverlayContentOne
import app.rows.LabeledRowLambdas
import app.payment.label.LabelProvider
import theme.AppTextStyles
import androidx.compose.runtime.ValueHolder
import app.visa.remote.RemoteBelvoToVisa
import forex.model.AddressRequestBody
import io.ktor.utils.io.D_2
import io.ktor.utils.io.u_2
import app.compose2.c_2
import j2.e_2
import j2.l
import yk.b
import oi.a
import oi.e
import oi.f
import pg.g
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.NoSuchElementException
import kotlin.random.Random
import r0.g

/**
 * Subclasses answer questions about ValueHolder objects and keys through the abstract members. The
 * shared helpers live in the companion and need no instance.
 */
public abstract class UiHelpers {

    /**
     * Returns true for every input unless a subclass overrides it, so the default lets each
     * FilterInput through.
     */
    public open fun accepts(value: FilterInput): Boolean = true

    public abstract fun resolveValue(holder: ValueHolder<*>): Any?

    public abstract fun onKey(key: String): Unit

    public abstract fun matches(holder: ValueHolder<*>): Boolean

    public companion object {
        /**
         * Reads a Context and an I1.b_2 from the composer through composer.l and gets the
         * dimension with Resources.getDimension, which returns pixels. It then divides by
         * density.e(): a 48f dimension with e() returning 2f gives 24f. Either cast throws
         * ClassCastException if composer.l returns another type, and a zero e() makes the result
         * infinite.
         */
        @JvmStatic
        fun pxToDp(composer: Composer, resId: Int): kotlin.Float {
            val composer = composer as B0.s_2
            val context: Context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            val density: I1.b_2 = composer.l(n1.i0_2.f) as I1.b_2
            val px: kotlin.Float = context.resources.getDimension(resId)
            return px / density.e()
        }

        // The array hashes start from length + 1 and fold the elements from last to first.
        @JvmStatic
        fun hashBytes(bytes: ByteArray?): Int {
            // A null array hashes to 0 and an empty one to 1, so the two cases give different
            // values.
            if (bytes == null) {
                return 0
            }
            var h: Int = bytes.size + 1
            for (x in bytes.reversed()) {
                // Infix xor binds more loosely than *, so each step is (h * 257) xor element, and
                // Int overflow wraps. For bytes [1, 2], h starts at 3, then 771 xor 2 = 769, then
                // 197633 xor 1 = 197632. Bytes are sign-extended by toInt, so a -1 byte flips
                // every bit of the product.
                h = h * 257 xor x.toInt()
            }
            return h
        }

        @JvmStatic
        fun hashInts(ints: IntArray?): Int {
            if (ints == null) {
                return 0
            }
            var h: Int = ints.size + 1
            // This is the same fold as hashBytes over whole Int values. reversedArray builds a
            // reversed copy, so the caller's array keeps its order.
            for (x in ints.reversedArray()) {
                h = h * 257 xor x
            }
            return h
        }

        @JvmStatic
        fun hashShorts(shorts: ShortArray?): Int {
            if (shorts == null) {
                return 0
            }
            var h: Int = shorts.size + 1
            for (x in shorts.reversed()) {
                // Only the low eight bits of each short count, unlike hashBytes, which keeps the
                // sign. So the shorts 257 and 1 contribute the same value.
                h = h * 257 xor (x.toInt() and 0xff)
            }
            return h
        }

        @JvmStatic
        fun hashShortArrays(arrays: Array<ShortArray?>): Int {
            // Folds the per-array hashes from front to back as 257 * h + hash. A null element adds
            // hashShorts(null) = 0, and an empty outer array gives 0. With two arrays hashing to 5
            // and 7, the result is 257 * 5 + 7 = 1292.
            var h = 0
            for (i in arrays.indices) {
                val a = arrays[i]
                h = 257 * h + hashShorts(a)
            }
            return h
        }

        @JvmStatic
        fun describeUnlessExcluded(filter: yk.e_2, functionDescriptor: Cj.t_2): String? {
            // Callers get filter.description only when filter.b returns false for the descriptor;
            // otherwise they get null.
            return if (filter.b(functionDescriptor)) null else filter.description
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String): ql.t_2 {
            // Names and values alternate, so an odd count means a name has no value, and it is
            // rejected before any element is read.
            if (namesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values".toString())
            }

            // Trims into a fresh array, so the caller's array keeps its original strings.
            val namesAndValues2 = arrayOf(*namesAndValues)

            for (i in namesAndValues2.indices) {
                val s: String? = namesAndValues2[i]
                // Kotlin types the elements as non-null, but a Java caller can still pass an array
                // holding null, and this turns that into IllegalArgumentException.
                if (s == null) {
                    throw IllegalArgumentException("Headers cannot be null".toString())
                }
                // Trimming comes before validation, so surrounding whitespace is dropped rather
                // than rejected: (" Accept ", " text ") becomes ("Accept", "text").
                namesAndValues2[i] = s.trim()
            }

            // Stepping by two keeps i on a name and i + 1 on its value; the even-count check above
            // keeps i + 1 in bounds.
            for (i in namesAndValues2.indices step 2) {
                val name = namesAndValues2[i]
                val value = namesAndValues2[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            // Only arrays whose every name and value passed both checks reach ql.t_2.headersOf.
            return ql.t_2.headersOf(*namesAndValues2)
        }

        @JvmStatic
        @Throws(CertificateException::class)
        fun parseCertificate(bytes: ByteArray?): X509Certificate? {
            // Null or empty input returns null without creating a factory. Non-empty bytes that
            // fail to parse surface as the CertificateException that generateCertificate throws.
            if (bytes == null || bytes.size == 0) return null
            val certificateFactory = CertificateFactory.getInstance("X.509")
            // generateCertificate reads a single certificate from the stream, so any bytes after
            // the first certificate are ignored.
            val certificate = certificateFactory.generateCertificate(ByteArrayInputStream(bytes))
            // The result's type is still checked, and any certificate that is not an
            // X509Certificate raises CertificateException naming its type.
            if (certificate is X509Certificate) return certificate
            throw CertificateException("Not a X.509 certificate: " + certificate.type)
        }

        @JvmStatic
        fun randomIntInRange(random: Random, range: IntRange): Int {
            // Exceptions other than IllegalArgumentException from D_2.x pass through unchanged. An
            // IllegalArgumentException is rethrown as NoSuchElementException with the same
            // message.
            try {
                return D_2.x(random, range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        @JvmStatic
        fun resolveWithContext(provider: LabelProvider, composer: Composer): String {
            // Both casts throw ClassCastException on any other type. The label then comes from
            // provider.getLabel with the Context that composer.l returned for
            // AndroidCompositionLocals_androidKt.b.
            val ctx = (composer as B0.s_2).l(AndroidCompositionLocals_androidKt.b) as Context
            return provider.getLabel(ctx)
        }

        @JvmStatic
        suspend fun invokeSuspend(source: RemoteBelvoToVisa, s: String, config: RequestConfig): Any? {
            // Suspends while source.send runs with the string, the config and the fixed Zi.v_2.a
            // argument, and returns whatever it returns.
            return source.send(s, config, Zi.v_2.a)
        }

        @JvmStatic
        fun reversedRange(range: IntRange): IntProgression {
            // Swaps the ends and negates the step, so 1..4 becomes 4 downTo 1. An empty range such
            // as 5..1 becomes fromClosedRange(1, 5, -1), which is also empty.
            return IntProgression.fromClosedRange(range.last, range.first, -range.step)
        }

        @JvmStatic
        fun toAddressRequestBody(source: AddressDetails, applicationId: String): AddressRequestBody {
            // Each field is read with !!, so the first null, checked in the order address1,
            // address2, city, state, pincode, latitude, longitude, throws NullPointerException and
            // no body is built.
            val userInputAddress1 = source.address1!!
            val userInputAddress2 = source.address2!!
            val userInputCity = source.city!!
            val userInputState = source.state!!
            val userInputPincode = source.pincode!!
            val userInputLatitude = source.latitude!!
            val userInputLongitude = source.longitude!!
            // This call passes latitude and longitude first and resolves to the private
            // AddressRequestBody function at the end of the file, which reorders the values for
            // the constructor.
            return AddressRequestBody(userInputLatitude, userInputLongitude, applicationId, userInputAddress1, userInputAddress2, userInputCity, userInputState, userInputPincode)
        }

        @JvmStatic
        suspend fun readBodyBytes(source: oi.b_2): oi.d_2 {
            // The bytes come from source.f().e() passed through u_2.M and then de.f_2.Y. The new
            // oi.d_2 keeps source.a, source.e() and source.f() alongside those bytes.
            val channel = source.f().e()
            val packet = u_2.M(channel)
            val bytes = de.f_2.Y(packet)
            return oi.d_2(source.a, source.e(), source.f(), bytes)
        }

        @JvmStatic
        fun untilRange(from: Int, until: Int): IntRange {
            // until - 1 would wrap from Int.MIN_VALUE to Int.MAX_VALUE, so that case returns the
            // empty range instead. Otherwise untilRange(0, 3) is 0..2, and untilRange(3, 3) is
            // 3..2, which is empty.
            return if (until <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(from, until - 1)
        }

        @JvmStatic
        fun stepBy(range: IntRange, step: Int): IntProgression {
            // Only the step size comes from the argument. The sign follows the range's own step,
            // and an IntRange always has step 1, so the result always steps upward.
            require(step > 0) { "Step must be positive, was: $step." }
            val first = range.first
            val last = range.last
            // fromClosedRange trims the end to the last reachable element, so 0..10 with step 3
            // yields 0, 3, 6, 9.
            return IntProgression.fromClosedRange(first, last, if (range.step > 0) step else -step)
        }

        /**
         * Lays out a heading from l.A, then, when controller.b is true and the named class loads,
         * the jb.f_2.i control, then j7.c_2.l content for the rg.U_2 slot "credit_details". Unlike
         * the other composables here, it has no dirty-bit test, so its body runs on every call.
         */
        @JvmStatic
        fun CreditDetailsSection(
            hasBankAccount: Boolean,
            controller: jg.r0_2,
            hiddenIdentifiers: Set<rg.W_2>,
            painter: rg.W_2?,
            composer: Composer,
            changed: Int
        ) {
            val composer = composer as B0.s_2
            composer.d0(-314260694)
            val marginModifier = androidx.compose.foundation.layout.d_2.e(N0.m_2.b, 1.0f)
            composer.c0(693286680)
            val columnMeasurePolicy = e0.m0_2.b(e0.l.g, N0.b_2.k, composer, 54)
            composer.c0(-1323940314)
            val density = composer.P
            val localMap = composer.n()
            val isApplier = m1.j_2.b
            val modifier = k1.b0_2.k(marginModifier)
            // The code below runs only when composer.a is a B0.f_2. Otherwise B0.e_2.Q() runs and
            // a NullPointerException is thrown before anything further happens.
            if (composer.a !is B0.f_2) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composer.f0()
            // composer.O chooses between composer.m with m1.j_2.b and composer.o0. This pattern,
            // followed by the d0 calls and the density comparison, recurs in LabeledValueRow and
            // ContentBox.
            if (composer.O) {
                composer.m(isApplier)
            } else {
                composer.o0()
            }
            B0.e_2.d0(composer, columnMeasurePolicy, m1.j_2.g)
            B0.e_2.d0(composer, localMap, m1.j_2.f)
            val function2 = m1.j_2.j
            // Wc.c_2.E runs when composer.O is true or when composer.P() differs from the density
            // value read before the branch.
            if (composer.O || composer.P() != density) {
                Wc.c_2.E(density, composer, density, function2)
            }
            app.hashing.Y_2.n(0, modifier, B0.H0_2(composer), composer, 2058660585)
            val heading = l.A(composer, 2132018184)
            j0.k_2.e(0, 0, t1.m_2.a(N0.m_2.b, true, jg.t0.e), composer, heading)
            composer.c0(856613797)
            if (controller.b) {
                // The scan button is offered only when the card scan module is on the classpath.
                var cardScanAvailable = true
                // Class.forName runs on every pass through this branch. Any Exception,
                // ClassNotFoundException included, clears the flag instead of escaping.
                try {
                    Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanSheet")
                } catch (e: Exception) {
                    cardScanAvailable = false
                }
                if (cardScanAvailable) {
                    // changed and 0xE forwards only bits 1-3, the group of hasBankAccount, the
                    // first argument of both functions.
                    jb.f_2.i(hasBankAccount, jg.u0(controller), composer, changed and 0xE)
                }
            }
            app.hashing.Y_2.q(composer, false, false, true, false)
            composer.r(false)
            val sheetSlot = rg.U_2.a("credit_details")
            val formElementRule = controller.a
            // The single rule controller.a feeds both the predicate list and, through its c field,
            // the id list given to Zb.B_2.
            val predicate = listOf(formElementRule)
            val idList = listOf(formElementRule.c)
            val predicateHandler = Zb.B_2(null, idList)
            // The flags copy hasBankAccount's bits 1-3 and painter's bits 10-12 from changed,
            // which match those arguments' positions in this call, and OR fixed bits in for the
            // rest.
            j7.c_2.l(
                hasBankAccount,
                rg.z0_2(sheetSlot, predicate, predicateHandler),
                hiddenIdentifiers,
                painter,
                0,
                0,
                composer,
                (changed and 0xE) or 0x240 or (changed and 0x1C00),
                48
            )
            val scope = composer.v()
            if (scope != null) {
                // The stored H6.n_2 gets the caller's changed, not a derived value.
                scope.d = H6.n_2(hasBankAccount, controller, hiddenIdentifiers, painter, changed, 5)
            }
        }

        /**
         * Each of the seven parameters owns a three-bit group of dirty, starting at bit 1 with
         * modifier (0xE) and ending with onValueChange (0x380000). Bit i of defaults marks
         * parameter i as left to its default. The body hands jb.t_2.b a DayCellContent built from
         * value, onValueChange, enabled, textStyle, disabled, dirty and hint.
         */
        @JvmStatic
        fun TextInputField(
            modifier: N0.p_2?,
            textStyle: app.lambdas2.Y_2?,
            enabled: Boolean,
            disabled: Boolean,
            value: String,
            hint: String,
            onValueChange: Function1<String, Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composer as B0.s_2
            composer.d0(-784454200)
            var dirty = changed
            var modifier = modifier
            var textStyle = textStyle
            var enabled = enabled
            var disabled = disabled
            // A defaulted parameter gets 6 in its group. Otherwise, if the caller left the group
            // at 0, it gets 4 when composer.g returns true and 2 when it returns false. Groups the
            // caller already filled are kept as given.
            val modifierDefaulted = (defaults and 1) != 0
            if (modifierDefaulted) {
                dirty = dirty or 6
            } else {
                if ((changed and 0xE) == 0) {
                    dirty = dirty or if (composer.g(modifier)) 4 else 2
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else {
                if ((changed and 0x70) == 0) {
                    dirty = dirty or if (composer.g(textStyle)) 32 else 16
                }
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 384
            } else {
                if ((changed and 0x380) == 0) {
                    dirty = dirty or if (composer.h(enabled)) 256 else 128
                }
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 3072
            } else {
                if ((changed and 0x1C00) == 0) {
                    dirty = dirty or if (composer.h(disabled)) 2048 else 1024
                }
            }
            if ((defaults and 16) != 0) {
                dirty = dirty or 24576
            } else {
                if ((changed and 0xE000) == 0) {
                    dirty = dirty or if (composer.g(value)) 16384 else 8192
                }
            }
            if ((defaults and 32) != 0) {
                dirty = dirty or 196608
            } else {
                if ((changed and 0x70000) == 0) {
                    dirty = dirty or if (composer.g(hint)) 131072 else 65536
                }
            }
            if ((defaults and 64) != 0) {
                dirty = dirty or 1572864
            } else {
                if ((changed and 0x380000) == 0) {
                    dirty = dirty or if (composer.i(onValueChange)) 1048576 else 524288
                }
            }
            // 0x2DB6DB keeps bit 0 and the lowest and highest bit of each group, and 599186 is
            // 0x92492, the lowest bit of all seven groups. So composer.U() replaces the body only
            // when bit 0 is clear, every group reads 2 or 6, and composer.E() returns true.
            if ((dirty and 0x2DB6DB) != 599186 || !composer.E()) {
                if (modifierDefaulted) {
                    modifier = N0.m_2.b
                }
                if ((defaults and 2) != 0) {
                    // The default style is built only here, so textStyle!! below throws when a
                    // caller passes null without setting defaults bit 2.
                    textStyle = app.lambdas2.Y_2(2, null, 0, 0, null, 126)
                }
                if ((defaults and 4) != 0) {
                    enabled = true
                }
                if ((defaults and 8) != 0) {
                    disabled = false
                }
                val clipModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                )
                jb.t_2.b(
                    clipModifier,
                    l0.j_2.a(14f),
                    0L,
                    null,
                    2f,
                    J0.b_2.b(
                        1177566571,
                        composer,
                        DayCellContent(
                            value,
                            onValueChange,
                            enabled,
                            textStyle!!,
                            disabled,
                            dirty,
                            hint
                        )
                    ),
                    composer,
                    1769472,
                    28
                )
            } else {
                composer.U()
            }
            // The InputFieldLambdas receives the current parameter values, including defaults
            // filled in above, together with the caller's changed and defaults.
            val scope = composer.v()
            if (scope != null) {
                scope.d = InputFieldLambdas(
                    modifier, textStyle, enabled, disabled, value, hint, onValueChange,
                    changed, defaults
                )
            }
        }

        /**
         * The groups are scanType at bits 1-3, qualityChecks at 4-6 and onDismiss at 7-9. 731
         * (0x2DB) and 146 (0x92) are the three-group form of TextInputField's skip test.
         */
        @JvmStatic
        fun QualityCheckSheet(
            scanType: CameraFacing,
            qualityChecks: QualityChecks,
            onDismiss: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            val composer = composer as B0.s_2
            composer.d0(-1537444129)
            var dirty = changed
            if ((changed and 14) == 0) {
                dirty = dirty or if (composer.g(scanType)) 4 else 2
            }
            if ((changed and 112) == 0) {
                dirty = dirty or if (composer.g(qualityChecks)) 32 else 16
            }
            if ((changed and 896) == 0) {
                dirty = dirty or if (composer.i(onDismiss)) 256 else 128
            }
            if ((dirty and 731) != 146 || !composer.E()) {
                // dirty shr 6 and 14 moves onDismiss's group from bits 7-9 to bits 1-3, because
                // onDismiss is the callee's first argument. 432 is 48 + 384, which puts 6 in the
                // second and third groups.
                android.support.v4.media.session.b_2.e(
                    onDismiss,
                    M1.s_2(3),
                    J0.b_2.b(
                        156423414,
                        composer,
                        ScanFeedbackLambda(
                            onDismiss,
                            dirty,
                            qualityChecks,
                            scanType
                        )
                    ),
                    composer,
                    (dirty shr 6 and 14) or 432,
                    0
                )
            } else {
                composer.U()
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored ScanFeedbackLambda takes scanType, qualityChecks, onDismiss and
                // changed, a different argument order from the one built for the body, which
                // starts with onDismiss and dirty.
                scope.d = ScanFeedbackLambda(scanType, qualityChecks, onDismiss, changed)
            }
        }

        /**
         * The groups follow text (bits 1-3), modifier (4-6) and saveState (7-9) rather than the
         * declaration order. defaults bits 1, 2 and 4 mark those same three parameters, and
         * saveState defaults to true.
         */
        @JvmStatic
        fun CaptionText(
            changed: Int,
            defaults: Int,
            modifier: N0.p_2?,
            composer: Composer,
            text: String,
            saveState: Boolean
        ) {
            val composer = composer as B0.s_2
            composer.d0(-891239469)
            var dirty = changed
            if ((defaults and 1) != 0) {
                dirty = dirty or 6
            } else {
                if ((changed and 14) == 0) {
                    dirty = dirty or if (composer.g(text)) 4 else 2
                }
            }
            var modifier = modifier
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else {
                if ((changed and 112) == 0) {
                    dirty = dirty or if (composer.g(modifier)) 32 else 16
                }
            }
            var saveState = saveState
            if ((defaults and 4) != 0) {
                dirty = dirty or 384
            } else {
                if ((changed and 896) == 0) {
                    dirty = dirty or if (composer.h(saveState)) 256 else 128
                }
            }
            if ((dirty and 731) != 146 || !composer.E()) {
                if ((defaults and 2) != 0) {
                    modifier = N0.m_2.b
                }
                if ((defaults and 4) != 0) {
                    saveState = true
                }
                // When saveState is true, the color from pg.j_2.f(composer).g is used as is. When
                // it is false, the color is replaced by U0.v_2.b of that color and
                // jf.c0_2.C(composer, 0), inside the composer.c0 and composer.r(false) pair.
                var color = pg.j_2.f(composer).g
                composer.c0(-1404007797)
                if (!saveState) {
                    color = U0.v_2.b(color, jf.c0_2.C(composer, 0))
                }
                composer.r(false)
                // (dirty and 14) or (dirty and 112) forwards the text and modifier groups in
                // place, since they are also the callee's first two arguments.
                r0.w2_2.b(
                    text,
                    modifier,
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
                    r0.N0_2.c(composer).g,
                    composer,
                    (dirty and 14) or (dirty and 112),
                    0,
                    65528
                )
            } else {
                composer.U()
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = D6.i_2(text, modifier, saveState, changed, defaults, 7)
            }
        }

        /**
         * Draws a label, with a trailing asterisk when showError is true, then a box that holds a
         * TextInputField and a read-only copy of value, driven by opposite fractions from enabled.
         * Eight groups fill dirty from bit 1 in parameter order, from modifier to onValueChange.
         */
        @JvmStatic
        fun LabeledValueRow(
            modifier: N0.p_2?,
            enabled: Boolean,
            showError: Boolean,
            label: String,
            value: String,
            maskValue: Boolean,
            onMaskToggle: Function0<Unit>?,
            onValueChange: Function1<String, Unit>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composer as B0.s_2
            composer.d0(2074401855)
            var dirty = changed
            var modifier = modifier
            var enabled = enabled
            var showError = showError
            var maskValue = maskValue
            var onMaskToggle = onMaskToggle
            var onValueChange = onValueChange
            val modifierDefaulted = (defaults and 1) != 0
            if (modifierDefaulted) {
                dirty = dirty or 6
            } else {
                if ((changed and 14) == 0) {
                    dirty = dirty or if (composer.g(modifier)) 4 else 2
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else {
                if ((changed and 112) == 0) {
                    dirty = dirty or if (composer.h(enabled)) 32 else 16
                }
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 384
            } else {
                if ((changed and 896) == 0) {
                    dirty = dirty or if (composer.h(showError)) 256 else 128
                }
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 3072
            } else {
                if ((changed and 0x1C00) == 0) {
                    dirty = dirty or if (composer.g(label)) 2048 else 1024
                }
            }
            if ((defaults and 16) != 0) {
                dirty = dirty or 24576
            } else {
                if ((changed and 0xE000) == 0) {
                    dirty = dirty or if (composer.g(value)) 16384 else 8192
                }
            }
            if ((defaults and 32) != 0) {
                dirty = dirty or 196608
            } else {
                if ((changed and 0x70000) == 0) {
                    dirty = dirty or if (composer.h(maskValue)) 131072 else 65536
                }
            }
            if ((defaults and 64) != 0) {
                dirty = dirty or 1572864
            } else {
                if ((changed and 0x380000) == 0) {
                    dirty = dirty or if (composer.i(onMaskToggle)) 1048576 else 524288
                }
            }
            if ((defaults and 128) != 0) {
                dirty = dirty or 12582912
            } else {
                if ((changed and 0x1C00000) == 0) {
                    dirty = dirty or if (composer.i(onValueChange)) 8388608 else 4194304
                }
            }
            // 0x16DB6DB and 4793490 (0x492492) are the eight-group form of TextInputField's skip
            // test.
            if ((dirty and 0x16DB6DB) != 4793490 || !composer.E()) {
                if (modifierDefaulted) {
                    modifier = androidx.compose.foundation.layout.a_2.o(N0.m_2.b, 0.0f, 6f, 1)
                }
                // Unlike TextInputField, enabled here defaults to false. showError and maskValue
                // also default to false, and both callbacks default to null.
                if ((defaults and 2) != 0) {
                    enabled = false
                }
                if ((defaults and 4) != 0) {
                    showError = false
                }
                if ((defaults and 32) != 0) {
                    maskValue = false
                }
                if ((defaults and 64) != 0) {
                    onMaskToggle = null
                }
                if ((defaults and 128) != 0) {
                    onValueChange = null
                }
                var columnMod = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val topPadding = 2f
                columnMod = androidx.compose.foundation.layout.a_2.q(columnMod, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val verticalArrangement = e0.l.c
                val horizontalAlignment = N0.b_2.m
                val colMeasure = e0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val density = composer.P
                val localMap = composer.n()
                val columnMod2 = N0.a_2.d(columnMod, composer)
                val isApplier = m1.j_2.b
                // This is computed once and rechecked before each of the three nested layouts. A
                // false value makes each check call B0.e_2.Q() and throw NullPointerException.
                val isApplierFlag = composer.a is B0.f_2
                if (!isApplierFlag) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(isApplier)
                } else {
                    composer.o0()
                }
                B0.e_2.d0(composer, colMeasure, m1.j_2.g)
                B0.e_2.d0(composer, localMap, m1.j_2.f)
                val function2 = m1.j_2.j
                if (composer.O || composer.P() != density) {
                    Wc.c_2.E(density, composer, density, function2)
                }
                B0.e_2.d0(composer, columnMod2, m1.j_2.d)
                composer.c0(-1299463777)
                val labelBuilder = v1.c_2()
                labelBuilder.b(label)
                // The label is appended without extra style. The asterisk goes between
                // labelBuilder.g(spanStyle) and labelBuilder.e(pushed), and e runs in a finally
                // block, so it is called even if appending throws.
                if (showError) {
                    val spanStyle = v1.C_2(
                        (composer.l(r0.Q_2.a) as r0.O_2).g(),
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534
                    )
                    val pushed = labelBuilder.g(spanStyle)
                    try {
                        labelBuilder.b("*")
                    } finally {
                        labelBuilder.e(pushed)
                    }
                }
                val labelText = labelBuilder.h()
                composer.r(false)
                r0.w2_2.c(
                    labelText,
                    N0.m_2.b,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null,
                    AppTextStyles.labelStyle,
                    composer,
                    48, 12582912,
                    131068
                )
                val boxMeasure = e0.q_2.e(N0.b_2.a, false)
                val density2 = composer.P
                val localMap2 = composer.n()
                val defaultModifier = N0.a_2.d(N0.m_2.b, composer)
                if (!isApplierFlag) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(isApplier)
                } else {
                    composer.o0()
                }
                B0.e_2.d0(composer, boxMeasure, m1.j_2.g)
                B0.e_2.d0(composer, localMap2, m1.j_2.f)
                if (composer.O || composer.P() != density2) {
                    Wc.c_2.E(density2, composer, density2, function2)
                }
                B0.e_2.d0(composer, defaultModifier, m1.j_2.d)
                // Animates between the editable field and the read-only value.
                val fraction = if (enabled) 1f else 0f
                val easing = Y.A_2.c
                val fractionAnim = Y.h_2.b(fraction, Y.e_2.t(200, 0, easing, 2), null, null, composer, 0, 28)
                // fraction is 1 and fraction2 is 0 when enabled is true, and the reverse
                // otherwise. Each goes through Y.h_2.b with Y.e_2.t(200, 0, easing, 2) and then
                // into a.a_2.z, one for the field and one for the read-only column.
                val fraction2 = if (enabled) 0f else 1f
                val fractionAnim2 = Y.h_2.b(fraction2, Y.e_2.t(200, 0, easing, 2), null, null, composer, 0, 28)

                // The field's modifier also gets, through N0.a_2.b, a ModifierFactory built from
                // enabled and onMaskToggle.
                val fieldModifier = N0.a_2.b(
                    androidx.compose.foundation.layout.a_2.q(
                        a.a_2.z(N0.m_2.b, (fractionAnim.value as Number).toFloat()),
                        0.0f, topPadding, 0.0f, 0.0f, 13
                    ),
                    ModifierFactory(enabled, onMaskToggle, 3)
                )
                // A new ValueChangeCallback wrapping onValueChange is built and passed to
                // composer.l0 only when composer.g(onValueChange) returns true or composer.P()
                // returns the B0.m_2.a marker. Otherwise the object that composer.P() returned is
                // reused.
                val onValueChangeChanged = composer.g(onValueChange)
                var rememberedOnValueChange = composer.P()
                if (onValueChangeChanged || rememberedOnValueChange === B0.m_2.a) {
                    rememberedOnValueChange = ValueChangeCallback(20, onValueChange)
                    composer.l0(rememberedOnValueChange)
                }
                // maskValue becomes the field's enabled flag. In changed, (dirty shr 9) and 896
                // moves maskValue from bits 16-18 to 7-9, dirty and 57344 keeps value at 13-15,
                // and (dirty shl 6) and 458752 moves label from 10-12 to hint's 16-18. defaults =
                // 10 sets bits 2 and 8, so textStyle and disabled take their defaults, and the
                // null textStyle is replaced before its !!.
                @Suppress("UNCHECKED_CAST")
                TextInputField(
                    modifier = fieldModifier,
                    textStyle = null,
                    enabled = maskValue,
                    disabled = false,
                    value = value,
                    hint = label,
                    onValueChange = rememberedOnValueChange as Function1<String, Unit>,
                    composer = composer,
                    changed = ((dirty shr 9) and 896) or (dirty and 57344) or ((dirty shl 6) and 458752),
                    defaults = 10
                )
                val viewText = a.a_2.z(N0.m_2.b, (fractionAnim2.value as Number).toFloat())
                val viewTextColumn = e0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val viewDensity = composer.P
                val viewLocalMap = composer.n()
                val viewDefaultModifier = N0.a_2.d(viewText, composer)
                if (!isApplierFlag) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(isApplier)
                } else {
                    composer.o0()
                }
                B0.e_2.d0(composer, viewTextColumn, m1.j_2.g)
                B0.e_2.d0(composer, viewLocalMap, m1.j_2.f)
                if (composer.O || composer.P() != viewDensity) {
                    Wc.c_2.E(viewDensity, composer, viewDensity, function2)
                }
                B0.e_2.d0(composer, viewDefaultModifier, m1.j_2.d)
                // dirty shr 12 and 14 moves value's group from bits 13-15 to bits 1-3, its
                // position as the first argument here.
                r0.w2_2.b(
                    value,
                    androidx.compose.foundation.layout.a_2.o(N0.m_2.b, 0.0f, 8f, 1),
                    0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.valueStyle,
                    composer,
                    (dirty shr 12 and 14) or 48,
                    1572864,
                    65532
                )
                io.ktor.utils.io.p_2.g(topPadding, 0.0f, 438, 8, U0.O_2.d(4294111986L), N0.m_2.b, composer)
                app.hashing.Y_2.p(composer, true, true, true)
            } else {
                composer.U()
            }
            val scope = composer.v()
            if (scope != null) {
                // The LabeledRowLambdas receives the values after defaulting, along with the
                // caller's changed and defaults.
                scope.d = LabeledRowLambdas(modifier, enabled, showError, label, value, maskValue, onMaskToggle, onValueChange, changed, defaults)
            }
        }

        /**
         * Runs content inside a layout measured by q0.B_2.a. No parameter takes a default value
         * here except modifier, which becomes N0.m_2.b.
         */
        @JvmStatic
        fun ContentBox(
            modifier: N0.p_2?,
            content: Function2<Composer, Int, Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composer as B0.s_2
            composer.d0(-2105228848)
            var dirty = changed
            var modifier = modifier
            if ((defaults and 1) != 0) {
                dirty = dirty or 6
            } else {
                // These group checks use masks 6 and 48, not 14 and 112.
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.g(modifier)) 4 else 2
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else {
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.i(content)) 32 else 16
                }
            }
            // This skip test compares the masked dirty against 19 and 18, so it looks only at bits
            // 0, 1 and 4.
            if ((dirty and 19) == 18 && composer.E()) {
                composer.U()
            } else {
                if ((defaults and 1) != 0) {
                    modifier = N0.m_2.b
                }
                val outerBoxMeasure = q0.B_2.a
                val density = composer.P
                val localMap = composer.n()
                val withProvided = N0.a_2.d(modifier, composer)
                val isApplier = m1.j_2.b
                // dirty2 moves content's group from bits 4-6 to 1-3, then to 7-9, and the invoke
                // below shifts it back. content therefore receives (dirty shr 3) and 14: a
                // caller's 16 becomes 2, and a defaulted 48 becomes 6.
                val dirty2 = ((((dirty shl 3) and 112) or ((dirty shr 3) and 14) or 384) shl 6 and 896) or 6
                if (composer.a !is B0.f_2) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(isApplier)
                } else {
                    composer.o0()
                }
                B0.e_2.d0(composer, outerBoxMeasure, m1.j_2.g)
                B0.e_2.d0(composer, localMap, m1.j_2.f)
                val function2 = m1.j_2.j
                if (composer.O || composer.P() != density) {
                    Wc.c_2.E(density, composer, density, function2)
                }
                B0.e_2.d0(composer, withProvided, m1.j_2.d)
                content.invoke(composer, dirty2 shr 6 and 14)
                // composer.r(true) follows content, after the layout steps started above.
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = M1.f_2(modifier, content, changed, defaults, 4)
            }
        }

        /**
         * The groups are modifier at bits 1-3 and onClick at 4-6, even though onClick is declared
         * last.
         */
        @JvmStatic
        fun ActionButton(
            changed: Int,
            defaults: Int,
            modifier: N0.p_2?,
            composer: Composer,
            onClick: Function0<Unit>
        ) {
            val composer = composer as B0.s_2
            composer.d0(-1371768820)
            var dirty = changed
            var modifier = modifier
            if ((defaults and 1) != 0) {
                dirty = dirty or 6
            } else {
                if ((changed and 14) == 0) {
                    dirty = dirty or if (composer.g(modifier)) 4 else 2
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else {
                if ((changed and 112) == 0) {
                    dirty = dirty or if (composer.i(onClick)) 32 else 16
                }
            }
            if ((dirty and 91) == 18 && composer.E()) {
                composer.U()
            } else {
                if ((defaults and 1) != 0) {
                    modifier = N0.m_2.b
                }
                // The two shifts swap the groups, because the callee takes onClick first and
                // modifier second. 196608 puts 6 in bits 16-18, the group of the sixth argument,
                // ScanOverlayContentOne.ScanStatusCard.
                app.lazylist.B1_2.i(
                    onClick,
                    modifier,
                    false,
                    null,
                    null,
                    ScanOverlayContentOne.ScanStatusCard,
                    composer,
                    (dirty shr 3 and 14) or 196608 or (dirty shl 3 and 112),
                    28
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // modifier ?: N0.m_2.b keeps the stored value non-null even when the skip path
                // left a null modifier unchanged.
                scope.d = ScreenRenderer(modifier ?: N0.m_2.b, onClick, changed, defaults, 27)
            }
        }

        /**
         * Draws one of two drawables chosen by PassportNavGraph.isFront(scanType), loaded through
         * e_2.y, and passes com.bumptech.glide.c_2.o the modifier after d_2.q(modifier, 248f,
         * 200f).
         */
        @JvmStatic
        fun ScanImage(
            modifier: N0.p_2?,
            scanType: CameraFacing,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composer as B0.s_2
            composer.d0(-1547378712)
            var dirty = changed
            var modifier = modifier
            if ((defaults and 1) != 0) {
                dirty = dirty or 6
            } else {
                if ((changed and 14) == 0) {
                    // This builds from changed rather than dirty, but the two are still equal at
                    // this point, so no bits are lost.
                    dirty = changed or if (composer.g(modifier)) 4 else 2
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else {
                if ((changed and 112) == 0) {
                    dirty = dirty or if (composer.g(scanType)) 32 else 16
                }
            }
            // The skip test matches ActionButton's: two groups, 91 against 18.
            if ((dirty and 91) == 18 && composer.E()) {
                composer.U()
            } else {
                if ((defaults and 1) != 0) {
                    modifier = N0.m_2.b
                }
                val imageMod = androidx.compose.foundation.layout.d_2.q(modifier, 248f, 200f)
                com.bumptech.glide.c_2.o(
                    e_2.y(if (PassportNavGraph.isFront(scanType)) 2131231911 else 2131231910, composer, 0),
                    null,
                    imageMod,
                    null, null, 0.0f, null,
                    composer, 56, 120
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ScanComposableLambda(modifier ?: N0.m_2.b, scanType, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun ScanBlurWarning(
            modifier: N0.p_2?,
            scanType: CameraFacing,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = composer as B0.s_2
            composer.d0(430623246)
            var dirty = changed
            var modifier = modifier
            if ((defaults and 1) != 0) {
                dirty = dirty or 6
            } else {
                if ((changed and 14) == 0) {
                    dirty = changed or if (composer.g(modifier)) 4 else 2
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 48
            } else {
                if ((changed and 112) == 0) {
                    dirty = dirty or if (composer.g(scanType)) 32 else 16
                }
            }
            if ((dirty and 91) == 18 && composer.E()) {
                composer.U()
            } else {
                if ((defaults and 1) != 0) {
                    modifier = N0.m_2.b
                }
                val textMod = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                // isFront chooses which page description the message gives; both messages begin
                // with the same request for a non-blurry image.
                val message = if (PassportNavGraph.isFront(scanType)) {
                    "Please upload a non-blurry image. This page features your photograph, passport number and other personal details."
                } else {
                    "Please upload a non-blurry image. This page features your parents name and official address."
                }
                app.lazylist.H3_2.b(
                    message,
                    textMod,
                    0L, 0L, null, null, null, 0L, null,
                    G1.i_2(3),
                    0L, 0, false, 0, 0, null,
                    AppTextStyles.messageStyle,
                    composer, 0, 1572864, 65020
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // This is the same ScanComposableLambda as ScanImage stores, with a final argument
                // of 1 instead of 0.
                scope.d = ScanComposableLambda(modifier ?: N0.m_2.b, scanType, changed, defaults, 1)
            }
        }

        /**
         * Each pair is stored with the Bundle put method that matches its value's runtime class.
         * The when branches are tried in order, so a Bundle goes to putBundle before the
         * Parcelable check. Array<*> is matched before Serializable, which every Java array
         * implements.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val numPairs: Int = pairs.size
            // The pair count is only a capacity hint. For a repeated key, the later put replaces
            // the earlier value.
            return Bundle(numPairs).apply {
                for ((key, value) in pairs) {
                    if (value == null) {
                        // A null value is stored as a null String under its key.
                        putString(key, null)
                    } else when (value) {
                        is Boolean -> putBoolean(key, value)
                        is Byte -> putByte(key, value)
                        is Char -> putChar(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Short -> putShort(key, value)
                        is Bundle -> putBundle(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)
                        is BooleanArray -> putBooleanArray(key, value)
                        is ByteArray -> putByteArray(key, value)
                        is CharArray -> putCharArray(key, value)
                        is DoubleArray -> putDoubleArray(key, value)
                        is FloatArray -> putFloatArray(key, value)
                        is IntArray -> putIntArray(key, value)
                        is LongArray -> putLongArray(key, value)
                        is ShortArray -> putShortArray(key, value)
                        is Array<*> -> {
                            // Every array class has a component type, so the !! cannot fail here.
                            val arrayType = value.javaClass.componentType!!
                            when {
                                Parcelable::class.java.isAssignableFrom(arrayType) -> {
                                    @Suppress("UNCHECKED_CAST")
                                    putParcelableArray(key, value as Array<Parcelable>)
                                }
                                // String arrays are tested before CharSequence arrays, so they go
                                // to putStringArray even though String is a CharSequence.
                                String::class.java.isAssignableFrom(arrayType) -> {
                                    @Suppress("UNCHECKED_CAST")
                                    putStringArray(key, value as Array<String?>)
                                }
                                CharSequence::class.java.isAssignableFrom(arrayType) -> {
                                    @Suppress("UNCHECKED_CAST")
                                    putCharSequenceArray(key, value as Array<CharSequence?>)
                                }
                                Serializable::class.java.isAssignableFrom(arrayType) -> {
                                    // An array of any other Serializable element type is stored
                                    // whole through putSerializable.
                                    putSerializable(key, value)
                                }
                                else -> {
                                    val valueType = arrayType.canonicalName
                                    throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                                }
                            }
                        }
                        is Serializable -> putSerializable(key, value)
                        is IBinder -> putBinder(key, value)
                        is Size -> c_2.a(this, key, value)
                        is SizeF -> c_2.b(this, key, value)
                        else -> {
                            // Any other value, such as a plain Object, raises
                            // IllegalArgumentException naming its class and the key.
                            val valueType = value.javaClass.canonicalName
                            throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // An empty name fails with "name is empty". Otherwise every char must lie in '!'..'~'
            // (0x21 to 0x7E), so spaces, tabs, control chars, DEL and non-ASCII letters are
            // rejected. The message built by rl.b_2.i carries the char code, its index and the
            // whole name.
            if (name.length > 0) {
                var i = 0
                val len = name.length
                while (i < len) {
                    val c = name[i]
                    if (c < '!' || c >= '\u007f') {
                        throw IllegalArgumentException(rl.b_2.i("Unexpected char %#04x at %d in header name: %s", c.code, i, name).toString())
                    }
                    i++
                }
                return
            }
            throw IllegalArgumentException("name is empty".toString())
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            // Values may be empty and may hold tab, space and '!'..'~'; any other char fails. The
            // value is appended to the message after ": " only when rl.b_2.q(name) returns false.
            var i = 0
            val len = value.length
            while (i < len) {
                val c = value[i]
                if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                    val part1 = rl.b_2.i("Unexpected char %#04x at %d in %s value", c.code, i, name)
                    val delimiter = if (rl.b_2.q(name)) "" else ": $value"
                    throw IllegalArgumentException(part1 + delimiter)
                }
                i++
            }
        }

        /**
         * Null stays null. Otherwise a new array of the same length is returned, so writes to the
         * copy leave the source untouched.
         */
        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? = bytes?.copyOf()

        @JvmStatic
        fun cloneShorts(shorts: ShortArray?): ShortArray? = shorts?.copyOf()

        /**
         * Ties and NaN fall to a: maxFloat(NaN, 1f) is NaN but maxFloat(1f, NaN) is 1f, because
         * every comparison with NaN is false.
         */
        @JvmStatic
        fun maxFloat(a: kotlin.Float, b: kotlin.Float): kotlin.Float = if (a < b) b else a

        /**
         * Follows the same rule with a > b: minFloat(1f, NaN) is 1f, and equal inputs return a.
         */
        @JvmStatic
        fun minFloat(a: kotlin.Float, b: kotlin.Float): kotlin.Float = if (a > b) b else a

        @JvmStatic
        fun minLong(a: Long, b: Long): Long = if (a > b) b else a

        /**
         * min == max is allowed and returns that bound. A NaN value fails both comparisons and
         * comes back unchanged, and a NaN bound makes its own comparison false, so that side is
         * not enforced.
         */
        @JvmStatic
        fun coerceInDouble(value: kotlin.Double, min: kotlin.Double, max: kotlin.Double): kotlin.Double {
            if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            if (value < min) return min
            if (value > max) return max
            return value
        }

        /**
         * Applies the same checks as coerceInDouble to Float: coerceInFloat(5f, 0f, 3f) is 3f.
         */
        @JvmStatic
        fun coerceInFloat(value: kotlin.Float, min: kotlin.Float, max: kotlin.Float): kotlin.Float {
            if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            if (value < min) return min
            if (value > max) return max
            return value
        }

        /**
         * coerceInInt(-2, 0, 10) returns 0, and coerceInInt(4, 5, 1) throws before looking at the
         * value.
         */
        @JvmStatic
        fun coerceInInt(value: Int, min: Int, max: Int): Int {
            if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        fun coerceInLong(value: Long, min: Long, max: Long): Long {
            if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        fun coerceInFloatRange(value: kotlin.Float, range: ClosedFloatingPointRange<kotlin.Float>): Comparable<*> {
            // Uses the range's own lessThanOrEquals, so its float comparison rules apply, and
            // 2f..1f counts as empty and throws. The first test means value is strictly below
            // start and gives start. The second returns value unless it is strictly above
            // endInclusive. For 0f..1f, -0.5f gives 0f, 0.5f stays, and 2f gives 1f.
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            val contains = range.start
            if (range.lessThanOrEquals(value, contains) && !range.lessThanOrEquals(contains, value)) return contains
            val contains2 = range.endInclusive
            if (!range.lessThanOrEquals(contains2, value) || range.lessThanOrEquals(value, contains2)) return value
            return contains2
        }

        @JvmStatic
        fun coerceInComparable(value: Int, min: Int?, max: Int?): Comparable<*> {
            // The empty-range check runs only when both bounds are present. With one bound null,
            // that side is open, so (5, null, 3) returns 3 and (5, 7, null) returns 7.
            if (min != null && max != null) {
                if (min > max) {
                    throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
                }
                if (value < min) return min
                if (value > max) return max
                return value
            }
            if (min != null && value < min) return min
            if (max != null && value > max) return max
            return value
        }

        @JvmStatic
        fun clampCapacity(value: Int, min: Int): Int {
            // The upper bound is fixed at 1073741823 (2^30 - 1), and a larger min throws with a
            // message from jb.n_2.B. clampCapacity(-5, 0) is 0, and clampCapacity(Int.MAX_VALUE,
            // 16) is 1073741823.
            if (min > 1073741823) {
                throw IllegalArgumentException(jb.n_2.B("min (%s) must be less than or equal to max (%s)", min, 1073741823))
            }
            return minOf(maxOf(value, min), 1073741823)
        }

        @JvmStatic
        fun sliceAfterHeader(headerLength: Int, bytes: ByteArray): ByteArray {
            // Drops a four-byte prefix and returns headerLength - 4 bytes taken from offset 4. A
            // headerLength of 3 throws with the message "4 > 3". With headerLength 10 and an
            // 8-byte input, dest has 6 bytes, 4 are copied and the last 2 stay zero. An input
            // shorter than 4 bytes gives a negative length, and System.arraycopy throws
            // IndexOutOfBoundsException.
            val newLength = headerLength - 4
            if (newLength < 0) {
                val sb = StringBuffer().append(4).append(" > ").append(headerLength)
                throw IllegalArgumentException(sb.toString())
            }
            val dest = ByteArray(newLength)
            val length = minOf(bytes.size - 4, newLength)
            java.lang.System.arraycopy(bytes, 4, dest, 0, length)
            return dest
        }
    }
}

// The address and request body in the order toAddressRequestBody reads and builds them.
private val AddressDetails.pincode get() = pinCode

/**
 * Takes latitude and longitude first, the order toAddressRequestBody uses. It passes every value
 * to the AddressRequestBody constructor with applicationId first and the coordinates last.
 */
private fun AddressRequestBody(
    latitude: Double, longitude: Double, applicationId: String, address1: String, address2: String, city: String, state: String, pincode: String
) = AddressRequestBody(applicationId, address1, address2, city, state, pincode, latitude, longitude)
