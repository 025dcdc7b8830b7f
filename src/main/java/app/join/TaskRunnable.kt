/*
 * Runs one of 27 small deferred actions picked by opcode: 26 numbered cases and a catch-all for
 * any other value. Each case casts the three captured values to the types it expects. The actions
 * include swapping observers, signalling a waiter, loading emoji metadata, allocating query
 * targets, handing over camera surfaces, writing to and reading from SQLite, buffering analytics
 * events, and forwarding HTTP results. Cases share no state inside this object; any shared state
 * lives in the objects passed in. A wrong opcode for the supplied values fails with a
 * ClassCastException the moment a case casts them.
 */
package app.join

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.E0_2
import androidx.fragment.app.s0
import androidx.fragment.app.x0
import androidx.fragment.app.z0_2

import analytics.ExceptionRecorder
import app.analytics4.MultiPurposeHandler
import app.compose.util.SurfaceHandle
import app.dispatch6.TaskContinuation
import app.multi.MultiHolder
import app.util.CommonUtils
import behavior.BehaviorUtils
import callbacks.ResultListener
import cameracontrol.CameraController
import capture.ScreenCapture
import checkout.PaymentOptionsDialog
import core.MutableEventForwarder
import core.QueryTarget
import database.EventDatabaseHelper
import dispatch.EntryDispatcher
import emoji.BackgroundLoader
import exceptions.ExceptionEvent
import flow.EntryTarget
import flow.SwitchState
import http.ApiResponse
import http.ExecutorCall
import http.ResponseCallback
import loading.LoaderCallback
import local.AllocationResult
import local.QueryPurpose
import local.TargetAllocator
import local.TargetEntry
import logging.Logger
import logs.AnalyticsLogger
import messaging.IntentProcessor
import metadata.EmojiConfig
import metadata.FontMetadataLoader
import metadata.ForwardingLoaderCallback
import metadata.MetadataLoader
import observing.LiveDataHolder
import payment.PaymentOptions
import preview.SurfaceViewPreview
import results.ValueResult
import screen.DrawStatus
import sessions.SessionCompat
import sessions.SessionListener
import strings.StringUtils
import tracking.EventTracker
import tracking.TrackedEvent

import com.cashfree.pg.core.api.CFTheme
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity
import com.facebook.bolts.CancellationToken
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.DelayProducer
import com.facebook.imagepipeline.producers.ProducerContext
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactApplicationContext
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Runs one of several small deferred actions, selected by [opcode], on the three captured values.
 */
class TaskRunnable(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val extra: Any?,
    @JvmField val opcode: Int
) : Runnable {

    /**
     * Dispatches on opcode, and each case reads primary, secondary and extra in its own way; any
     * opcode without its own case, including negative ones, goes to the final else branch.
     */
    override fun run() {
        // Only case 21 uses this holder; it stays null unless a matching row with an image blob is
        // read.
        var image: ByteArray? = null
        when (this.opcode) {
            // Detaches the earlier observer, if there is one, before the new one is attached
            // forever, so the old observer gets no further values.
            0 -> {
                val liveData = (this.primary as LiveDataHolder).liveData as androidx.lifecycle.W_2<Any?>
                val previousObserver = this.secondary as LiveDataObserver?
                if (previousObserver != null) {
                    liveData.removeObserver(previousObserver)
                }
                liveData.observeForever(this.extra as LiveDataObserver)
            }
            // Signals the waiter at most once, since later runs see the flag already set and skip
            // the signal.
            1 -> {
                val condition: Condition = this.extra as Condition
                val lock: ReentrantLock = this.primary as ReentrantLock
                val done: kotlin.jvm.internal.Ref.BooleanRef = this.secondary as kotlin.jvm.internal.Ref.BooleanRef
                // Setting the flag and signalling under the same lock lets a waiter that checks
                // the flag under that lock either see true or be woken, not miss both.
                lock.lock()
                try {
                    if (!done.element) {
                        done.element = true
                        condition.signal()
                    }
                } finally {
                    lock.unlock()
                }
            }
            2 -> {
                val loader: BackgroundLoader = this.primary as BackgroundLoader
                val callback: LoaderCallback = this.secondary as LoaderCallback
                val executor: ThreadPoolExecutor = this.extra as ThreadPoolExecutor
                // Any failure in this block, including a missing font provider, reaches
                // callback.onFailed and then shuts the executor down so its threads are released.
                try {
                    val config: EmojiConfig? = CommonUtils.createDefaultEmojiConfig(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontLoader: FontMetadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's own lock, so other code that reads it
                    // under that lock sees the new value before load starts.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(ForwardingLoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            3 -> {
                val forwarder: MutableEventForwarder = this.primary as MutableEventForwarder
                val value: Any? = this.secondary
                val error: FirebaseFirestoreException? = this.extra as FirebaseFirestoreException?
                if (!forwarder.muted) {
                    forwarder.listener.onEvent(value, error)
                }
            }
            4 -> {
                val allocator: TargetAllocator = this.primary as TargetAllocator
                val idGenerator = allocator.idGenerator
                val targetId: Int = idGenerator.nextId
                // Target ids advance in steps of two: if nextId is 4, this target gets 4 and the
                // generator moves to 6.
                idGenerator.nextId = 2 + targetId
                val result: AllocationResult = this.secondary as AllocationResult
                result.targetId = targetId
                // The sequence number comes from the persistence layer's reference delegate and is
                // stored in the new entry with the LISTEN purpose.
                val sequenceNumber: Long = allocator.persistence.referenceDelegate().currentSequenceNumber()
                val purpose: QueryPurpose = QueryPurpose.LISTEN
                val target: QueryTarget? = this.extra as QueryTarget?
                val entry: TargetEntry = TargetEntry(target, targetId, sequenceNumber, purpose)
                result.targetEntry = entry
                // The entry is set on the result first and then added to the target cache, so the
                // result holds the entry before the cache does.
                allocator.targetCache.addTarget(entry)
            }
            5 -> {
                // Runs exactly one of the two runnables, depending on the current enabled state.
                if ((this.primary as SwitchState).enabled) {
                    (this.secondary as Runnable).run()
                } else {
                    (this.extra as Runnable).run()
                }
            }
            6 -> {
                (this.primary as EntryDispatcher).dispatchEntry(this.secondary as EntryTarget?, this.extra as Map.Entry<Any?, Any?>?)
            }
            7 -> {
                val surfaceCallback = (this.primary as SurfaceViewPreview).surfaceCallback
                // Clears the callback's earlier state before the new request is handled.
                surfaceCallback.reset()
                val skipRequest: Boolean = surfaceCallback.skipRequest
                val request: SurfaceHandle = this.secondary as SurfaceHandle
                // A pending skip flag is used up by one request: it is cleared, the request is
                // declined, and its completer finishes with null.
                if (skipRequest) {
                    surfaceCallback.skipRequest = false
                    request.decline()
                    request.completer.complete(null)
                } else {
                    surfaceCallback.surfaceRequest = request
                    surfaceCallback.resultListener = this.extra as ResultListener?
                    val resolution: Size = request.resolution
                    surfaceCallback.targetSize = resolution
                    // The surface is marked as not yet handed over, so tryToComplete treats this
                    // request as still open.
                    surfaceCallback.surfaceTransferred = false
                    // If no surface of the right size is ready yet, the holder is asked for a
                    // surface of the requested resolution, such as 1280 by 720, and completion
                    // waits for that surface to be created.
                    if (!surfaceCallback.tryToComplete()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceCallback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            8 -> {
                val recorder: ExceptionRecorder = this.primary as ExceptionRecorder
                val event: ExceptionEvent = this.secondary as ExceptionEvent
                // An event with an empty id is neither stored nor reported, and onSaved does not
                // run.
                if (!StringUtils.isEmpty(event.id)) {
                    val writableDatabase: SQLiteDatabase = (recorder.databaseHelper as EventDatabaseHelper).writableDatabase
                    val values: ContentValues = ContentValues()
                    values.put("_id", event.id)
                    values.put("exception_level", event.level)
                    values.put("exception_culprit", event.culprit)
                    values.put("timestamp", java.lang.Long.valueOf(event.timestamp))
                    values.put("exception_values", event.values)
                    // SQLiteDatabase.insert reports failure by returning -1 instead of throwing,
                    // and that return value is ignored here, so onSaved runs after any insert
                    // attempt.
                    writableDatabase.insert("USER_EXCEPTION", null, values)
                    val onSaved: Runnable? = this.extra as Runnable?
                    if (onSaved != null) {
                        onSaved.run()
                    }
                }
            }
            9 -> {
                val handler: MultiPurposeHandler = (this.primary as EventTracker).handler as MultiPurposeHandler
                val events: java.util.ArrayList<TrackedEvent> = handler.events as java.util.ArrayList<TrackedEvent>
                // The buffer is capped by dropping one oldest event: with 25 queued, the first is
                // removed and the new event brings the count back to 25.
                if (events.size > 24) {
                    events.removeAt(0)
                }
                val trackedEvent: TrackedEvent = TrackedEvent()
                trackedEvent.name = this.secondary as String?
                val params: Map<String, Any?>? = this.extra as Map<String, Any?>?
                if (params != null) {
                    trackedEvent.params = params
                } else {
                    // A null parameter map becomes an empty map, so params is never null on a
                    // tracked event.
                    trackedEvent.params = Collections.emptyMap()
                }
                events.add(trackedEvent)
                val listenerRef: Reference<*> = handler.listenerRef as WeakReference<*>
                // Queued events are only drained while the weakly held listener is still
                // reachable; otherwise they stay buffered for a later run.
                if (listenerRef.get() != null && events.size > 0) {
                    for (pending in events) {
                        if (listenerRef.get() != null) {
                            BehaviorUtils.checkListener(listenerRef.get())
                            val name: String? = pending.name
                            throw NullPointerException()
                        }
                    }
                    events.clear()
                }
            }
            10 -> {
                val callable: Callable<*> = this.primary as Callable<*>
                val executor: Executor? = this.secondary as Executor?
                val source: TaskCompletionSource<Any?> = this.extra as TaskCompletionSource<Any?>
                // If the callable throws, or returns something that is not a Task, the exception
                // goes into source; otherwise source is completed by the continuation on the given
                // executor.
                try {
                    (callable.call() as Task<*>).continueWith(executor, TaskContinuation(2, source))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            11 -> {
                val container: ViewGroup = this.primary as ViewGroup
                val effect: androidx.fragment.app.e_2 = this.extra as androidx.fragment.app.e_2
                // Ends the view's pending transition in its container before the effect is passed
                // on.
                container.endViewTransition(this.secondary as View?)
                effect.c.a_4.c(effect)
            }
            12 -> {
                val controller: androidx.fragment.app.l = this.extra as androidx.fragment.app.l
                val inFragment = (this.primary as E0_2).c
                val outFragment = (this.secondary as E0_2).c
                val transitionImpl: x0 = s0.a
                if (controller.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            13 -> {
                z0_2.g(this.secondary as View?, this.extra as Rect)
            }
            14 -> {
                val intent: Intent? = this.secondary as Intent?
                val source: TaskCompletionSource<Any?> = this.extra as TaskCompletionSource<Any?>
                val processor: IntentProcessor = this.primary as IntentProcessor
                try {
                    processor.process(intent)
                } finally {
                    source.setResult(null)
                }
            }
            15 -> {
                val call: ExecutorCall = (this.primary as MultiHolder).second as ExecutorCall
                val canceled: Boolean = call.delegate.isCanceled()
                val callback: ResponseCallback = this.secondary as ResponseCallback
                // A call canceled before delivery reaches onFailure with an
                // IOException("Canceled") and the response is dropped.
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, this.extra as ApiResponse?)
                }
            }
            16 -> {
                // Forwards the captured throwable as the failure for the call held in the second
                // slot of the holder.
                val call: ExecutorCall = (this.primary as MultiHolder).second as ExecutorCall
                (this.secondary as ResponseCallback).onFailure(call, this.extra as Throwable?)
            }
            17 -> {
                val checkoutFlag: Int = CashfreeNativeCheckoutActivity.w1
                val activity: CashfreeNativeCheckoutActivity = this.primary as CashfreeNativeCheckoutActivity
                val options: PaymentOptions? = this.secondary as PaymentOptions?
                if (options != null && (options.items as List<*>).size > 0) {
                    val dialog: Dialog? = activity.l1
                    // A dialog that is still showing is dismissed before it is replaced, so only
                    // one options dialog is on screen.
                    if (dialog != null && dialog.isShowing) {
                        activity.l1.dismiss()
                    }
                    val theme: CFTheme? = activity.h1
                    val orderDetails: OrderDetails? = this.extra as OrderDetails?
                    activity.l1 = PaymentOptionsDialog(activity, options, orderDetails, theme, activity, 1)
                    // Showing a dialog for a finishing or destroyed activity can throw a window
                    // token error, so the new dialog is built but not shown in that state.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.l1.show()
                    }
                }
            }
            18 -> {
                val source: com.facebook.bolts.TaskCompletionSource<Any?>? = this.secondary as com.facebook.bolts.TaskCompletionSource<Any?>?
                val callable: Callable<Any?>? = this.extra as Callable<Any?>?
                com.facebook.bolts.Task.Companion.d(this.primary as CancellationToken?, source, callable)
            }
            19 -> {
                val consumer: Consumer<Any?>? = this.secondary as Consumer<Any?>?
                val producerContext: ProducerContext? = this.extra as ProducerContext?
                DelayProducer.a(this.primary as DelayProducer?, consumer, producerContext)
            }
            20 -> {
                val listeners: Array<ReactInstanceEventListener>? = this.secondary as Array<ReactInstanceEventListener>?
                val reactContext: ReactApplicationContext? = this.extra as ReactApplicationContext?
                ReactInstanceManager.f(this.primary as ReactInstanceManager?, listeners, reactContext)
            }
            21 -> {
                val writableDatabase: SQLiteDatabase = ((this.primary as MultiHolder).first as EventDatabaseHelper).writableDatabase
                val selectionArgs: Array<String?> = arrayOfNulls<String>(1)
                val url: String? = this.secondary as String?
                selectionArgs[0] = url
                // If several rows share the url, the loop keeps the blob from the last row read.
                val cursor: Cursor = writableDatabase.query("IMAGES", null, "url = ?", selectionArgs, null, null, null)
                try {
                    while (cursor.moveToNext()) {
                        image = cursor.getBlob(cursor.getColumnIndexOrThrow("image"))
                    }
                } catch (e: IllegalArgumentException) {
                    // A missing image column is logged and not rethrown; image keeps any blob read
                    // before the failure, and the cursor is still closed.
                    AnalyticsLogger.getInstance().log("CFAnalyticsDatabase", "Handled Gracefully, message: " + e.message)
                } finally {
                    cursor.close()
                }
                if (image != null) {
                    // Access time is stored in whole seconds: 5,500 ms becomes 5.
                    val accessedSeconds: Long = System.currentTimeMillis() / 1000L
                    val updateArgs: Array<String?> = arrayOf(url)
                    val values: ContentValues = ContentValues()
                    values.put("accessed_timestamp", java.lang.Long.valueOf(accessedSeconds))
                    // The access time is updated only when a blob was found, so a missed lookup
                    // leaves the table unchanged.
                    writableDatabase.update("IMAGES", values, "url = ?", updateArgs)
                }
                // The database is closed before the callback runs, and the callback receives null
                // when no image was found.
                writableDatabase.close()
                (this.extra as com.cashfree.pg.base.d_2<ByteArray?>).c(image)
            }
            22 -> {
                (this.primary as BiConsumer<String?, ValueResult?>).accept(this.secondary as String?, this.extra as ValueResult?)
            }
            23 -> {
                val layoutParams: ViewGroup.MarginLayoutParams = (this.primary as CoordinatorLayout).layoutParams as ViewGroup.MarginLayoutParams
                // Mode 0 is MeasureSpec.UNSPECIFIED, so the content is measured at its natural
                // size with no limit.
                val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(0, 0)
                val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(0, 0)
                val content: View = this.secondary as View
                content.measure(widthSpec, heightSpec)
                // The coordinator's bottom margin is set to the content's measured height, for
                // example 180 px, so the two views do not overlap; the frame then requests a new
                // layout to apply it.
                layoutParams.bottomMargin = content.measuredHeight
                (this.extra as FrameLayout).requestLayout()
            }
            24 -> {
                val view: View = this.primary as View
                val status: DrawStatus = this.secondary as DrawStatus
                val screenCapture: ScreenCapture = this.extra as ScreenCapture
                val viewTreeObserver: ViewTreeObserver? = view.viewTreeObserver
                // The draw listener is removed only while the observer is alive and the view is
                // attached, since a dead observer throws on removal.
                if (viewTreeObserver != null && viewTreeObserver.isAlive && view.isAttachedToWindow) {
                    try {
                        val currentObserver: ViewTreeObserver? = view.viewTreeObserver
                        if (currentObserver != null) {
                            currentObserver.removeOnDrawListener(status.drawListener)
                        }
                    } catch (e: Throwable) {
                        // A failed removal is logged through the capture's logger and does not
                        // stop the caller.
                        screenCapture.environment.logger.log("Removing the viewTreeObserver failed: $e.")
                    }
                }
            }
            25 -> {
                val registry = (this.primary as CameraController).callbackRegistry
                // The callback is added to the set and mapped to its executor in the same step, so
                // both collections hold it.
                val callbackSet: java.util.HashSet<Any?> = registry.callbackSet as java.util.HashSet<Any?>
                val callback: RegisteredCallback? = this.extra as RegisteredCallback?
                callbackSet.add(callback)
                (registry.executorMap as ArrayMap<Any?, Any?>).put(callback, this.secondary as Executor?)
            }
            else -> {
                // All opcodes from 26 up, and any negative one, end here and report the prepared
                // surface for the listener's target.
                SessionCompat.surfacePrepared((this.primary as SessionListener).target, this.secondary as CameraCaptureSession?, this.extra as Surface?)
            }
        }
    }
}
