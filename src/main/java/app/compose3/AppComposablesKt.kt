/*
 * Gathers the app's Compose screens with a set of unrelated non-UI helpers. The screen entry
 * points (insurance host, referral tracking, payment sheet) collect view-model flows into state
 * and pass plain values and callbacks down to stateless content composables, so only the entry
 * points touch view models. The invite-tracking view stacks InviteSection rows, and each row draws
 * a SelectableCard step marker whose connector line stretches to the row height. The helpers are
 * independent of the UI: lazily created executor singletons, a channel factory keyed on capacity
 * codes, an SVG path-data parser that createPath feeds to PathNode.toPath, stream copiers and
 * logging wrappers. The only shared mutable state is the static instance fields that the executor
 * getters fill on first call.
 */
package app.compose3

import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputConnection
import androidx.activity.OnBackPressedDispatcher
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.NavHost
import app.visa.flow.Destination as AppDestination
import appnav.AppState
import backpress.BackPressCallback
import builders.ListBuilder
import buttonmapping.toButtonState
import buttons.AppButton
import channels.BufferedChannel
import channels.ChannelCapacity
import channels.ConflatedBufferedChannel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.referral.track.TrackReferralViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import app.checkout.models.Gender
import app.checkout.models.AppUtils.showToast
import shared.LoadingScreen
import confetti.Party
import confetti.RelativePosition
import confettiemitter.EmitterConfig
import confettishapes.ParticleShapes
import confettishapes.ParticleSize
import confettiview.ConfettiView
import contracts.ResultContract
import dividers.WalletsDivider
import executor.DirectExecutor
import executor.HandlerExecutor
import executor.HighPriorityExecutor
import executor.IoExecutor
import executor.MainThreadExecutor
import exif.OrderedInputStream
import format.AbstractFormatBuilder
import format.FormatBuilder
import gender.DropdownArrowIcon
import gender.GenderFieldState
import graph.appGraph
import graphics.PathNode
import headers.HeaderText
import app.insurance.Success as InsuranceLoaded
import app.insurance.InsuranceStatus
import app.insurance.InsuranceUiState
import insuranceui.ErrorIllustration
import insuranceui.InsuranceActions
import insuranceui.ERROR
import insuranceui.InsuranceDetails
import insuranceui.LOADING
import insuranceui.country
import insuranceui.RetryActions
import invitecards.InviteCardContent
import invites.InviteList
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.LauncherHolder
import launcher.LocalResultRegistryOwner
import launcher.ManagedLauncher
import link.LinkButton
import logging.LogLevels
import mandate.MandateText
import model.ContactDetails
import model.InsuranceBenefit
import model.fullAmount
import app.model.PickupAddress
import pickers.GenderPicker
import pickup.PickupMarker
import pickup.focusPickupLocation
import proto.ExtendableMessage
import proto.GeneratedExtension
import referral.InviteNotice
import app.session.ShareSheetContent
import sheetui.PaymentSheetBody
import sheetui.PaymentSheetTopBar
import sheetui.PrimaryButtonContainerBinding
import spacers.BottomSpacer
import store.SharedState
import theme.AppColors
import theme.AppTypography
import trackreferral.BackArrowIcon
import trackreferral.TrackReferralBody
import trackreferral.TrackReferralTopBar
import referral.TrackReferralUiState
import typeinfo.TypeInfo
import validation.ErrorCarrier
import wallets.WalletsState
import widgets.DropdownField
import widgets.InfoScreen

@JvmField
var cachedInstance: SharedState? = null

@Composable
fun InsuranceSummaryRow(
    modifier: Modifier = Modifier,
    benefit: InsuranceBenefit
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Two known icon types get their own drawable and every other value, including
        // "emergency_medical_cover", falls through to the default drawable.
        val iconRes = when (benefit.iconType) {
            "loss_of_baggage" -> 2131231857
            "loss_of_passport" -> 2131231816
            else -> 2131231809
        }
        // The fixed 24dp box keeps the title column aligned across rows even when the icon inside
        // is drawn smaller.
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(if (benefit.iconType == "emergency_medical_cover") 20.dp else 24.dp)
            )
        }
        // weight(1f) lets the title take all the width left over after the icon and the amount, so
        // a long title wraps instead of pushing the amount off screen.
        Text(
            text = benefit.title,
            modifier = Modifier.padding(start = 4.dp).weight(1f),
            style = AppTypography.Body
        )
        Text(
            text = benefit.fullAmount,
            color = AppColors.Primary,
            style = AppTypography.BodyBold
        )
    }
}

@Composable
fun LogoImage(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(2131232143),
        contentDescription = null,
        modifier = modifier.size(width = 128.dp, height = 40.dp)
    )
}

@Composable
fun TravellerContactRow(
    modifier: Modifier = Modifier,
    contact: ContactDetails
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The divider stops 32dp short of the end edge, so it is not a full-width rule like the
        // row below it.
        Divider(
            modifier = Modifier.fillMaxWidth().padding(end = 32.dp),
            color = AppColors.Divider
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(2131231830),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(AppColors.Primary)
            )
            // weight(1f) makes the name and phone column fill the space beside the tinted icon.
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                MaterialText(text = contact.fullName, style = AppTypography.Subtitle)
                MaterialText(
                    text = contact.phone,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppColors.TextSecondary,
                    style = AppTypography.Caption
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
fun launchScopedAction(scope: CoroutineScope, sheetState: SheetState, action: () -> Unit) {
    // hide() suspends until the sheet's hide animation finishes, so the action runs only after the
    // sheet is hidden; if the scope is cancelled during the hide, the action never runs.
    scope.launch {
        sheetState.hide()
        action()
    }
}

@Composable
fun IconTextRow(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .defaultMinSize(minWidth = 92.dp)
            .composed {
                // With indication = null a tap gives no ripple or other visual feedback; the click
                // still goes to onClick.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )
        MaterialText(
            text = text,
            modifier = Modifier.padding(top = 10.dp),
            style = AppTypography.Subtitle
        )
    }
}

@Composable
fun TrackInviteSection(
    modifier: Modifier = Modifier,
    count: Int,
    pending: Int,
    onResend: () -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back-arrow button is wired to onResend, so tapping the arrow calls whatever the
            // caller passes as onResend.
            IconButton(onClick = onResend) {
                BackArrowIcon()
            }
            MaterialText(
                text = "Track Invite",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                style = AppTypography.Title
            )
            // The notice appears only for a positive count; zero or a negative count hides it.
            if (count > 0) {
                InviteNotice(Modifier, pending, count)
            }
        }
        Divider(color = AppColors.Divider)
    }
}

fun addBackPressCallback(
    dispatcher: OnBackPressedDispatcher,
    owner: LifecycleOwner? = null,
    handler: (BackPressCallback) -> Unit
): BackPressCallback {
    // The callback wraps the handler and is returned so the caller can later disable or remove it.
    val callback = BackPressCallback(handler, true)
    // With a LifecycleOwner the dispatcher ties the callback to that lifecycle, so it only
    // responds while the owner is started and is removed once the owner is destroyed. Without one
    // it stays registered until it is removed by hand.
    if (owner != null) {
        dispatcher.addCallback(owner, callback)
    } else {
        dispatcher.addCallback(callback)
    }
    return callback
}

fun addHandlers(
    builder: FormatBuilder,
    handlers: Array<(FormatBuilder) -> Unit>,
    handler: (FormatBuilder) -> Unit
) {
    // Only AbstractFormatBuilder exposes addAlternatives, so any other FormatBuilder
    // implementation fails at once with IllegalStateException.
    if (builder !is AbstractFormatBuilder) {
        throw IllegalStateException("impossible")
    }
    // copyOf hands the builder its own array, so changes the caller makes to handlers afterwards
    // do not reach the builder.
    builder.addAlternatives(handlers.copyOf(), handler)
}

fun finalizeBuffer(builder: ListBuilder): ListBuilder {
    // A builder with a parent is a view into another list and cannot be finalised on its own, so
    // it is rejected.
    if (builder.parent != null) {
        throw IllegalStateException()
    }
    // checkIsMutable runs before the read-only flag is set, so an already read-only builder is
    // rejected here rather than sealed twice.
    builder.checkIsMutable()
    builder.isReadOnly = true
    // An empty result is swapped for the shared EMPTY instance and the sealed builder is dropped;
    // a non-empty builder is returned itself, now read-only.
    return if (builder.length <= 0) ListBuilder.EMPTY else builder
}

fun bytesToHex(bs: ByteArray): String {
    // Each byte becomes exactly two hex characters, so the builder is sized to twice the byte
    // count up front.
    val builder = StringBuilder(bs.size * 2)
    val size = bs.size
    var index = 0

    while (index < size) {
        val b = bs[index]
        // For a Byte argument the %x conversion formats negative values as unsigned, so 0x0A gives
        // "0a" and -1 gives "ff"; [0x0A, -1] produces "0aff".
        val formatted = String.format("%02x", b)
        builder.append(formatted)
        index++
    }

    return builder.toString()
}

fun areSamePathShapes(a: Array<PathNode>?, b: Array<PathNode>?): Boolean {
    // A null on either side, including both null, counts as not the same shape.
    if (a == null || b == null) {
        return false
    }
    if (a.size != b.size) {
        return false
    }

    val indices = a.indices
    for (index in indices) {
        val aNode = a[index]
        val bNode = b[index]
        // Only each node's command type and parameter count are compared, never the parameter
        // values, so "M0,0L5,5" and "M9,9L1,1" match. Arrays with matching shapes can be morphed
        // node by node.
        if (aNode.type != bNode.type || aNode.params.size != bNode.params.size) {
            return false
        }
    }

    return true
}

fun appendChar(builder: FormatBuilder, char: Char) {
    builder.addChars(char.toString())
}

fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        // RuntimeExceptions from close() still propagate; only checked exceptions such as
        // IOException are swallowed.
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}

fun getSharedInstance(): DirectExecutor? {
    // Fast path: once the singleton exists it is returned without taking the lock.
    if (DirectExecutor.instance != null) {
        return DirectExecutor.instance
    }
    // The lock on the class object plus the second null check ensure that concurrent first callers
    // build only one instance.
    synchronized(DirectExecutor::class.java) {
        if (DirectExecutor.instance == null) {
            DirectExecutor.instance = DirectExecutor(0)
        }
    }
    return DirectExecutor.instance
}

fun compareDoubles(d1: Double, d2: Double): Int {
    // Ordinary comparisons settle every pair of non-NaN values, and 0.0 and -0.0 compare equal
    // here. A NaN fails all three tests and reaches the fallbacks. d1 = NaN, d2 = 1.0 returns -1;
    // d1 = 1.0, d2 = NaN returns 1; two NaNs return 0. So NaN sorts below every number.
    return when {
        d1 < d2 -> -1
        d1 > d2 -> 1
        d1 == d2 -> 0
        !d2.isNaN() -> -1
        !d1.isNaN() -> 1
        else -> 0
    }
}

fun getExtensionOrNull(message: ExtendableMessage, extension: GeneratedExtension): Any? {
    // hasExtension is checked first so that an absent extension gives null rather than whatever
    // getExtension would return by default.
    return if (message.hasExtension(extension)) message.getExtension(extension) else null
}

fun throwNotNullViolation(i: Int) {
    // Codes 4 to 7 describe a method that returned null and use the two-placeholder message. Every
    // other code describes a null argument to the constructor and uses three placeholders.
    val format = if (i != 4 && i != 5 && i != 6 && i != 7) {
        "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    } else {
        "@NotNull method %s.%s must not return null"
    }
    // The argument array matches the placeholder count of the chosen format: two slots for codes 4
    // to 7, three for the rest.
    val args = arrayOfNulls<Any>(if (i != 4 && i != 5 && i != 6 && i != 7) 3 else 2)
    // For argument codes slot 0 holds the parameter name, with any unlisted code such as 0 falling
    // back to "returnType". For return codes it holds the class path.
    when (i) {
        1 -> args[0] = "valueParameters"
        2 -> args[0] = "typeParameters"
        3 -> args[0] = "signatureErrors"
        4, 5, 6, 7 -> args[0] =
            "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
        else -> args[0] = "returnType"
    }
    // Slot 1 holds the method name for return codes and the class path for argument codes. Code 5
    // yields "@NotNull method …PropagatedSignature.getValueParameters must not return null".
    args[1] = when (i) {
        4 -> "getReturnType"
        5 -> "getValueParameters"
        6 -> "getTypeParameters"
        7 -> "getErrors"
        else -> "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
    }
    // Argument codes name the constructor as the method, so code 1 yields "Argument for @NotNull
    // parameter 'valueParameters' of …PropagatedSignature.<init> must not be null".
    if (i != 4 && i != 5 && i != 6 && i != 7) {
        args[2] = "<init>"
    }
    val message = String.format(format, *args)
    // Null arguments raise IllegalArgumentException and null returns raise IllegalStateException;
    // the function never returns normally.
    throw if (i != 4 && i != 5 && i != 6 && i != 7) IllegalArgumentException(message) else IllegalStateException(message)
}

fun getRepeatedFieldElement(message: ExtendableMessage, extension: GeneratedExtension, index: Int): Any? {
    message.verifyExtensionContainingType(extension)
    val extensions = message.extensions
    val descriptor = extension.descriptor
    // Only repeated extensions are stored as a List in the field set, so a single-valued extension
    // is rejected before any cast.
    if (!descriptor.isRepeated) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val fields = extensions.fields
    val value = fields.get(descriptor)
    val element: Any?
    if (index < (if (value == null) 0 else (value as List<*>).size)) {
        message.verifyExtensionContainingType(extension)
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val list = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        // The stored element is in field-set form and is converted back to the extension's
        // declared type before it is returned.
        element = extension.fromFieldSetType((list as List<*>)[index])
    } else {
        element = null
    }
    return element
}

@Composable
fun InsuranceHostScreen(
    viewModel: InsuranceHostViewModel,
    onComplete: () -> Unit,
    onSelectTalteTo: () -> Unit
) {
    // The collected value is cast to InsuranceUiState and handed down with the view-model
    // callbacks, so the content composable never sees the view model.
    InsuranceHostContent(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value as InsuranceUiState,
        onRetryClick = viewModel::onRetryClick,
        onSkipInsurance = { viewModel.onSkipInsurance() },
        onOptForInsurance = { viewModel.onOptForInsurance() },
        onSelectTalteTo = { viewModel.onSelectTalteTo(onSelectTalteTo) },
        onAddTripDay = viewModel::onAddTripDay
    )
    // Keyed on Unit, the collector starts once when the screen enters composition and runs until
    // it leaves. Each emission on completion calls onComplete again.
    LaunchedEffect(Unit) {
        viewModel.completion.collect { onComplete() }
    }
}

@Composable
fun InsuranceHostContent(
    uiState: InsuranceUiState,
    onRetryClick: () -> Unit,
    onSkipInsurance: () -> Unit,
    onOptForInsurance: () -> Unit,
    onSelectTalteTo: () -> Unit,
    onAddTripDay: (Int) -> Unit
) {
    // Loading and error are matched by equality and loaded data by type; any other state draws
    // nothing.
    if (uiState == InsuranceStatus.LOADING) {
        LoadingScreen("Please wait, while we are getting your insurance details")
    } else if (uiState == InsuranceStatus.ERROR) {
        InsuranceErrorContent(onRetryClick, onSkipInsurance)
    } else if (uiState is InsuranceLoaded) {
        RequiresInsuranceDialog(uiState, onSkipInsurance, onOptForInsurance, onSelectTalteTo, onAddTripDay)
    }
}

fun getDefaultInstance(): HighPriorityExecutor? {
    // Same double-checked lazy creation as getSharedInstance, applied to the high-priority
    // executor's static instance.
    if (HighPriorityExecutor.instance != null) {
        return HighPriorityExecutor.instance
    }
    synchronized(HighPriorityExecutor::class.java) {
        if (HighPriorityExecutor.instance == null) {
            HighPriorityExecutor.instance = HighPriorityExecutor(0)
        }
    }
    return HighPriorityExecutor.instance
}

fun getCachedInstance(): IoExecutor? {
    // Same double-checked lazy creation, applied to the IO executor's static instance.
    if (IoExecutor.instance != null) {
        return IoExecutor.instance
    }
    synchronized(IoExecutor::class.java) {
        if (IoExecutor.instance == null) {
            IoExecutor.instance = IoExecutor(0)
        }
    }
    return IoExecutor.instance
}

fun createChannel(capacity: Int = 0, onBufferOverflow: Int = 1): BufferedChannel {
    // Capacity codes are matched first and onBufferOverflow second, with 1 treated as the default
    // policy. For example (-2, 1) gives a BufferedChannel of ChannelCapacity.DEFAULT, and (-2, 3)
    // gives a ConflatedBufferedChannel of size 1 with policy 3.
    return when (capacity) {
        -2 -> if (onBufferOverflow == 1) {
            BufferedChannel(ChannelCapacity.DEFAULT, null)
        } else {
            ConflatedBufferedChannel(1, onBufferOverflow, null)
        }
        -1 -> {
            // As the message states, code -1 is the conflated capacity, which accepts only the
            // default overflow policy. It always yields a size-1 ConflatedBufferedChannel with
            // policy 2.
            if (onBufferOverflow != 1) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            ConflatedBufferedChannel(1, 2, null)
        }
        // Zero capacity gives an unbuffered BufferedChannel unless a non-default overflow policy
        // is given; in that case a size-1 conflated buffer is used.
        0 -> if (onBufferOverflow == 1) BufferedChannel(0, null) else ConflatedBufferedChannel(1, onBufferOverflow, null)
        // Int.MAX_VALUE is checked before the general branch, so it always gets a plain
        // BufferedChannel and ignores onBufferOverflow.
        Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null)
        else -> if (onBufferOverflow == 1) {
            // Any other capacity, e.g. 5 with policy 1, gives BufferedChannel(5); with another
            // policy it gives ConflatedBufferedChannel(5, policy).
            BufferedChannel(capacity, null)
        } else {
            ConflatedBufferedChannel(capacity, onBufferOverflow, null)
        }
    }
}

fun hasNoError(carrier: ErrorCarrier): Boolean = carrier.error() == null

// Cross-fades between the states of the given transition, keeping every still-visible state composed.
@Composable
fun <T> SaveableStateList(
    transition: Transition<T>,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    contentKey: (targetState: T) -> Any? = { it },
    content: @Composable (targetState: T) -> Unit
) {
    // The list of states on screen starts with the transition's current state, so the first frame
    // shows that content fully opaque.
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
    // Maps each visible state to a prebuilt content lambda; it is cleared whenever the visible
    // list changes so that every lambda is rebuilt against the new list.
    val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
    // Once the transition settles, every state other than the target is dropped. With [A, B]
    // settled at B the list becomes [B], and the map is cleared so B's lambda gets rebuilt.
    if (transition.currentState == transition.targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.targetState) {
            currentlyVisible.removeAll { it != transition.targetState }
            contentMap.clear()
        }
    }
    // A target with no lambda yet means the target is new, so the visible list is updated and
    // every lambda is rebuilt.
    if (!contentMap.contains(transition.targetState)) {
        // A visible state with the same contentKey as the target is replaced in place instead of
        // appended, so content that shares a key reuses its slot and composition state rather than
        // fading against itself.
        val replacementIndex = currentlyVisible.indexOfFirst {
            contentKey(it) == contentKey(transition.targetState)
        }
        if (replacementIndex == -1) {
            currentlyVisible.add(transition.targetState)
        } else {
            currentlyVisible[replacementIndex] = transition.targetState
        }
        contentMap.clear()
        for (index in 0 until currentlyVisible.size) {
            val stateForContent = currentlyVisible[index]
            // Each lambda animates its own alpha from the shared transition: 1 while the
            // transition targets its state and 0 otherwise. Moving from A to B fades A out and B
            // in at the same time.
            contentMap[stateForContent] = {
                val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }
    Box(modifier = modifier) {
        for (index in 0 until currentlyVisible.size) {
            val stateForContent = currentlyVisible[index]
            // key(contentKey) ties each entry's composition state to its key rather than its list
            // position, so removing or replacing earlier entries does not reset the entries that
            // remain.
            key(contentKey(stateForContent)) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

fun shareToInstalledApp(context: Context, packageName: String, text: String) {
    // A non-null launch intent is used only as a check that the package is installed; the intent
    // actually started is a separate SEND intent.
    val launchIntent = context.getPackageManager()?.getLaunchIntentForPackage(packageName)
    if (launchIntent != null) {
        // A plain-text SEND intent restricted to packageName delivers the text straight to that
        // app without a chooser.
        val shareIntent = Intent().apply {
            setAction("android.intent.action.SEND")
            setPackage(packageName)
            setType("text/plain")
            putExtra("android.intent.extra.TEXT", text)
        }
        context.startActivity(shareIntent)
    } else {
        // When the package manager is null or the package has no launch intent, a toast is shown
        // and nothing is started.
        showToast(context, 1, "App not installed")
    }
}

@Composable
fun <T> CrossfadeContent(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    label: String = "Crossfade",
    content: @Composable (T) -> Unit
) {
    // updateTransition follows targetState across recompositions, and SaveableStateList uses its
    // default contentKey, so each distinct state value gets its own slot.
    val transition = updateTransition(targetState, label)
    SaveableStateList(transition, modifier, animationSpec, content = content)
}

fun listOfOne(o: Any?): List<Any?> {
    // The returned list is immutable and fixed at one element, which may be null.
    return Collections.singletonList(o)
}

@Composable
fun ObserveBooleanEffect(value: Boolean) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The effect joins composition when value becomes true and leaves when it turns false. So the
    // keyboard is hidden once for each false-to-true change, not on every recomposition.
    if (value) {
        LaunchedEffect(Unit) {
            keyboardController?.hide()
        }
    }
}

fun getMainThreadExecutor(): HandlerExecutor? {
    // Same double-checked lazy creation; the instance is a HandlerExecutor that posts to the main
    // looper's handler, so its tasks run on the main thread.
    if (MainThreadExecutor.instance != null) {
        return MainThreadExecutor.instance
    }
    synchronized(MainThreadExecutor::class.java) {
        if (MainThreadExecutor.instance == null) {
            MainThreadExecutor.instance = HandlerExecutor(Handler(Looper.getMainLooper()))
        }
    }
    return MainThreadExecutor.instance
}

@Composable
fun InsuranceErrorContent(
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // RetryActions gets onRetry and onBack, so the user can either request the data again or back
    // out.
    InfoScreen(
        actions = { RetryActions(onRetry, onBack) },
        title = "Failed to get travel insurance",
        description = "Failed to get your travel insurance details. Please try again",
        content = { ErrorIllustration() }
    )
}

fun hasDestinationWithId(destination: NavDestination, id: Int): Boolean {
    // hierarchy yields the destination first and then each enclosing graph in turn, so a match on
    // any parent graph's id also returns true.
    for (entry in destination.hierarchy) {
        if (entry.id == id) {
            return true
        }
    }
    return false
}

@Composable
fun TravelInfoText(modifier: Modifier = Modifier) {
    // Two white SemiBold spans, 24sp then 52sp, separated by two newlines so that a blank line
    // sits between them.
    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTypography.fontFamily
            )
        ) {
            append(stringResource(2132018365))
        }
        append("\n")
        append("\n")
        withStyle(
            SpanStyle(
                color = Color.White,
                fontSize = 52.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTypography.fontFamily
            )
        ) {
            append(stringResource(2132018342))
        }
    }
    MaterialText(text = text, modifier = modifier.fillMaxWidth())
}

fun findParentViewForInput(connection: InputConnection?, info: EditorInfo, view: View) {
    if (connection != null && info.hintText == null) {
        var parent = view.getParent()
        while (parent is View) {
            parent = parent.getParent()
        }
    }
}

@Composable
fun PickupMap(
    modifier: Modifier = Modifier,
    latLng: LatLng?,
    valraRoAddress: PickupAddress
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The header sits above the map box and takes a fixed drawable id along with the address.
        PickupAddressHeader(
            Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            2131231686,
            valraRoAddress
        )
        // The camera state is remembered here and shared by the map, the marker and the focusing
        // effect below, so all three work on the same camera.
        val cameraPositionState = rememberCameraPositionState()
        val context = LocalContext.current

        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.Outline),
            contentAlignment = Alignment.Center
        ) {
            // The spinner and the map are both composed from the start. The flag only swaps their
            // alpha, so the map can load behind the spinner and then replace it once onMapLoaded
            // fires.
            var isMapLoading by remember { mutableStateOf(true) }
            CircularProgressIndicator(
                modifier = Modifier.alpha(if (isMapLoading) 1f else 0f).size(32.dp),
                color = AppColors.Accent,
                strokeCap = StrokeCap.Round
            )
            GoogleMap(
                modifier = Modifier.alpha(if (isMapLoading) 0f else 1f).fillMaxSize(),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(scrollGesturesEnabled = false),
                onMapLoaded = { isMapLoading = false }
            ) {
                PickupMarker(context, cameraPositionState)
            }
        }
        // Keyed on latLng, the effect cancels and restarts the focusing call every time the
        // coordinates change, null included.
        LaunchedEffect(latLng) {
            focusPickupLocation(cameraPositionState, latLng)
        }
    }
}

fun ifZeroOrElse(builder: FormatBuilder, ifZero: String, handler: (FormatBuilder) -> Unit) {
    // Only AbstractFormatBuilder exposes addOptional, so any other builder type fails with
    // IllegalStateException.
    if (builder !is AbstractFormatBuilder) {
        throw IllegalStateException("impossible")
    }
    builder.addOptional(ifZero, handler)
}

@Composable
fun TripDaysLabel(modifier: Modifier = Modifier) {
    // A Medium span and a Bold span at 14sp, both white and joined by a single space, so they read
    // as one line that can wrap.
    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTypography.fontFamily
            )
        ) {
            append(stringResource(2132018338))
        }
        append(" ")
        withStyle(
            SpanStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.fontFamily
            )
        ) {
            append(stringResource(2132017317))
        }
    }
    MaterialText(
        text = text,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        lineHeight = 20.sp
    )
}

@Composable
fun rememberResultLauncher(contract: ResultContract, onResult: (Any?) -> Unit): ManagedLauncher {
    rememberUpdatedState(contract)
    // Holding onResult in updated state lets the registered callback always reach the latest
    // lambda without registering again.
    val currentOnResult = rememberUpdatedState(onResult)
    // rememberSaveable keeps the same random key across configuration changes and process
    // recreation. The registry can then deliver a pending result to the launcher created after the
    // change.
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // An ActivityResultRegistryOwner has to be provided higher in the tree; without one the call
    // throws at once.
    val registryOwner = LocalResultRegistryOwner.current
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    val activityResultRegistry = registryOwner.activityResultRegistry
    val launcherHolder = remember { LauncherHolder() }
    val launcher = remember { ManagedLauncher(launcherHolder) }
    // Registration happens in a DisposableEffect keyed on registry, key and contract, so any
    // change to those unregisters the old registration and registers again. Leaving composition
    // always unregisters.
    DisposableEffect(activityResultRegistry, key, contract) {
        launcherHolder.register(activityResultRegistry, key, contract, currentOnResult)
        onDispose { launcherHolder.unregister() }
    }
    // The ManagedLauncher wraps the holder rather than the registration, so the same launcher
    // object stays valid across re-registrations.
    return launcher
}

@Composable
fun AppNavHost(
    modifier: Modifier = Modifier,
    startIndex: Int = 1,
    onBack: () -> Unit = {},
    appState: AppState,
    startDestination: AppDestination
) {
    val navController = appState.navController
    // All four transitions are None, so navigating in either direction swaps screens instantly.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The graph receives the shared AppState and navController along with startIndex and
        // onBack, so all its destinations share one controller.
        appGraph(appState, navController, startIndex, onBack, startDestination)
    }
}

fun toExtractedText(value: TextFieldValue): ExtractedText {
    val extractedText = ExtractedText()
    val text = value.annotatedString.text
    extractedText.text = text
    // A start offset of 0 with partialStartOffset -1 reports the full text instead of a changed
    // range; partialEndOffset is set to the text length anyway.
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = value.selection
    // min and max order the selection, so a selection dragged backwards from 5 to 2 is reported as
    // start 2, end 5.
    extractedText.selectionStart = selection.min
    extractedText.selectionEnd = selection.max
    // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline;
    // otherwise no flags are set.
    extractedText.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
    return extractedText
}

@Composable
fun PaymentMethodButtons(
    viewModel: PaymentSheetViewModel,
    modifier: Modifier = Modifier
) {
    val contentState = viewModel.Y0.collectAsState()
    val processing by viewModel.Z.collectAsState()
    val topBarState = viewModel.f1.collectAsState()
    // While processing is true the software keyboard is hidden, once each time processing turns
    // from false to true.
    ObserveBooleanEffect(processing)
    // The top bar and body get their state holders rather than plain values, so they read the
    // current values themselves.
    SheetScaffold(
        topBar = { PaymentSheetTopBar(viewModel, topBarState) },
        content = { PaymentSheetBody(contentState, viewModel) },
        modifier = modifier
    )
}

@Composable
fun PaymentSheetContent(
    viewModel: PaymentSheetViewModel,
    modifier: Modifier = Modifier
) {
    val headerText by viewModel.V.collectAsState(null)
    val walletsState by viewModel.w1.collectAsState()
    val buyButtonState by viewModel.q1.collectAsState(null)
    val currentScreen by viewModel.U.collectAsState()
    val mandateText by viewModel.c1.collectAsState()
    val horizontalPadding = dimensionResource(2131166283)

    Column(modifier = modifier) {
        // headerText is a string resource id; while it is null no header is drawn.
        headerText?.let { text ->
            HeaderText(
                stringResource(text),
                Modifier.padding(bottom = 2.dp).padding(horizontal = horizontalPadding)
            )
        }
        walletsState?.let { state ->
            WalletButtons(
                state = state,
                onGooglePayPressed = viewModel::checkoutWithGooglePay,
                onLinkPressed = viewModel::handleLinkPressed
            )
        }
        // Whatever screen is current draws its own content between the wallet buttons and the
        // mandate text.
        currentScreen.Content(viewModel, Modifier.padding(bottom = 8.dp))
        // Mandate text goes either above the primary button (showAbove true) or below it
        // (showAbove false); a null mandate state shows it in neither place.
        if (mandateText?.showAbove == true) {
            MandateText(mandateText?.text, Modifier.padding(horizontal = horizontalPadding))
        }
        val errorMessage = buyButtonState?.errorMessage
        if (errorMessage != null) {
            com.bumptech.glide.c_2.k(errorMessage.message, Modifier.padding(horizontal = 20.dp, vertical = 2.dp))
        }
        // The primary button is an inflated view binding tagged "PRIMARY_BUTTON", so UI tests can
        // find it by that tag.
        AndroidViewBinding(PrimaryButtonContainerBinding::inflate, Modifier.testTag("PRIMARY_BUTTON"))
        if (mandateText?.showAbove == false) {
            MandateText(mandateText?.text, Modifier.padding(horizontal = horizontalPadding))
        }
        BottomSpacer()
    }
}

fun createTypeToken(type: Type?, kClass: KClass<*>, kotlinType: KType?): TypeInfo {
    return TypeInfo(type, kClass, kotlinType)
}

@Composable
fun LogWarningRow(modifier: Modifier = Modifier, enabled: Boolean = false, state: GenderFieldState) {
    // The current gender selection is read from state and passed on as the displayed gender.
    val selectedGender = state.selectedGender.value
    // An error message is passed on only while the state is invalid; a valid state shows no error.
    val error = if (state.isValid.value) null else state.errorMessage
    // Parameter names do not line up with meaning: enabled goes in as selected (which drives the
    // field's loading flag), state.isEnabled goes in as enabled (which drives isRequired), and the
    // error goes in as value.
    GenderOption(
        modifier = modifier,
        selected = enabled,
        enabled = state.isEnabled,
        label = state.label,
        gender = selectedGender,
        value = error,
        onGenderSelected = { state.onGenderSelected(it) }
    )
}

fun logSevere(tag: String, message: String, vararg args: Any?) {
    // Passes level code 2 to logAtLevel, which throws when that code maps to ordinal 2.
    logAtLevel(2, tag, message, *args)
}

@Composable
fun GenderOption(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean,
    label: String,
    gender: Gender? = null,
    value: String? = null,
    onGenderSelected: (Gender) -> Unit
) {
    // rememberSaveable keeps the picker open or closed across configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Each known gender maps to a string resource; a null gender shows as an empty field.
    val genderText = when (gender) {
        Gender.MALE -> stringResource(2132017756)
        Gender.FEMALE -> stringResource(2132017419)
        Gender.OTHER -> stringResource(2132017869)
        else -> ""
    }
    DropdownField(
        modifier = modifier,
        isLoading = selected,
        singleLine = false,
        onClick = { expanded = true },
        error = value,
        label = label,
        value = genderText,
        trailingIcon = { DropdownArrowIcon() },
        isRequired = enabled
    )
    // The picker is composed only while expanded; onDismiss closes it. A selection calls
    // onGenderSelected and leaves expanded as it is.
    if (expanded) {
        GenderPicker(
            selectedGender = gender,
            onGenderSelected = onGenderSelected,
            onDismiss = { expanded = false }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareSheet(
    title: String? = null,
    subtitle: String? = null,
    shareText: String,
    onDismiss: () -> Unit
) {
    // The sheet state and a scope bound to this composition are passed to the content, so the
    // content can drive the sheet, such as hiding it before it acts.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        ShareSheetContent(
            title = title,
            subtitle = subtitle,
            shareText = shareText,
            context = context,
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun SelectableCard(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    icon: Int,
    enabled: Boolean
) {
    // enabled alone decides the colours: filled primary with a white icon when true, white with an
    // outline and a divider-coloured icon when false.
    val backgroundColor = if (enabled) AppColors.Primary else Color.White
    val borderColor = if (enabled) AppColors.PrimaryDark else AppColors.Outline
    val iconTint = if (enabled) Color.White else AppColors.Divider
    val lineColor = if (enabled) AppColors.Primary else AppColors.Divider
    // Icon codes 0 and 1 have their own drawables, and any other code uses a third one.
    val iconRes = when (icon) {
        0 -> 2131231829
        1 -> 2131231831
        else -> 2131231832
    }
    Column(
        modifier = modifier.wrapContentWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(26.dp)
                .border(1.dp, borderColor, CircleShape)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            MaterialIcon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(14.dp)
                    .then(if (icon == 0) Modifier.offset(x = (-1).dp, y = 0.5.dp) else Modifier),
                tint = iconTint
            )
        }
        // The connector line below the circle fills the column's height. It is visible only when
        // selected and the code is 0 or 1, so code 2 never draws a line below it; alpha hides it
        // without changing the layout.
        Box(
            modifier = Modifier
                .alpha(if (selected && icon < 2) 1f else 0f)
                .width(2.dp)
                .fillMaxHeight()
                .padding(vertical = 1.dp)
                .background(lineColor)
        )
    }
}

@Composable
fun RequiresInsuranceDialog(
    uiState: InsuranceLoaded,
    onSkipInsurance: () -> Unit,
    onOptForInsurance: () -> Unit,
    onSelectTalteTo: () -> Unit,
    onAddTripDay: (Int) -> Unit
) {
    // With a null country, both strings keep an empty name, so the title begins with a space.
    val title = (uiState.country?.name ?: "") + " Requires Travel Insurance"
    val countryName = uiState.country?.name ?: ""
    val description = "The $countryName requires visa applicants to have insurance, and Travelio offers the needed coverage"
    // The actions get the opt-in and skip callbacks, while the details content gets the selection
    // and add-day callbacks.
    InfoScreen(
        actions = { InsuranceActions(uiState, onOptForInsurance, onSkipInsurance) },
        title = title,
        description = description,
        content = { InsuranceDetails(uiState, onSelectTalteTo, onAddTripDay) }
    )
}

@Composable
fun TrackReferralScreen(
    model: TrackReferralViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // uiState is collected with lifecycle awareness, so collection stops while the screen's
    // lifecycle is below started.
    TrackReferralContent(model.uiState.collectAsStateWithLifecycle().value, onBackClick)
}

@Composable
fun TrackReferralContent(uiState: TrackReferralUiState, onBackClick: () -> Unit) {
    // The scaffold's inner padding goes to the body so the content stays clear of the top bar.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = { TrackReferralTopBar(uiState, onBackClick) }
    ) { padding ->
        TrackReferralBody(uiState, padding)
    }
}

@Composable
fun InviteStatusSections(
    modifier: Modifier = Modifier,
    invitesPending: List<Any>,
    invitesSignedUp: List<Any>,
    invitesUsed: List<Any>
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.Outline, RoundedCornerShape(18.dp))
            .background(AppColors.Surface, RoundedCornerShape(18.dp))
    ) {
        // Step 0 is never highlighted. Its action card appears only when the other two lists are
        // empty.
        InviteSection(
            modifier = Modifier.padding(top = 16.dp),
            paddingStart = 0,
            paddingTop = true,
            paddingEnd = invitesSignedUp.isEmpty() && invitesUsed.isEmpty(),
            title = "Invited"
        ) {
            InviteList(invitesPending)
        }
        // Step 1 is highlighted once anything is in invitesUsed. Its card appears only when
        // sign-ups exist and nothing has been used yet.
        InviteSection(
            paddingStart = 1,
            paddingTop = invitesUsed.isNotEmpty(),
            paddingEnd = invitesSignedUp.isNotEmpty() && invitesUsed.isEmpty(),
            title = "Signed up on Travelio app"
        ) {
            InviteList(invitesSignedUp)
        }
        // Step 2 is highlighted and carries the card whenever invitesUsed is non-empty. With only
        // pending invites, step 0 alone has a card; with used invites, steps 1 and 2 are
        // highlighted and step 2 has the card.
        InviteSection(
            modifier = Modifier.padding(bottom = 0.dp),
            paddingStart = 2,
            paddingTop = invitesUsed.isNotEmpty(),
            paddingEnd = invitesUsed.isNotEmpty(),
            title = "Unlocked free visa"
        ) {
            InviteList(invitesUsed)
        }
    }
}

@Composable
fun InviteSection(
    modifier: Modifier = Modifier,
    paddingStart: Int,
    paddingTop: Boolean,
    paddingEnd: Boolean,
    title: String,
    content: @Composable () -> Unit
) {
    // IntrinsicSize.Max makes the box as tall as its tallest child, so the SelectableCard's
    // fillMaxHeight line spans the whole section.
    Box(modifier = modifier.height(IntrinsicSize.Max)) {
        Row(
            modifier = Modifier.fillMaxSize().padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // paddingStart is passed as the step icon code and paddingTop as the highlight flag,
            // so section 0 gets icon 0 and so on.
            SelectableCard(modifier = Modifier, icon = paddingStart, enabled = paddingTop)
            Column(modifier = Modifier.weight(1f).padding(start = 14.dp, top = 4.dp)) {
                MaterialText(
                    text = title,
                    color = if (paddingStart < 1) Color.Black else AppColors.TextSecondary,
                    style = AppTypography.Subtitle
                )
                // The 36dp bottom padding leaves space below the list, which keeps the next
                // section and the connector line apart.
                Box(modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 36.dp)) {
                    content()
                }
            }
        }
        // When paddingEnd is set, the action card is drawn later in the same box, so it sits on
        // top of the row and composes content a second time inside the card.
        if (paddingEnd) {
            InviteActionButton(
                modifier = Modifier.padding(bottom = 16.dp),
                paddingStart = paddingStart,
                label = title,
                content = content
            )
        }
    }
}

@Composable
fun InviteActionButton(
    modifier: Modifier = Modifier,
    paddingStart: Int,
    label: String,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        InviteCardContent(paddingStart, label, content)
    }
}

@Composable
fun ReferralPageContent(onBackClick: () -> Unit) {
    // BottomStart alignment pins the text and button column to the bottom of the gradient screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(listOf(AppColors.GradientStart, AppColors.GradientEnd)))
            .statusBarsPadding(),
        contentAlignment = Alignment.BottomStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(2131231873),
                contentDescription = null,
                modifier = Modifier.size(152.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
            TravelInfoText(Modifier.padding(top = 32.dp))
            TripDaysLabel(Modifier.padding(top = 12.dp))
            AppButton(
                modifier = Modifier.fillMaxWidth().padding(top = 28.dp, bottom = 52.dp),
                text = stringResource(2132017642),
                textStyle = AppTypography.Button.copy(color = AppColors.Primary),
                backgroundColor = Color.White,
                onClick = onBackClick
            )
        }
        // The confetti is declared after the column in the same box, so it draws over the text and
        // button across the full screen.
        val confettiModifier = Modifier.fillMaxSize()
        val sizes = listOfOne(ParticleSize(15, 10.0F, 4))
        val colors = listOf(15371105, 16037175, 11625981)
        val unit = TimeUnit.MILLISECONDS
        val emitterConfig = EmitterConfig()
        // Converting 200 ms into milliseconds leaves 200. The emission rate is then 200 / 100 /
        // 1000f = 0.002 per millisecond.
        emitterConfig.duration = unit.convert(200L, unit)
        emitterConfig.amountPerMs = emitterConfig.duration / 100 / 1000.0F
        // Particles start from one relative position given by the single value 0.3, with one size
        // and one square shape, and each particle lives 1000 ms.
        val position = RelativePosition(0.3)
        val shapes = listOfOne(ParticleShapes.SQUARE)
        ConfettiView(
            modifier = confettiModifier,
            parties = listOfOne(
                Party(
                    sizes = sizes,
                    colors = colors,
                    shapes = shapes,
                    timeToLive = 1000L,
                    position = position,
                    spread = 500,
                    emitter = emitterConfig
                )
            )
        )
    }
}

@Composable
fun WalletButtons(
    state: WalletsState,
    onGooglePayPressed: () -> Unit,
    onLinkPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same horizontal padding resource used by the payment sheet header keeps these buttons
    // aligned with the header.
    Column(modifier = modifier.padding(horizontal = dimensionResource(2131166283))) {
        val googlePay = state.googlePay
        if (googlePay != null) {
            val buyButtonState = googlePay.buyButtonState
            // A missing buy-button state gives a null button state instead of a mapped one.
            val buttonState = if (buyButtonState != null) toButtonState(buyButtonState) else null
            com.bumptech.glide.d_2.f(
                buttonState,
                googlePay.allowCreditCards,
                googlePay.billingAddressParameters,
                state.buttonsEnabled,
                onGooglePayPressed
            )
        }
        // The 8dp spacer appears only when both the Google Pay button and the link button are
        // shown, to separate them.
        if (state.link != null) {
            if (googlePay != null) {
                Spacer(Modifier.height(8.dp))
            }
            LinkButton(null, state.buttonsEnabled, onLinkPressed)
        }
        // The error line depends only on the Google Pay buy-button state; with no Google Pay
        // nothing is shown.
        val errorMessage = googlePay?.buyButtonState?.errorMessage
        if (errorMessage != null) {
            com.bumptech.glide.c_2.k(errorMessage.message, Modifier.padding(horizontal = 1.dp, vertical = 3.dp))
        }
        // The divider is always drawn, even when neither wallet button is present.
        WalletsDivider(stringResource(state.dividerTextResource))
    }
}

@Throws(IOException::class)
fun copyStream(input: InputStream, output: OutputStream) {
    // Data is copied in 8 KB chunks until read returns -1. Neither stream is flushed or closed
    // here.
    val buffer = ByteArray(8192)

    while (true) {
        val bytesRead = input.read(buffer)
        if (bytesRead == -1) {
            break
        }
        output.write(buffer, 0, bytesRead)
    }
}

@Throws(IOException::class)
fun copyExactBytes(input: OrderedInputStream, stream: OutputStream, count: Int) {
    val buffer = ByteArray(8192)
    var remaining = count

    while (remaining > 0) {
        // Each pass asks for at most 8192 bytes, so count 10000 reads 8192 and then 1808.
        val chunkSize = minOf(remaining, 8192)
        val bytesRead = input.read(buffer, 0, chunkSize)
        // Any read that returns fewer bytes than asked for, including -1 at end of stream, aborts
        // with IOException. Bytes from earlier chunks have already been written by then.
        if (bytesRead != chunkSize) {
            throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
        }
        remaining -= bytesRead
        stream.write(buffer, 0, bytesRead)
    }
}

fun toLongArray(serializable: Serializable?): LongArray? {
    // An IntArray is widened into a new LongArray element by element. A LongArray is returned as
    // it is, and any other type or null yields null.
    return if (serializable is IntArray) {
        LongArray(serializable.size) { index ->
            serializable[index].toLong()
        }
    } else {
        serializable as? LongArray
    }
}

fun logWarning(tag: String, message: String, vararg args: Any?) {
    // Passes level code 1 to logAtLevel.
    logAtLevel(1, tag, message, *args)
}

fun copyFloatArray(fs: FloatArray, size: Int): FloatArray {
    // A negative size is rejected before any allocation.
    if (size < 0) {
        throw IllegalArgumentException()
    }

    val fsSize = fs.size

    if (fsSize >= 0) {
        // Copies up to size floats and zero-fills the rest: fs = [1, 2, 3] with size 2 gives [1,
        // 2], and with size 5 gives [1, 2, 3, 0, 0].
        val arraySize = minOf(size, fsSize)
        val newFS = FloatArray(size)
        System.arraycopy(fs, 0, newFS, 0, arraySize)
        return newFS
    } else {
        throw ArrayIndexOutOfBoundsException()
    }
}

// Splits SVG path data into one node per command letter ('e'/'E' count as exponents, not commands).
fun parsePathNodes(pathData: String): Array<PathNode> {
    val list = ArrayList<PathNode>()
    var start = 0
    var end = 1
    // end starts one past the current command letter and is advanced to the next letter. Tracing
    // "M10,20L30-5z" gives the tokens "M10,20" and "L30-5", and the final "z" is left for the tail
    // check.
    while (end < pathData.length) {
        while (end < pathData.length) {
            val c = pathData[end]
            // The product test is true only for A–Z or a–z, so digits, signs, dots, commas and
            // spaces extend the token. 'e' and 'E' are excluded so that "1e-3" is not split.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        val token = pathData.substring(start, end).trim()
        if (token.isNotEmpty()) {
            val values: FloatArray
            // z and Z close the path and take no numbers, so they get an empty parameter array.
            if (token[0] != 'z' && token[0] != 'Z') {
                try {
                    // The results array is sized to the token length, which bounds the number of
                    // values the token can hold; copyFloatArray trims it to the real count
                    // afterwards.
                    val results = FloatArray(token.length)
                    val length = token.length
                    var count = 0
                    // Parsing starts at 1 to skip the command letter, and each pass reads one
                    // number starting at startPosition.
                    var startPosition = 1
                    while (startPosition < length) {
                        var prevWasExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var keepSeparator = false
                        var position = startPosition
                        while (position < token.length) {
                            val c = token[position]
                            // A space ends the current number, and the space itself is skipped.
                            if (c != ' ') {
                                if (c != 'E' && c != 'e') {
                                    when (c) {
                                        ',' -> {
                                            prevWasExponent = false
                                            endOfNumber = true
                                        }
                                        '-' -> {
                                            // A minus sign begins a new number unless it is the
                                            // first character or follows an exponent. In "30-5" it
                                            // ends "30" and is kept, so "-5" is read next; in
                                            // "1e-3" it stays inside the number.
                                            if (position != startPosition && !prevWasExponent) {
                                                endOfNumber = true
                                                keepSeparator = true
                                            }
                                            prevWasExponent = false
                                        }
                                        '.' -> {
                                            // A second dot begins a new number, so "0.5.5" reads
                                            // as 0.5 and .5.
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                endOfNumber = true
                                                keepSeparator = true
                                            }
                                            prevWasExponent = false
                                        }
                                        else -> prevWasExponent = false
                                    }
                                } else {
                                    prevWasExponent = true
                                }
                            } else {
                                prevWasExponent = false
                                endOfNumber = true
                            }
                            if (endOfNumber) {
                                break
                            }
                            position++
                        }
                        // Empty runs, such as two separators in a row, add no value.
                        if (startPosition < position) {
                            results[count] = token.substring(startPosition, position).toFloat()
                            count++
                        }
                        // A kept separator (a minus sign or dot) becomes the first character of
                        // the next number; a comma or space is skipped.
                        startPosition = if (keepSeparator) position else position + 1
                    }
                    // For "M10,20" the pass yields [10, 20], and for "L30-5" it yields [30, -5].
                    values = copyFloatArray(results, count)
                } catch (e: NumberFormatException) {
                    throw RuntimeException("error in parsing \"" + token + "\"", e)
                }
            } else {
                values = FloatArray(0)
            }
            list.add(PathNode(values, token[0]))
        }
        // The letter that ended this token starts the next one, and scanning resumes one past it.
        start = end
        end++
    }
    // A final command letter with nothing after it, such as the trailing "z", is never scanned as
    // a token by the loop, so it is added here with no values.
    if (end - start == 1 && start < pathData.length) {
        list.add(PathNode(FloatArray(0), pathData[start]))
    }
    return list.toTypedArray()
}

fun createPath(pathData: String): Path {
    val path = Path()
    val nodes = parsePathNodes(pathData)
    try {
        // Parsing happens first and any failure there propagates as is; only failures while
        // building the path are wrapped with the full path data.
        PathNode.toPath(nodes, path)
        return path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing " + pathData, e)
    }
}

fun copyPathNodes(nodes: Array<PathNode>): Array<PathNode> {
    // Each node is copied through PathNode's copy constructor into a new array of the same length.
    return Array(nodes.size) { index ->
        PathNode(nodes[index])
    }
}

fun logAtLevel(level: Int, tag: String, message: String, vararg args: Any?) {
    // Nothing is logged unless the level's ordinal is at least 1. Formatting happens only after
    // that check, and every message is prefixed with a fixed version tag and the caller's tag.
    if (LogLevels.ordinal(level) >= 1) {
        val formattedMessage = "(25.1.0) [$tag]: ${String.format(message, *args)}"

        when (LogLevels.ordinal(level)) {
            0 -> Log.i("Firestore", formattedMessage)
            // Ordinal 1 writes a warning under one fixed log tag.
            1 -> Log.w("Firestore", formattedMessage)
            // Ordinal 2 stands for NONE and throws instead of logging.
            2 -> throw IllegalStateException("Trying to log something on level NONE")
        }
    }
}

fun intsEqual(i: Int, i2: Int): Boolean = i == i2
