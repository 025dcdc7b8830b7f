// Join: io.ktor.utils.io.{p_2,r_2,x_2,u_2,z_2,D_2} are R8-merged bags: material Divider, MaterialTheme and icons (D_2.v = Icons.Filled.Warning), ui-text resolveDefaults, rememberCoroutineScope, ktor-io channel helpers, expo's toBridgePromise (z_2.H), stdlib copyOfRange/nextInt, and app composables merged in (r_2.i documents hub, r_2.z section heading, r_2.w list row, x_2.o travel dates step); o_2 is ktor's ByteChannel; p_2.m and z_2.c are app composables merged in (service line, send-your-passport card)
package io.ktor.utils.io

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import e0.bit
import e0.colorOf
import e0.compose
import e0.composeValue
import e0.dpOf
import io.ktor.utils.io.core.ByteReadPacket
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlin.random.nextInt

typealias o_2 = ByteChannel

/** ByteBufferChannel(autoFlush, pool, reservedSize). */
fun o_2(autoFlush: Boolean, pool: Any?, reservedSize: Int): ByteChannel = ChannelJvm.byteBufferChannel(autoFlush, pool, reservedSize)

object p_2 {
    /** material Divider(modifier, color, thickness, startIndent) in R8's order (thickness, startIndent, $changed, $default, color, modifier, composer). */
    @JvmStatic fun g(thickness: Any?, startIndent: Any?, changed: Int, defaults: Int, color: Any?, modifier: Modifier?, composer: Composer) {
        val m = if (defaults.bit(0)) Modifier else modifier ?: Modifier
        val c = if (defaults.bit(1)) composer.composeValue { MaterialTheme.colors.onSurface.copy(alpha = 0.12f) } else colorOf(color)
        val t = if (defaults.bit(2)) dpOf(1) else dpOf(thickness)
        val s = if (defaults.bit(3)) dpOf(0) else dpOf(startIndent)
        composer.compose { Divider(m, c, t, s) }
    }

    /** Divider(modifier, color, thickness, startIndent) in R8's order. */
    @Composable fun g(thickness: Float, startIndent: Float, color: Color, modifier: Modifier) = Divider(modifier, color, dpOf(thickness), dpOf(startIndent))

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight. */
    @JvmStatic fun E(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** Icons.Filled.KeyboardArrowRight. */
    @Suppress("DEPRECATION")
    @JvmStatic fun F(): ImageVector = Icons.Filled.KeyboardArrowRight

    /** The app's service line (modifier, onTime, serviceType, composer, changed, defaults), merged into this bag: visa or appointment, with the on-time badge when [onTime]. */
    @JvmStatic fun m(modifier: Modifier?, onTime: Boolean, serviceType: app.model.ServiceType, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        androidx.compose.foundation.layout.Row(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text(if (serviceType == app.model.ServiceType.APPOINTMENT) "Visa appointment" else "Visa", style = theme.AppTypography.titleSmall)
            if (onTime) app.visa.ui.OnTimeBadge(Modifier.padding(start = dpOf(8)))
        }
    }
}

object r_2 {
    /** The cached arrow vector built on first use. */
    @JvmField var b: ImageVector? = null

    /** Dialog(onDismissRequest, content) with the default DialogProperties. */
    @Composable @JvmStatic fun g(onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
        androidx.compose.ui.window.Dialog(onDismissRequest, content = content)

    /** rememberCoroutineScope(). */
    @JvmStatic fun v(getContext: Function0<CoroutineContext>?, composer: Composer, changed: Int, defaults: Int): CoroutineScope =
        composer.composeValue { rememberCoroutineScope() }

    /** App composable merged in here: the photo preview route, next on confirm and back on retake. */
    @JvmStatic fun f(viewModel: com.calvitra.android.application.photo.host.PhotoViewModel, onNext: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        app.photo.screens.PhotoScreen(viewModel, onNext, onBack, composer, changed)

    /** App composable merged in here: the documents hub body (state, onPersonalInfo, onVisa, onDocument, onLocation, onAddDocument). */
    @Composable fun i(
        state: documents.DocumentState, onPersonalInfo: () -> Unit, onVisa: (com.calvitra.android.domain.model.VisaApplication) -> Unit,
        onDocument: (app.model.UserDocument) -> Unit, onLocation: () -> Unit, onAddDocument: () -> Unit,
    ) = documents.DocumentsContent(state, onPersonalInfo, onVisa, onDocument, onLocation, onAddDocument)

    /** App composable merged in here: a section heading of the document and visa lists (modifier, text). */
    @Composable fun z(modifier: Modifier = Modifier, text: String) =
        androidx.compose.material3.Text(text, modifier.padding(bottom = 8.dp), style = theme.TextStyles.PAYMENT)

    /** The same in R8's order with an explicit composer; defaults bit 0 stands for the default modifier. */
    @JvmStatic fun z(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, text: String) =
        composer.compose { z(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, text) }

    /**
     * App composable merged in here: a tappable list row (modifier, iconRes, text, label, onClick, composer, changed, defaults):
     * the icon when [iconRes] is set, the text, the label at the end and an arrow; defaults bits 0, 1 and 3 stand for the
     * default modifier, no icon and no label.
     */
    @JvmStatic fun w(modifier: Modifier?, iconRes: Int, text: String, label: String?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            val icon = if (defaults and 2 != 0) 0 else iconRes
            androidx.compose.foundation.layout.Row(
                (if (defaults and 1 != 0) Modifier else modifier ?: Modifier).clickable(onClick = onClick).padding(vertical = 12.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                if (icon != 0) androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon), contentDescription = null, tint = theme.AppColors.Primary)
                androidx.compose.material3.Text(text, Modifier.weight(1f).padding(horizontal = 8.dp), style = theme.AppTypography.bodyMedium)
                (if (defaults and 8 != 0) null else label)?.let { androidx.compose.material3.Text(it, color = theme.AppColors.Primary, style = theme.AppTypography.labelMedium) }
                androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = theme.AppColors.Primary)
            }
        }

    /** The same with an explicit composer, as the restart lambda calls it. */
    @JvmName("iWithComposer")
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(state: documents.DocumentState, onPersonalInfo: Function0<*>, onVisa: Function1<*, *>, onDocument: Function1<*, *>, onLocation: Function0<*>, onAddDocument: Function0<*>, composer: Composer, changed: Int) =
        composer.compose {
            i(state, onPersonalInfo as () -> Unit, onVisa as (com.calvitra.android.domain.model.VisaApplication) -> Unit,
                onDocument as (app.model.UserDocument) -> Unit, onLocation as () -> Unit, onAddDocument as () -> Unit)
        }
}

object x_2 {
    /** resolveDefaults(style, direction). */
    @JvmStatic fun J(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** Icons.Filled.Check. */
    @JvmStatic fun C(): ImageVector = Icons.Filled.Check

    /** CheckboxElementUI(modifier, automationTestTag, isChecked, label, isEnabled, onValueChange) (stripe-android uicore). */
    @Composable fun d(modifier: androidx.compose.ui.Modifier, automationTestTag: String, isChecked: Boolean, label: String?, isEnabled: Boolean, onValueChange: () -> Unit) =
        com.stripe.android.uicore.elements.CheckboxElementUI(modifier, automationTestTag, isChecked, label, isEnabled, onValueChange)

    /** The same with an explicit composer; defaults bit 1 stands for the default modifier. */
    @JvmStatic fun d(modifier: Modifier?, automationTestTag: String, isChecked: Boolean, label: String?, isEnabled: Boolean, onValueChange: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { d(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, automationTestTag, isChecked, label, isEnabled, onValueChange) }

    /** App composable merged in here: the travel dates step (viewModel, onDone, composer, changed, defaults); defaults bit 0 takes the screen's own view model. */
    @JvmStatic fun o(viewModel: com.calvitra.android.application.talteTo.TalteToViewModel?, onDone: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            if (defaults and 1 != 0 || viewModel == null) app.talteTo.TalteToScreen(onDone = onDone) else app.talteTo.TalteToScreen(viewModel, onDone)
        }

    /** The app's "Read reviews" link with its arrow (changed, defaults, modifier, composer, onClick); app code merged into this bag. */
    @JvmStatic fun k(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, onClick: () -> Unit) = composer.compose {
        androidx.compose.foundation.layout.Row(
            modifier = (modifier ?: Modifier).clickable(onClick = onClick),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            androidx.compose.material3.Text("Read reviews", color = theme.AppColors.Primary, style = theme.AppTypography.labelMedium)
            androidx.compose.material3.Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = theme.AppColors.Primary)
        }
    }
}

object u_2 {
    /** MaterialTheme(colors, shapes, content). */
    @Composable fun l(colors: Colors, shapes: Shapes, content: @Composable () -> Unit) = MaterialTheme(colors = colors, shapes = shapes, content = content)

    /** MaterialTheme(colors, typography, shapes, content). */
    @JvmStatic fun l(colors: Colors?, typography: Typography?, shapes: Shapes?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposeJvm.materialTheme(colors, typography, shapes, content, composer, changed, defaults)

    /** channel.readRemaining(). */
    suspend fun M(channel: ByteReadChannel): ByteReadPacket = channel.readRemaining()

    /** The app's still capture, merged into this bag: takePhoto, with the failure handed on as (message, exception). */
    @JvmStatic fun x(context: android.content.Context, imageCapture: androidx.camera.core.ImageCapture, outputFile: java.io.File, executor: java.util.concurrent.ExecutorService, index: Int, onError: (String, Throwable) -> Unit, onSaved: (java.io.File) -> Unit) =
        app.ui.compose3.takePhoto(context, imageCapture, outputFile, executor, index, onSaved) { onError(it.message.orEmpty(), it) }

    /** The app's camera-permission request (launcher, rationale flag, context), merged into this bag: requestCameraPermission. */
    @JvmStatic fun w(launcher: androidx.activity.result.ActivityResultLauncher<*>, showRationale: androidx.compose.runtime.MutableState<Boolean>, context: android.content.Context) =
        app.ui.compose3.requestCameraPermission(launcher, showRationale, context)

    /** PaymentOptionsItem.paymentSelection (stripe-android paymentsheet). */
    @JvmStatic fun N(item: app.payment.sheet.Y_2): Gf.o_2? = item.selection

    /** The app's name-and-country caption (modifier, country, name, composer, changed, defaults), merged into this bag: the name, then the country. */
    @JvmStatic fun e(modifier: Modifier?, country: app.checkout.models.Country?, name: String, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        androidx.compose.material3.Text(
            listOfNotNull(name, country?.displayName).joinToString(", "), modifier = modifier ?: Modifier,
            color = theme.AppColors.textSecondary, style = theme.AppTypography.bodySmall
        )
    }
}

/** The base of the checkout's expandable sections (z = expanded?, C = expand), merged by R8 with ktor-io channel helpers. */
abstract class z_2 {
    abstract fun z(): Boolean

    abstract fun C()

    companion object {
        /** channel.writeFully(bytes). */
        suspend fun N(channel: ByteWriteChannel, bytes: ByteArray) = channel.writeFully(bytes)

        /** channel.close(). */
        @JvmStatic fun s(channel: ByteWriteChannel): Boolean = channel.close()

        /** CompositionLocalProvider(LocalContentColor provides color, content), material3's content colour. */
        @Composable fun e(content: @Composable () -> Unit, color: Color) =
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides color, content = content)

        /** expo's Promise.toBridgePromise(): a react bridge Promise that settles [promise]. */
        @JvmStatic fun H(promise: expo.modules.kotlin.Promise): com.facebook.react.bridge.Promise = object : com.facebook.react.bridge.Promise {
            override fun resolve(value: Any?) = promise.resolve(value)
            override fun reject(message: String) = promise.reject(message)
        }

        /** The app's send-your-passport card (modifier, state, bordered, composer, changed, defaults), merged into this bag: the packing note, then the visa centre's address once known. */
        @JvmStatic fun c(modifier: Modifier?, state: app.compose.screen.SendPassportGuideUiState, bordered: Boolean, composer: Composer, changed: Int, defaults: Int) = composer.compose {
            val base = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(dpOf(8))
            androidx.compose.foundation.layout.Column((if (bordered) base.border(dpOf(1), theme.AppColors.Border, shape) else base).padding(dpOf(16))) {
                androidx.compose.material3.Text(
                    if (state.isFamily) "Put every traveller's passport in one sealed envelope." else "Put your passport in a sealed envelope.",
                    style = theme.AppTypography.body
                )
                state.afcAddress?.let {
                    androidx.compose.material3.Text("Send it to", Modifier.padding(top = dpOf(12)), style = theme.AppTypography.titleSmall)
                    androidx.compose.material3.Text(it, style = theme.AppTypography.body)
                }
            }
        }
    }
}

object D_2 {
    /** writer(scope, context, autoFlush, block). */
    @JvmStatic fun B(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: suspend WriterScope.() -> Unit): WriterJob =
        scope.writer(context, autoFlush, block)

    /** copyOfRange(from, to). */
    @JvmStatic fun A(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)

    /** nimbus-jose's ByteUtils.concat: the KDF's other-info bytes, null parts left out. */
    @JvmStatic fun o(vararg parts: ByteArray?): ByteArray = com.nimbusds.jose.util.ByteUtils.concat(*parts)

    /** random.nextInt(range). */
    @JvmStatic fun x(random: Random, range: IntRange): Int = random.nextInt(range)

    /** Icons.Filled.Warning, the error screen's icon. */
    @JvmStatic fun v(): ImageVector = Icons.Filled.Warning

    /** stripe-android's convertTo4DigitDate: a month typed as one digit (2-9, or 1 followed by 3-9) gets a leading 0. */
    @JvmStatic fun p(input: String): String =
        if ((input.isNotBlank() && input[0] != '0' && input[0] != '1') ||
            (input.length > 1 && input[0] == '1' && input[1].isDigit() && input[1].digitToInt() > 2)) "0$input" else input
}

/** WriterJob.channel. */
val WriterJob.b: ByteReadChannel get() = channel
