/*
 * Runs one of many unrelated callbacks, picked by the integer id, each time the function is
 * invoked with an argument p. Each instance holds two untyped values, first and second, and the
 * chosen branch casts them and p to the types it needs. The branches merge HTTP headers, build
 * enum entry descriptors, add bottom-sheet accessibility actions and settle sheets, flip state
 * flags, submit reviews and addresses, hook session replay draw listeners, stream analytics
 * payloads as JSON with Gson, choose a payment return handler and attach an overlay. Any id
 * outside 0 to 25 completes the ErrorSink in first with the entry in second. A mismatch between id
 * and the held values fails at the first cast with ClassCastException.
 */
package app.lambdas3

import android.view.View
import android.view.Window

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import address.AddressInfo
import auth.ExistingReturn
import auth.ReturnHandler
import callbacks.ReplayCallback
import challenge.ChallengeResult
import common.CoroutineLauncher
import common.shouldResetError
import app.country.model.CountryData
import deserialization.DeserializedAnnotations
import deserialization.DeserializedClass
import descriptors.EnumEntryDescriptor
import drawing.ReplayAttached
import drawing.ReplayDrawListener
import effects.ViewRemover
import entries.SinkEntry
import enums.EnumEntryIndex
import errors.ErrorSink
import focus.ScanState
import forms.CoroutineBlock
import forms.DataHolder
import forms.MetadataHolder
import forms.ToggleHolder
import app.lazylist.ValueProvider
import lambdas.ReflectLambda
import layout.ComposeContent
import layout.ContentWrapper
import app.address.LocationSource
import logging.LogBuilder
import material.ComposeActionRunner
import material.ComposeStateHolder
import material.ComposerState
import material.ModalSheetValue
import material3.ComposeStateHolder2
import material3.DataSource
import material3.FloatCoroutine
import material3.OverlayView
import material3.ScrollController
import material3.SessionVersioninfo
import androidx.compose.material3.SheetValue
import material3.ZoomLevel
import names.SymbolName
import app.stripe.payment.DefaultReturnUrl
import preferences.SettingsHolder
import replay.ReplayHolder
import review.ReviewResult
import app.review.tasks.ReviewFetchCoroutine
import app.review.tasks.ReviewStatusContinuation
import app.review.tasks.ReviewSubmitCoroutine
import app.core.MutableStateHolder
import runtime.MutableValue
import runtime.SyncHolder
import semantics.ScrollStateHolder
import semantics.SemanticsActionEntry
import semantics.SemanticsKeys
import settings.PaymentConfig
import sources.SourceElement
import text.Vector
import transactions.ChallengeCoroutine
import ui.density.LayoutDirection
import ui.density.PackedOffset

import com.calvitra.android.application.review.ReviewViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.google.gson.reflect.TypeToken
import com.posthog.internal.PostHogApi
import com.posthog.internal.PostHogBatchEvent
import com.posthog.internal.PostHogDecideRequest
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.AuthActivityStarterHost

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.Calendar
import java.util.Locale

/**
 * first, second and id are fixed at construction, so an instance always runs the same branch; most
 * branches return Unit, while cases 1, 12, 17, 22 and 23 return a value.
 */
class SwitchingLambda(val first: Any?, val second: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (id) {
            0 -> {
                // Case 0: appends the headers in first, then the headers of the content in second,
                // so both sets end up in the builder in that order.
                val builder = p as HeadersBuilder
                builder.appendAll(first as Headers)
                builder.appendAll((second as OutgoingContent).headers)
                Unit
            }
            1 -> {
                val name = p as SymbolName
                val entries = first as EnumEntryIndex
                // An unknown name yields null instead of an exception, and a descriptor is built
                // only when a proto is found.
                val proto = entries.entriesByName[name]
                if (proto != null) {
                    val descriptor = second as DeserializedClass
                    val storageManager = descriptor.context.components.storageManager
                    // A new descriptor is created on every call for a known name; this branch
                    // caches nothing itself.
                    EnumEntryDescriptor.create(
                        storageManager,
                        descriptor,
                        name,
                        entries.memberNames,
                        DeserializedAnnotations(descriptor.context.components.storageManager, ReflectLambda(descriptor, proto, 16)),
                        SourceElement.NONE
                    )
                } else {
                    null
                }
            }
            2 -> {
                val builder = p as ScrollStateHolder
                val sheetState = first as ComposerState
                // Case 2: adds no semantics actions unless isExpanded is true; expand is always
                // the first one added.
                if (sheetState.isExpanded) {
                    val coroutineScope = second as CoroutineScope
                    builder.add(SemanticsKeys.expand, SemanticsActionEntry(null, ComposeActionRunner(sheetState, coroutineScope, 1)))
                    val swipeState = sheetState.swipeState
                    // Collapse is added when the current value is HalfExpanded; otherwise dismiss
                    // is added only if HalfExpanded is among the anchor positions, so a sheet
                    // without that anchor gets expand alone.
                    if (swipeState.currentValueState.value == ModalSheetValue.HalfExpanded) {
                        builder.add(SemanticsKeys.collapse, SemanticsActionEntry(null, ComposeActionRunner(sheetState, coroutineScope, 2)))
                    } else if (swipeState.anchors().positions.containsKey(ModalSheetValue.HalfExpanded)) {
                        builder.add(SemanticsKeys.dismiss, SemanticsActionEntry(null, ComposeActionRunner(sheetState, coroutineScope, 3)))
                    }
                }
                Unit
            }
            3 -> {
                val wrapper = p as ContentWrapper
                // Case 3: the new content pairs the held base with the incoming wrapper and
                // replaces whatever the holder's state held.
                val base = second as ContentWrapper
                (first as ComposeStateHolder).state.value = ComposeContent(base, wrapper)
                Unit
            }
            4 -> {
                // Case 4: the flag in second is set to false before the callback runs, so the
                // callback already sees it cleared; the callback always gets true as its second
                // argument.
                val country = p as CountryData
                (second as MutableValue<Boolean>).value = false
                (first as (CountryData, Boolean) -> Unit).invoke(country, true)
                Unit
            }
            5 -> {
                val state = p as ScanState
                // Case 5: launches the block only when the scan state is set; an unset state does
                // nothing.
                if (state.isSet) {
                    (first as CoroutineScope).launch(block = CoroutineBlock(second as CoroutineLauncher, null))
                }
                Unit
            }
            6 -> {
                val state = p as ScanState
                val previousScan = second as MutableValue<Boolean>
                // Case 6 writes to the flow only on a change: a previous false and an isSet of
                // true pushes true, while true followed by true pushes nothing. The previous value
                // is then updated in both cases, so the next call compares against this one.
                if (previousScan.value != state.isSet) {
                    (first as DataHolder).flow.value = state.isSet
                }
                previousScan.value = state.isSet
                Unit
            }
            // Case 7: writes the negation of the holder's value, so true becomes false; a value
            // that is not a Boolean throws ClassCastException.
            7 -> {
                (first as ToggleHolder).flow.value = !((second as MutableStateHolder).value as Boolean)
                Unit
            }
            8 -> {
                val text = p as String
                val holder = first as MetadataHolder
                // Case 8: the mode name is read before the holder is updated with the text, so the
                // callback receives the mode as it was before this update; a null mode skips the
                // callback, but the update still happens.
                val metadata = holder.mode()
                if (metadata != null) {
                    (second as (String) -> Unit).invoke(metadata.name)
                }
                holder.update(text)
                Unit
            }
            9 -> {
                // Case 9: releases while holding the monitor of first, so it runs one at a time
                // with any other code synchronized on the same object.
                synchronized(first as Any) {
                    (second as SyncHolder).release()
                }
                Unit
            }
            10 -> {
                val result = p as ReviewResult
                val reviewViewModel = first as ReviewViewModel
                // Case 10: starts three IO coroutines without waiting for them, so their
                // completion order is not fixed. The tracked event name depends on isEligible, and
                // the callback in second runs at once without waiting for those coroutines.
                reviewViewModel.viewModelScope.launch(Dispatchers.IO, block = ReviewStatusContinuation(reviewViewModel, null))
                reviewViewModel.postHogTracker.track(if (reviewViewModel.isEligible) "b2c_application_reviewed" else "b2c_co_traveler_application_reviewed")
                reviewViewModel.viewModelScope.launch(Dispatchers.IO, block = ReviewFetchCoroutine(reviewViewModel, result, null))
                reviewViewModel.viewModelScope.launch(Dispatchers.IO, block = ReviewSubmitCoroutine(reviewViewModel, result, null))
                (second as () -> Unit).invoke()
                Unit
            }
            11 -> {
                val view = p as View
                val replay = first as ReplayHolder
                // Case 11: any failure while hooking the decor view is logged instead of thrown,
                // so the caller carries on.
                try {
                    val mainHandler = replay.mainHandler
                    val config = replay.config
                    val dateProvider = config.dateProvider
                    val interval = config.replayConfig.interval
                    val window = second as Window
                    val callback = ReplayCallback(replay, view, window, 29)
                    val listener = ReplayDrawListener(view, mainHandler, dateProvider, interval, callback)
                    val viewObserver = view.viewTreeObserver
                    // The draw listener is added only to a live observer, but the view is still
                    // recorded in decorViews.
                    if (viewObserver != null && viewObserver.isAlive) {
                        view.viewTreeObserver?.addOnDrawListener(listener)
                    }
                    replay.decorViews.put(view, ReplayAttached(listener))
                } catch (ex: Throwable) {
                    replay.config.logger.log("Session Replay onDecorViewReady failed: $ex.")
                }
                Unit
            }
            12 -> {
                val result = p as ChallengeResult
                // Case 12: returns the launched Job instead of Unit; second is passed on as a Lazy
                // and is not read here.
                val activity = first as Stripe3ds2TransactionActivity
                activity.lifecycleScope.launch(block = ChallengeCoroutine(activity, result, second as Lazy<*>, null))
            }
            13 -> {
                val requestLog = (second as StringBuilder).toString()
                val logger = first as LogBuilder
                // Case 13: the request log is trimmed and ended with a newline before it is
                // buffered, and then it is flushed straight away.
                logger.buffer.append(requestLog.trim()).append('\n')
                logger.flush()
                Unit
            }
            14 -> {
                val outputStream = p as OutputStream
                val api = second as PostHogApi
                val batch = first as PostHogBatchEvent
                // Case 14: sentAt is set just before serialising, so the batch carries the time of
                // writing; the JSON is written as UTF-8 through an 8192-character buffer.
                batch.sentAt = api.config.dateProvider.currentDate()
                val gsonOutputStreamWriter = OutputStreamWriter(outputStream, Charsets.UTF_8)
                val gsonWriter = gsonOutputStreamWriter.buffered(8192)
                api.config.serializer.gson.toJson(batch, object : TypeToken<PostHogBatchEvent>() {}.type, gsonWriter)
                // Flushes the buffer without closing the writer, so the stream p stays open for
                // whoever owns it.
                gsonWriter.flush()
                Unit
            }
            15 -> {
                val outputStream = p as OutputStream
                val serializer = (first as PostHogApi).config.serializer
                val gsonOutputStreamWriter = OutputStreamWriter(outputStream, Charsets.UTF_8)
                val gsonWriter = gsonOutputStreamWriter.buffered(8192)
                // Case 15: streams the nullable decide request the same way as case 14, but adds
                // no timestamp.
                serializer.gson.toJson(second as PostHogDecideRequest?, object : TypeToken<PostHogDecideRequest>() {}.type, gsonWriter)
                gsonWriter.flush()
                Unit
            }
            16 -> {
                val outputStream = p as OutputStream
                val serializer = (first as PostHogApi).config.serializer
                val gsonOutputStreamWriter = OutputStreamWriter(outputStream, Charsets.UTF_8)
                val gsonWriter = gsonOutputStreamWriter.buffered(8192)
                // Case 16: streams the nullable list in second the same way, with the type given
                // only as List<*>.
                serializer.gson.toJson(second as List<*>?, object : TypeToken<List<*>>() {}.type, gsonWriter)
                gsonWriter.flush()
                Unit
            }
            17 -> {
                val host = p as AuthActivityStarterHost
                val current = ((first as ValueProvider<*>).get() as PaymentConfig).current
                // Case 17: a non-null current value from the config takes priority; only when it
                // is null does the handler use the host and the default return URL.
                if (current != null) {
                    ExistingReturn(current)
                } else {
                    ReturnHandler(host, second as DefaultReturnUrl)
                }
            }
            18 -> {
                val input = p as Int
                val widgetSpecifier = second as Vector
                // Case 18: the same index is passed as both ends of the range, so input 5 gives
                // getRange(5, 5, "URL").
                val widget = widgetSpecifier.getRange(input, input, "URL")
                (first as (List<*>) -> Unit).invoke(widget)
                Unit
            }
            19 -> {
                val info = p as AddressInfo
                val newLocationMode = LocationSource.MANUAL_LOCATION
                val addressViewModel = first as AddressViewModel
                // Case 19: the error is cleared only when shouldResetError allows it for the
                // manual mode. The mode is stored before the address, refreshLocationMode runs
                // after both, and the callback in second fires last.
                if (shouldResetError(newLocationMode)) {
                    addressViewModel.errorState.value = null
                }
                addressViewModel.locationModeState.value = newLocationMode
                addressViewModel.addressState.value = info
                addressViewModel.refreshLocationMode()
                (second as () -> Unit).invoke()
                Unit
            }
            20 -> {
                // Case 20: passes the float and the scroll controller to a coroutine in the scope
                // held in first; nothing waits for it to finish.
                val input = p as Float
                (first as CoroutineScope).launch(block = FloatCoroutine(second as ScrollController, input, null))
                Unit
            }
            21 -> {
                val packedOffset = p as PackedOffset
                // Case 21: the anchors for the offset are computed first, and the target value is
                // then chosen from the sheet's current value.
                val zoomLevel = (first as (PackedOffset) -> ZoomLevel).invoke(packedOffset)
                val scrollUtils = second as ScrollController
                // Branches follow the declaration order of SheetValue's constants.
                val target = when ((scrollUtils.state.sheetState.value as SheetValue).ordinal) {
                    // Ordinals 0 and 2 both settle to PartiallyExpanded; ordinal 1 goes to
                    // Expanded only when that anchor exists and otherwise also settles to
                    // PartiallyExpanded.
                    0 -> SheetValue.PartiallyExpanded
                    1 -> if (zoomLevel.anchors.containsKey(SheetValue.Expanded)) {
                        SheetValue.Expanded
                    } else {
                        SheetValue.PartiallyExpanded
                    }
                    2 -> SheetValue.PartiallyExpanded
                    else -> throw NoWhenBranchMatchedException()
                }
                scrollUtils.state.settle(zoomLevel, target)
                Unit
            }
            22 -> {
                // Case 22: needs at least five elements: two nullable Longs, two Ints that form an
                // inclusive range, and one Int. For example, [null, 10L, 1, 3, 0] gives the range
                // 1..3. A shorter list throws IndexOutOfBoundsException, and a null at index 2, 3
                // or 4 fails the non-null cast.
                val dataInput = p as List<Any?>
                SessionVersioninfo(dataInput[0] as Long?, dataInput[1] as Long?, IntRange(dataInput[2] as Int, dataInput[3] as Int), dataInput[4] as Int, first as DataSource, second as Locale)
            }
            23 -> {
                val overlay = first as OverlayView
                // Case 23: ignores p, adds the overlay to its window manager with its own params,
                // sets the layout direction and returns a ViewRemover built from the overlay.
                overlay.windowManager.addView(overlay, overlay.params)
                overlay.setLayoutDirection(second as LayoutDirection)
                ViewRemover(overlay, 13)
            }
            24 -> {
                val wrapper = p as ContentWrapper
                // Case 24: the same as case 3, but it writes into a ComposeStateHolder2.
                val base = second as ContentWrapper
                (first as ComposeStateHolder2).state.value = ComposeContent(base, wrapper)
                Unit
            }
            // Case 25: applies the same negation as case 7 to the settings flag.
            25 -> {
                (first as SettingsHolder).flag.value = !((second as MutableStateHolder).value as Boolean)
                Unit
            }
            else -> {
                (first as ErrorSink).onCompleted(second as SinkEntry)
                Unit
            }
        }
    }

}
