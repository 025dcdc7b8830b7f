/*
 * Collects shared helpers as static members: byte-array conversion and copying, conversions
 * between Kotlin and Java class objects, parsers for HTTP protocol names, payment-error JSON and
 * serialized objects, a cache for text layout specs, and several Compose screens. The screens nest
 * in fixed chains: SelectApptScreen shows a date list or hands off to AppointmentConfirmContent,
 * which builds on IconLabelValueRow. ScanTypeSheet stacks BackButton, PassportPageInstruction,
 * PassportImage and PassportDetailsText, and PhotoScreen feeds PhotoPreview. The only shared
 * mutable state these helpers touch is TextLayoutSpec.last, which getOrCreateTransform reads and
 * overwrites. The helpers are otherwise independent, and none needs a set order of calls.
 */
package app.util2

import valraro.ValraRoStartRoute
import valraro.valraRoAddressGraph
import android.view.View
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import e0.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import appointment.AppointmentBottomButtons
import appointment.AppointmentCenter
import bottombar.BottomActionBar
import buttons.PrimaryButton
import buttons.SecondaryButton
import io.ktor.util.copyToBoth
import com.calvitra.android.R
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import io.ktor.http.content.OutgoingContent.ByteArrayContent as ByteArrayBody
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.http.content.OutgoingContent.ReadChannelContent as ReadChannelBody
import io.ktor.http.content.OutgoingContent.WriteChannelContent as WriteChannelBody
import common.HelperContract
import com.stripe.android.uicore.elements.SaveForFutureUseElement as SaveForFutureElement
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectUiState
import com.stripe.android.uicore.elements.IdentifierSpec as FieldIdentifier
import com.stripe.android.uicore.elements.SectionFieldElements as FormFields
import com.stripe.android.uicore.elements.SectionElement as FormSection
import format.Formatters
import androidx.compose.ui.graphics.ColorFilter as ImageColorFilter
import com.stripe.android.uicore.image.StripeImageContent as RemoteImageContent
import com.stripe.android.uicore.image.StripeImageLoader as RemoteImageLoader
import androidx.compose.ui.Alignment as ImageAlignment
import com.stripe.android.core.model.StripeJsonUtils as JsonUtils
import java.io.ByteArrayInputStream
import java.io.IOException
import java.time.LocalDate
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import okhttp3.Protocol
import org.json.JSONException
import org.json.JSONObject
import com.stripe.android.model.PaymentIntent.Error as PaymentError
import com.stripe.android.model.PaymentIntent.Error.Type as PaymentErrorType
import com.stripe.android.model.parsers.PaymentMethodJsonParser
import photopreview.PhotoPopupType
import photopreview.PhotoPreviewActions
import photopreview.PhotoPreviewImage
import io.ktor.client.plugins.logging.LoggedContent as PipedBody
import popup.StatusPopup
import pricing.BreakupModel
import pricing.ChargeModel
import pricing.PriceModel
import pricingapi.PriceResponse
import app.passport.nav.CameraFacing as ScanType
import app.passport.nav.isFront as isPhotoPage
import com.stripe.android.uicore.elements.Section as SectionLayout
import selectappt.SelectApptContent
import selectappt.SelectApptStatus
import selectappt.toStatus
import serialization.RestrictedObjectInputStream
import shared.SharedHolder
import androidx.compose.ui.window.DialogProperties as SheetProperties
import textlayout.TextLayoutSpec
import theme.AppColors
import theme.AppTypography
import androidx.lifecycle.LifecycleOwner as ViewTreeOwner
import androidx.compose.material.Text as MaterialText
import io.ktor.utils.io.b

abstract class ScreenHelpers : HelperContract {
    companion object {
        @JvmField
        var sharedHolder: SharedHolder? = null

        /**
         * Copies len bytes starting at off into a new array. For example, off=2 and len=3 on a
         * 5-byte source gives bytes 2..4. A negative off or len throws IllegalArgumentException, a
         * null src throws NullPointerException at the !!, and off+len beyond the source size fails
         * the require.
         */
        @JvmStatic
        fun subArray(off: Int, len: Int, src: ByteArray?): ByteArray {
            if (off < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (len < 0) {
                throw IllegalArgumentException("length hast to be >= 0")
            }
            require(off + len <= src!!.size) { "offset + length must not be greater then size of source array" }
            // The result always has exactly len bytes, so len=0 returns an empty array without
            // reading src.
            val result = ByteArray(len)
            for (i in 0 until len) {
                result[i] = src!![off + i]
            }
            return result
        }

        /**
         * Returns [previousTransform] or the last created spec when all inputs match; otherwise creates a new spec and caches it.
         */
        @JvmStatic
        fun getOrCreateTransform(
            previousTransform: TextLayoutSpec?,
            layoutDirection: LayoutDirection,
            textStyle: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): TextLayoutSpec {
            // Reuse is checked in two stages: first the caller's own previous spec, then the last
            // spec created by any caller. Density is matched only on its density value, and the
            // font family resolver must be the same instance, not just an equal one.
            if (previousTransform != null &&
                layoutDirection == previousTransform.layoutDirection &&
                textStyle == previousTransform.textStyle &&
                density.density == previousTransform.density.density &&
                fontFamilyResolver === previousTransform.fontFamilyResolver
            ) {
                return previousTransform
            } else {
                // TextLayoutSpec.last is a single shared slot, so different callers with the same
                // inputs get the same spec even when each passes a null previousTransform.
                val cachedTransform: TextLayoutSpec? = TextLayoutSpec.last
                if (cachedTransform != null &&
                    layoutDirection == cachedTransform.layoutDirection &&
                    textStyle == cachedTransform.textStyle &&
                    density.density == cachedTransform.density.density &&
                    fontFamilyResolver === cachedTransform.fontFamilyResolver
                ) {
                    return cachedTransform
                } else {
                    // A fresh Density is built from the incoming density and fontScale, so the
                    // stored spec does not keep a reference to the caller's Density object.
                    val transform = TextLayoutSpec(
                        layoutDirection,
                        io.ktor.utils.io.x_2.J(textStyle, layoutDirection),
                        Density(density.density, density.fontScale),
                        fontFamilyResolver
                    )
                    // Storing the new spec here replaces the earlier cached one, so only the most
                    // recent input combination is held.
                    TextLayoutSpec.last = transform
                    return transform
                }
            }
        }

        /**
         * Maps a PriceResponse onto PriceModel. Null charge lists and null breakup lists become
         * empty lists, so the model never holds null for either. The total is divided by 100 as a
         * float, so totalInCents 1999 becomes 19.99.
         */
        @JvmStatic
        fun toAddressModel(it: PriceResponse): PriceModel {
            return PriceModel(
                it.amount,
                it.charges?.map { charge ->
                    ChargeModel(
                        charge.title,
                        charge.amountText,
                        charge.breakup?.map { item -> BreakupModel(item.title, item.amountText, item.note) } ?: emptyList(),
                        charge.note
                    )
                } ?: emptyList(),
                it.showBreakup,
                it.currency,
                it.totalInCents / 100f,
                it.displayText
            )
        }

        /**
         * Walks from this view up through each parent that is a View and returns the first
         * lifecycle owner stored under R.id.view_tree_lifecycle_owner. A tag on the view itself
         * wins over one on its parent. The result is null if no view in the chain has such a tag.
         */
        @JvmStatic
        fun View.getViewTag(): ViewTreeOwner? {
            return generateSequence(this) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_lifecycle_owner) as? ViewTreeOwner }
                .firstOrNull()
        }

        /**
         * Matches the exact lowercase protocol string to an OkHttp Protocol. Any other text,
         * including "HTTP/1.1" in upper case, throws IOException rather than returning a default.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        /**
         * Goes through the Java annotationType() and converts the result back to a KClass with
         * toKClass below.
         */
        @JvmStatic
        fun <T : Annotation> T.annotationClass(): KClass<out T> =
            (this as java.lang.annotation.Annotation).annotationType().toKClass() as KClass<out T>

        /**
         * Reads the backing Java class from the KClass. For Int::class this gives the primitive
         * int class, not java.lang.Integer.
         */
        @JvmStatic
        fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
            return (this as ClassBasedDeclarationContainer).jClass as Class<T>
        }

        /**
         * Non-primitive classes return unchanged, and primitives map to their boxed wrapper. For
         * example, int becomes java.lang.Integer and void becomes java.lang.Void.
         */
        @JvmStatic
        fun KClass<*>.toObjectClass(): Class<*> {
            val c = (this as ClassBasedDeclarationContainer).jClass
            return if (!c.isPrimitive) {
                c
            } else {
                when (c.name) {
                    "double" -> Double::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "void" -> Void::class.java
                    "boolean" -> Boolean::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    else -> c
                }
            }
        }

        /**
         * This is the reverse of toObjectClass. Primitives return unchanged, wrapper classes map
         * to their primitive (java.lang.Long to long), and every other class returns null, so
         * callers must handle null.
         */
        @JvmStatic
        fun KClass<*>.toPrimitiveClass(): Class<*>? {
            val c = (this as ClassBasedDeclarationContainer).jClass
            return if (c.isPrimitive) {
                c
            } else {
                when (c.name) {
                    "java.lang.Integer" -> Int::class.java
                    "java.lang.Float" -> Float::class.java
                    "java.lang.Short" -> Short::class.java
                    "java.lang.Character" -> Char::class.java
                    "java.lang.Boolean" -> Boolean::class.java
                    "java.lang.Byte" -> Byte::class.java
                    "java.lang.Long" -> Long::class.java
                    "java.lang.Void" -> Void.TYPE
                    "java.lang.Double" -> Double::class.java
                    else -> null
                }
            }
        }

        @JvmStatic
        fun Class<out Any>.toKClass(): KClass<out Any> = this.kotlin

        @JvmStatic
        fun isBitSet(pos: Int, data: Long): Boolean {
            if (data < 0L) {
                throw IllegalStateException("index must not be negative")
            } else {
                return data < (1L shl pos)
            }
        }

        /**
         * Sends an outgoing body into channel and returns what the caller should keep as the body.
         * Byte-array bodies are written whole and returned as they are. Read-channel and
         * write-channel bodies are copied into both channel and a new channel, and a PipedBody
         * wrapping the original body and that new channel is returned, so the content can still be
         * read afterwards. Any other body type is returned unchanged.
         */
        @JvmStatic
        suspend fun pipeChannelData(body: OutgoingBody, channel: io.ktor.utils.io.o_2): Any {
            return if (body is ByteArrayBody) {
                io.ktor.utils.io.z_2.N(channel, body.bytes())
                io.ktor.utils.io.z_2.s(channel)
                body
            } else if (body is ReadChannelBody) {
                val responseChannel = io.ktor.utils.io.o_2(false, io.ktor.utils.io.internal.f_2.c, 8)
                // copyToBoth sends the same stream into two channels, one to the given channel and
                // one to responseChannel, which the returned PipedBody then reads from.
                body.readFrom().copyToBoth(channel, responseChannel)
                PipedBody(body, responseChannel)
            } else if (body is WriteChannelBody) {
                val responseChannel = io.ktor.utils.io.o_2(false, io.ktor.utils.io.internal.f_2.c, 8)
                // A write-channel body has no stream to read from, so its writeTo output is
                // produced inside this block and the resulting proxy channel is copied to both
                // destinations, like the read-channel case.
                val proxyChannel = io.ktor.utils.io.D_2.B(GlobalScope, Dispatchers.Unconfined, false) {
                    body.writeTo(this.channel)
                }.b
                proxyChannel.copyToBoth(channel, responseChannel)
                PipedBody(body, responseChannel)
            } else {
                io.ktor.utils.io.z_2.s(channel)
                body
            }
        }

        /**
         * Builds a PaymentIntent.Error from a JSON object, reading each text field by its
         * snake_case key. The payment method is parsed only when "payment_method" is a JSON
         * object, otherwise it is null. The type is the enum entry whose code equals the "type"
         * text, and an unknown or missing code gives null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseCharge(it: JSONObject): PaymentError {
            return PaymentError(
                charge = JsonUtils.optString("charge", it),
                code = JsonUtils.optString("code", it),
                declineCode = JsonUtils.optString("decline_code", it),
                docUrl = JsonUtils.optString("doc_url", it),
                message = JsonUtils.optString("message", it),
                param = JsonUtils.optString("param", it),
                paymentMethod = it.optJSONObject("payment_method")?.let { json -> PaymentMethodJsonParser().parse(json) },
                type = JsonUtils.optString("type", it).let { typeCode ->
                    PaymentErrorType.values().firstOrNull { type -> type.code == typeCode }
                },
            )
        }

        /**
         * Stores the owner under the same tag key that getViewTag searches, so a tag set here on a
         * parent is found by getViewTag on any of its child views. Passing null clears the tag.
         */
        @JvmStatic
        fun View.setViewTag(owner: ViewTreeOwner?) {
            setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        // Converts a long into an array of n bytes (big endian)
        @JvmStatic
        fun longToBytes(n: Int, x: Long): ByteArray {
            // Fills the array from the last index backwards, taking the low 8 bits each time. For
            // example, n=4 and x=0x01020304 gives [1,2,3,4]. With n below 8 the high bytes of x
            // are dropped, and with n above 8 the extra leading bytes are 0, because ushr shifts
            // in zeros.
            val out = ByteArray(n)
            var xRemaining = x
            for (i in n - 1 downTo 0) {
                out[i] = xRemaining.toByte()
                xRemaining = xRemaining ushr 8
            }
            return out
        }

        @Composable
        @JvmStatic
        fun ValraRoScreen(applicationId: String, onComplete: () -> Unit) {
            ValraRoAddressContent(applicationId, onComplete)

        }

        @Composable
        @JvmStatic
        fun ValraRoAddressContent(applicationId: String, onComplete: () -> Unit) {
            val navController = rememberNavController()
            // One view model instance is created here and passed to every destination of the
            // address graph, so all steps of the flow share its state.
            val viewModel: ValraRoAddressViewModel = hiltViewModel()
            NavHost(
                navController = navController,
                startDestination = ValraRoStartRoute.route,
                modifier = Modifier
            ) {
                valraRoAddressGraph(viewModel, applicationId, navController, onComplete)
            }
        }

        /**
         * Shows a 24dp icon with a label, then the value and optional subText below it. Both are
         * indented 32dp, which is the 24dp icon plus the label's 8dp start padding, so they line
         * up under the label text.
         */
        @Composable
        @JvmStatic
        fun IconLabelValueRow(modifier: Modifier = Modifier, res: Int, label: String, value: String, subText: String?,) {
            Column(modifier = modifier.fillMaxWidth(1f)) {
                Row(modifier = Modifier.fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(res), null, modifier = Modifier.size(24.dp), tint = AppColors.iconTint)
                    Text(text = label, modifier = Modifier.padding(start = 8.dp), style = AppTypography.labelMedium)
                }
                Text(
                    text = value,
                    modifier = Modifier.padding(start = 32.dp, top = 2.dp),
                    style = AppTypography.titleMedium
                )
                // When subText is null, the third line is left out entirely rather than drawn as
                // empty text.
                subText?.let {
                    Text(
                        text = subText,
                        modifier = Modifier.padding(start = 32.dp, top = 12.dp),
                        style = AppTypography.bodySmall
                    )
                }
            }

        }

        @Composable
        @JvmStatic
        fun AppointmentConfirmContent(selectedTestCenter: AppointmentCenter?, selectedDate: LocalDate?, onBackClick: () -> Unit, onConfirm: () -> Unit) {
            Column(modifier = Modifier.fillMaxSize(1f)) {
                Column(
                    modifier = com.bumptech.glide.d_2.l0(
                        com.horcrux.svg.h0_2.V(this, Modifier, 1f).fillMaxSize(1f),
                        com.bumptech.glide.d_2.f0()
                    ).padding(horizontal = 24.dp)
                ) {
                    Text(text = "Confirm Appointment", style = AppTypography.titleMedium)
                    Text(
                        text = "We will book your appointment after checkout",
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textSecondary,
                        style = AppTypography.bodyMedium
                    )
                    HorizontalDivider(modifier = Modifier.padding(vertical = 24.dp), color = AppColors.divider)
                    IconLabelValueRow(
                        Modifier.padding(top = 8.dp),
                        R.drawable.calendar_single_24dp,
                        label = "Appointment Date",
                        value = if (selectedDate != null) Formatters.formatDate("d MMMM, yyyy", selectedDate) else "",
                        null
                    )
                    // formatName is called only when a name exists, so a missing centre or name
                    // shows "" rather than formatting null.
                    val centreName = selectedTestCenter?.name
                    val centre = if (centreName != null) Formatters.formatName(centreName) else ""
                    IconLabelValueRow(
                        Modifier.padding(top = 32.dp),
                        R.drawable.marker_rect_24dp,
                        label = "Appointment Location",
                        value = centre,
                        subText = selectedTestCenter?.address
                    )
                }
                BottomActionBar {
                    AppointmentBottomButtons(onBackClick = onBackClick, onConfirmClick = onConfirm)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SelectApptScreen(viewModel: SelectApptViewModel, onBackClick: () -> Unit, onConfirm: () -> Unit) {
            // Combines the latest UI state with the selected date into one status value. Both
            // flows are collected with the lifecycle, so this recomposes whenever either one
            // changes.
            val uiState = viewModel.uiState.collectUiState().value.toStatus(viewModel.selectedDate.collectUiState().value)
            // LOADING and ERROR carry no data, so the centre and date are null in those states and
            // come from SelectApptContent otherwise.
            val selectedCentre = when (uiState) {
                SelectApptStatus.LOADING, SelectApptStatus.ERROR -> null
                is SelectApptContent -> uiState.center
            }
            val selectedDate = when (uiState) {
                SelectApptStatus.LOADING, SelectApptStatus.ERROR -> null
                is SelectApptContent -> uiState.date
            }
            // The list of choices is shown only in the content state when either value is missing.
            // Once both are set, the function falls through to the confirm layout. In LOADING or
            // ERROR it also falls through, with both values null.
            if (uiState is SelectApptContent && (selectedCentre == null || selectedDate == null)) {
                // Nothing picked yet: each free date with a centre that offers it.
                val dates = viewModel.datesWithSlots.collectUiState().value
                LazyColumn(Modifier.fillMaxSize().padding(24.dp)) {
                    item { Text(text = "Select Appointment", style = AppTypography.titleMedium) }
                    // Flattens each day into one row per centre. For example, a day D with centres
                    // A and B gives the rows (D, A) and (D, B).
                    items(dates.flatMap { day -> day.centers.map { day.date to it } }) { (date, centre) ->
                        Text(text = Formatters.formatDate("d MMMM, yyyy", date) + " · " + Formatters.formatName(centre.name),
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.selectedDate.value = date; viewModel.selectedCenter.value = centre }.padding(vertical = 12.dp))
                    }
                }
                // This early return keeps the confirm layout out of the composition while the list
                // is on screen.
                return
            }
            // The confirm button does not call onConfirm directly. It passes it to
            // confirmAppointment, so the view model decides when to call it.
            AppointmentConfirmContent(selectedCentre, selectedDate, onBackClick, { viewModel.confirmAppointment(onConfirm) })
        }

        // Read a n byte big-endian integer from byte array
        @JvmStatic
        fun bytesToLong(n: Int, b: ByteArray?): Long {
            // A null array throws at once. The loop reads b[0] through b[n-1], so n larger than
            // the array throws an index error.
            if (b == null) {
                throw NullPointerException("in == null")
            }
            var result: Long = 0
            for (i in 0 until n) {
                result = result shl 8
                // The mask stops sign extension. For example, n=2 with bytes [0x01, 0xFF] gives
                // 0x01FF = 511 rather than a negative value. With n above 8, the earliest bytes
                // are shifted out of the Long.
                result = result or (b[i].toLong() and 0x00000000_000000FF)
            }
            return result
        }

        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray {
            // Null input throws NullPointerException, and otherwise the result is a new array with
            // the same contents.
            if (bytes == null) {
                throw NullPointerException("in == null")
            }
            return bytes.copyOf()
        }

        @JvmStatic
        fun cloneByteArrays(ins: Array<ByteArray?>?): Array<ByteArray?> {
            ins ?: throw NullPointerException("in has null pointers")

            // All elements are checked before copying starts, so a null anywhere throws before any
            // array is allocated. A null outer array gives the same message.
            if (ins.any { elem ->
                    elem == null
                }) {
                throw NullPointerException("in has null pointers")
            }
            return Array(ins.size) { i ->
                ins[i]!!.copyOf()
            }
        }

        @JvmStatic
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
            // Every edge counts as inside. For example, with the rect (0,0)-(10,10), the point
            // (10,10) returns true.
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        @JvmStatic
        fun copyInto(offset: Int, dst: ByteArray, src: ByteArray?) {
            if (src == null) {
                throw NullPointerException("src == null")
            }
            if (offset < 0) {
                throw IllegalArgumentException("offset hast to be >= 0")
            }
            if (src.size + offset > dst.size) {
                throw IllegalArgumentException("src length + offset must not be greater than size of destination")
            }
            for (i in src.indices) {
                dst[offset + i] = src[i]
            }
        }

        @JvmStatic
        @Throws(IOException::class, ClassNotFoundException::class)
        fun deserializeAs(bytes: ByteArray, classType: Class<*>): Any? {
            val bais = ByteArrayInputStream(bytes)
            return RestrictedObjectInputStream(
                classType, bais
            ).let {
                val obj = it.readObject()
                // Bytes left over after readObject mean the input held more than one object or
                // trailing data, and this counts as an error rather than being ignored.
                if (it.available() != 0) {
                    throw IOException("unexpected data found at end of ObjectInputStream")
                }
                if (!classType.isInstance(obj)) {
                    throw IOException("unexpected class found in ObjectInputStream")
                }
                obj
            }
        }

        @JvmStatic
        fun readIntLe(offset: Int, bytes: ByteArray): Int {
            return (bytes[offset].toInt() and 0xff) or
                    (bytes[offset + 1].toInt() and 0xff shl 8) or
                    (bytes[offset + 2].toInt() and 0xff shl 16) or
                    (bytes[offset + 3].toInt() and 0xff shl 24)
        }

        @JvmStatic
        fun writeIntLe(value: Int, offset: Int, bytes: ByteArray) {
            bytes[offset] = (value).toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        @Composable
        @JvmStatic
        fun ScanTypeSheet(isLoading: Boolean = false, scanType: ScanType, onDismiss: () -> Unit) {
            // Shows the passport instructions in a Dialog. Dismissing it from outside and tapping
            // the back button both call the same onDismiss.
            androidx.compose.ui.window.Dialog(onDismiss, SheetProperties()) {
                Column {
                    BackButton(onClick = onDismiss)
                    // isLoading is passed on as fetchFromStorage, so it chooses the upload wording
                    // instead of the hold-your-passport wording.
                    PassportPageInstruction(scanType = scanType, fetchFromStorage = isLoading)
                    PassportImage(layoutType = scanType)
                    PassportDetailsText(scanType = scanType)
                }
            }
        }

        @Composable
        @JvmStatic
        fun PhotoScreen(
            viewModel: PhotoViewModel,
            onComplete: () -> Unit,
            onRetakeClick: () -> Unit
        ) {
            // Confirm goes straight to the view model, while finishing the flow goes through
            // viewModel.onNavigate, which receives onComplete to call.
            PhotoPreview(
                uri = viewModel.photoUiState.collectUiState().value.imageUri,
                onConfirmClick = viewModel::onConfirm,
                onRetakeClick = onRetakeClick,
                onNavigate = { viewModel.onNavigate(onComplete) }
            )

        }

        @Composable
        @JvmStatic
        fun PhotoPreview(
            uri: Uri?,
            onConfirmClick: () -> Unit,
            onRetakeClick: () -> Unit,
            onNavigate: () -> Unit) {
            // The popup flag is kept with remember, so it lasts across recompositions but starts
            // as false each time the preview enters the composition.
            var showPopup by remember { mutableStateOf(false) }
            Scaffold(
                bottomBar = {
                    PhotoPreviewActions(
                        onConfirmClick = {
                            onConfirmClick()
                            showPopup = true
                        },
                        onRetakeClick = onRetakeClick
                    )
                }
            ) {
                PhotoPreviewImage(uri)
            }
            if (showPopup) {
                StatusPopup(
                    autoDismissible = true,
                    showDelay = 0,
                    type = PhotoPopupType.SUBMITTED,
                    onClose = {
                        showPopup = false
                        onNavigate()
                    },

                    )
            }
        }

        @Composable
        @JvmStatic
        fun SaveForFutureCheckbox(
            isEnabled: Boolean,
            element: SaveForFutureElement,
            modifier: Modifier = Modifier,
        ) {
            val controller = element.controller
            // Until the flows emit, the checkbox shows as checked and has no label.
            val isChecked by controller.saveForFuture.collectAsState(true)
            val labelResource by controller.label.collectAsState(null)
            val resources = LocalContext.current.resources
            io.ktor.utils.io.x_2.d(
                modifier,
                "SAVE_FOR_FUTURE_CHECKBOX_TEST_TAG",
                isChecked,
                labelResource?.let { resources.getString(it, element.labelArgument) },
                isEnabled,
                { controller.onValueChange(!isChecked) }
            )
        }

        @Composable
        @JvmStatic
        fun FormElementList(
            isEnabled: Boolean,
            element: FormSection,
            hiddenIdentifiers: Set<FieldIdentifier>,
            setElementState: FieldIdentifier?,
            nextFocusDirection: Int = 6,
            previousFocusDirection: Int = 5,
        ) {
            // A section whose identifier is in hiddenIdentifiers renders nothing, including its
            // error text.
            if (!hiddenIdentifiers.contains(element.identifier)) {
                val controller = element.controller
                val errorState by controller.error.collectAsState(null)
                // When the error has format arguments, they are spread into the string resource,
                // and otherwise the plain message is used.
                val errorMessage = errorState?.let { fieldError ->
                    fieldError.formatArgs?.let { args -> stringResource(fieldError.errorMessage, *args) }
                        ?: stringResource(fieldError.errorMessage)
                }
                // The fields are split into non-nested and nested groups, and the two groups are
                // passed to SectionLayout as separate content lambdas, nested first. The focus
                // direction values are passed on unchanged.
                val optionElements = element.fields.filterNot { it.isNested() }
                val nestedElements = element.fields.filter { it.isNested() }
                SectionLayout(
                    controller.label,
                    errorMessage,
                    {
                        FormFields(nestedElements, isEnabled, hiddenIdentifiers, setElementState, nextFocusDirection, previousFocusDirection)
                    },
                    {
                        FormFields(optionElements, isEnabled, hiddenIdentifiers, setElementState, nextFocusDirection, previousFocusDirection)
                    },
                )
            }
        }

        @Composable
        @JvmStatic
        fun RemoteImage(
            url: String,
            imageLoader: RemoteImageLoader,
            contentDescription: String?,
            modifier: Modifier = Modifier,
            contentScale: ContentScale = ContentScale.Fit,
            alignment: ImageAlignment? = null,
            colorFilter: ImageColorFilter? = null,
            loading: @Composable BoxWithConstraintsScope.() -> Unit = {},
            error: @Composable BoxWithConstraintsScope.() -> Unit = {},

            ) {
            // BoxWithConstraints supplies the BoxWithConstraintsScope that the loading and error
            // slots need, and every argument is passed on in the same order.
            BoxWithConstraints(modifier = modifier) {
                RemoteImageContent(
                    url,
                    imageLoader,
                    contentDescription,
                    modifier,
                    contentScale,
                    alignment,
                    colorFilter,
                    loading,
                    error,
                )
            }
        }

        @Composable
        @JvmStatic
        fun UpdateDeleteButtons(
            modifier: Modifier = Modifier,
            showUpdate: Boolean,
            showDelete: Boolean,
            onUpdateClick: () -> Unit,
            onDeleteClick: () -> Unit,

            ) {
            // Delete is placed above update. When both flags are false, only the padded empty
            // column remains.
            Column(
                modifier = androidx.compose.foundation.layout.d_2.v(modifier.fillMaxWidth(1f)).padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Delete Button
                if (showDelete) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(1f).padding(start = 32.dp, end = 32.dp, bottom = 14.dp),
                        text = stringResource(R.string.delete_label),
                        onClick = onDeleteClick
                    )
                }
                if (showUpdate) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(1f).padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                        text = stringResource(R.string.update_btn_text),
                        onClick = onUpdateClick
                    )
                }
            }

        }

        @Composable
        @JvmStatic
        fun ScreenTopBar(modifier: Modifier = Modifier,
                         title: String,
                         hideBack: Boolean,
                         onBackClick: () -> Unit) {
            Column(
                modifier = modifier
            ) {
                // When hideBack is true, the back button is left out and the title moves up, since
                // nothing is drawn in its place.
                if (!hideBack) BackButton(onClick = onBackClick)
                MaterialText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(1f).padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.titleLarge,
                )
            }
        }

        @Composable
        @JvmStatic
        fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
            IconButton(
                onClick = onClick,
                modifier = modifier
            ) {
                // The icon has no content description, so screen readers get no label for it.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }

        @Composable
        @JvmStatic
        fun PassportImage(modifier: Modifier = Modifier, layoutType: ScanType) {
            // The front mask is shown for the photo page and the back mask for every other scan
            // type, always at a fixed 248 by 200 dp.
            com.bumptech.glide.c_2.o(
                painterResource(
                    if (layoutType.isPhotoPage())
                        R.drawable.front_mask else R.drawable.back_mask
                ),
                null,
                modifier.size(width = 248.dp, height = 200.dp)
            )
        }

        @Composable
        @JvmStatic
        fun PassportDetailsText(modifier: Modifier = Modifier, scanType: ScanType) {
            // The photo-page check picks the text, so every non-photo scan type gets the second
            // sentence.
            val text = if (scanType.isPhotoPage()) "This page features your photograph, passport number and other personal details."
            else "This page features your parents name and official address."
            Text(
                text = text,
                modifier = modifier.fillMaxWidth(1f),
                textAlign = TextAlign.Center,
                style = AppTypography.bodySmall
            )
        }

        @Composable
        @JvmStatic
        fun PassportPageInstruction(modifier: Modifier = Modifier, scanType: ScanType, fetchFromStorage: Boolean) {

            // This when is an expression with no else branch, so it must cover every ScanType
            // value, and a new value needs a branch here before it compiles.
            val text = when (scanType) {
                ScanType.FRONT -> if (fetchFromStorage) "Upload the front page of your passport as shown below" else
                    "Hold your passport to clearly show it\u2019s front page details"
                ScanType.BACK -> if (fetchFromStorage) "Upload the back page of your passport as shown below" else
                    "Hold your passport to clearly show it\u2019s back page details"

            }
            Text(
                text = text,
                modifier = modifier
                    .fillMaxWidth(1f),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyLarge
            )
        }

        /** The sheets above as the decompiled restart lambdas call them: the caller's composer and flags last. */
        @JvmName("SaveForFutureCheckboxWithComposer")
        @JvmStatic
        fun SaveForFutureCheckbox(isEnabled: Boolean, element: SaveForFutureElement, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            composer.compose { SaveForFutureCheckbox(isEnabled, element, modifier ?: Modifier) }

        /**
         * The changed and defaults arguments are not used here; the call is just passed to the
         * composable overload inside the composer.
         */
        @JvmName("ScanTypeSheetWithComposer")
        @JvmStatic
        fun ScanTypeSheet(isLoading: Boolean, scanType: ScanType, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            composer.compose { ScanTypeSheet(isLoading, scanType, onDismiss) }

        /**
         * A null modifier is replaced with the empty Modifier before passing on, like the checkbox
         * overload above.
         */
        @JvmName("PassportPageInstructionWithComposer")
        @JvmStatic
        fun PassportPageInstruction(modifier: Modifier?, scanType: ScanType, fetchFromStorage: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
            composer.compose { PassportPageInstruction(modifier ?: Modifier, scanType, fetchFromStorage) }
    }
}
