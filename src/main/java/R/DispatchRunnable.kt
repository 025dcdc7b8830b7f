/*
 * Runs one of many unrelated actions, picked by the opcode fixed at construction, on an untyped
 * target and argument. Each branch first casts both fields to the types that branch expects, so
 * pairing an opcode with the wrong objects fails with ClassCastException only when run. The
 * branches complete tasks from Callables, run wrapped runnables and then release a gate's
 * semaphore, write event records into SQLite tables, or forward the pair to static members of SDK
 * classes. Shared state lives only in the target's own fields; the runnable itself is immutable.
 */
package R

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import androidx.camera.view.PreviewView
import app.compose.util.SurfaceHandle
import app.dispatch3.TaggedHolder
import app.support.IntentHandler
import app.support.ResultProvider
import fonts.FontCallback
import fonts.onTypefaceLoaded
import androidx.camera.view.e
import androidx.camera.view.k
import com.cashfree.pg.core.api.utils.CFUPIUtil
import com.cashfree.pg.core.api.view.CFNetworkImageView
import com.cashfree.pg.core.hidden.payment.handler.CFCardPaymentHandler
import com.cashfree.pg.core.hidden.payment.handler.CFPayLaterPaymentHandler
import com.cashfree.pg.core.hidden.payment.handler.CFUpiIntentPaymentHandler
import com.cashfree.pg.core.hidden.payment.model.response.PaymentResponse
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.SessionEventsState
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.a
import adapter.EnumMappings
import `in`.juspay.hypersdk.safe.JuspayWebView
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Semaphore
import checkout.CheckoutSdk
import eventstore.EventDatabaseHelper
import eventstore.PaymentEventRecord
import eventstore.UserEventRecord
import gates.PermitGate
import gates.SemaphoreGate
import gates.TimestampedGate
import providers.TaskListHolder
import providers.TaskSource
import executors.ExecutorSlot
import executors.ResultCallback
import executors.ThreadConfig
import handles.ResultHandle
import handles.ResultListener
import util.StringUtils

// The opcode selects which action runs on target and argument.
class DispatchRunnable(val target:Any?,val argument:Any?,val opcode:Int
):Runnable {

    /**
     * Every branch uses smart casts on the val properties, so after the first cast statement the
     * same field is used as the narrowed type for the rest of that branch.
     */
    private fun _run() {
        when (this.opcode) {
            0 -> {
            // Uses the holder's inner target as the PreviewView and passes the argument through
            // unchanged.
            this.target as TaggedHolder
            (this.target.target as PreviewView).k.e(this.argument as SurfaceHandle)
            }
            1 -> {
                this.target as EnumMappings
                val surfaceHandle = this.target.surfaceHandle
                // The stored handle and its info are cleared only when the argument is that very
                // instance (identity, not equals), so passing any other handle leaves both fields
                // as they are.
                if (surfaceHandle != null && surfaceHandle === this.argument as SurfaceHandle) {
                    this.target.surfaceHandle = null
                    this.target.surfaceInfo = null
                }
                // The Android surface is released and dropped whether or not the handle matched
                // above.
                val androidSurface = this.target.androidSurface
                if (androidSurface != null) {
                    androidSurface.release()
                    this.target.androidSurface = null
                }
            }
            2 -> {
                this.target as TaskCompletionSource<Any>
                this.argument as Callable<Any>
                try {
                    // On failure the task is failed first and the exception is then rethrown
                    // wrapped, so both the task's listeners and the executing thread see it.
                    this.target.setResult(this.argument.call())
                } catch (e: Exception) {
                    this.target.setException(e)
                    throw RuntimeException(e)
                }
            }
            3 -> {
                this.target as SemaphoreGate
                this.argument as Runnable
                try {
                    this.argument.run()
                } finally {
                    // Releasing in finally returns the permit even when the wrapped runnable
                    // throws; without it the gate would stay held.
                    this.target.semaphore.release()
                }
            }
            4 -> {
                this.target as TimestampedGate
                this.argument as Runnable
                // The time is stored before the runnable starts, in milliseconds since the epoch,
                // so it marks the start of the run, not its end.
                this.target.lastRunTime = Date().time
                this.argument.run()
            }
            5 -> {
                this.target as PermitGate
                this.argument as Runnable
                try {
                    this.argument.run()
                } finally {
                    this.target.semaphore.release()
                }
            }
            6 -> {
                this.target as CheckoutSdk
                this.argument as PaymentEventRecord
                // A record with an empty id is dropped without touching the database.
                if (!StringUtils.isEmpty(this.argument.id)) {
                    val database: SQLiteDatabase =
                        (this.target.databaseHelper as EventDatabaseHelper).writableDatabase
                    val selectionArgs = arrayOf(this.argument.id)
                    // Looks up the id first so a PAYMENT_EVENT row is inserted only if none
                    // exists; a duplicate id is silently ignored.
                    val query: Cursor = database.query(
                        "PAYMENT_EVENT", arrayOf<String>("_id"), "_id = ?", selectionArgs,
                        null as String?, null as String?, null as String?
                    )
                    // Used only as a found/not-found flag, 1 when the query returned any row.
                    var count = 0
                    if (query.count > 0) {
                        count = 1
                    }
                    // The cursor is closed before the insert so it is not left open across the
                    // write.
                    query.close()
                    if (count == 0) {
                        val contentValues = ContentValues()
                        contentValues.put("_id", this.argument.id)
                        contentValues.put("environment", this.argument.environment)
                        contentValues.put("sdk_version", this.argument.sdkVersion)
                        contentValues.put("release_version", this.argument.releaseVersion)
                        contentValues.put("source", this.argument.source)
                        contentValues.put("request_id", this.argument.requestId)
                        contentValues.put("contexts", this.argument.contexts)
                        contentValues.put("timestamp", this.argument.timestamp)
                        database.insert("PAYMENT_EVENT", null as String?, contentValues)
                    }
                }
            }
            7 -> {
                this.target as CheckoutSdk
                this.argument as UserEventRecord
                // Unlike the payment case, there is no lookup first, so a repeated id goes
                // straight to insert and the outcome depends on the USER_EVENT table's
                // constraints.
                if (!StringUtils.isEmpty(this.argument.id)) {
                    val writableDatabase: SQLiteDatabase =
                        (this.target.databaseHelper as EventDatabaseHelper).writableDatabase
                    val contentValues = ContentValues()
                    contentValues.put("_id", this.argument.id)
                    contentValues.put("name", this.argument.name)
                    contentValues.put("network_type", this.argument.networkType)
                    contentValues.put("free_ram", this.argument.freeRam)
                    contentValues.put("extra_params", this.argument.extraParams)
                    contentValues.put("timestamp", this.argument.timestamp)
                    writableDatabase.insert("USER_EVENT", null as String?, contentValues)
                }
            }
            8 -> {
                this.target as TaskSource
                this.argument as ResultHandle
                // A delegate other than the NO_DELEGATE sentinel means provide already ran; a
                // second call throws before any state changes.
                if (this.target.delegate !== TaskSource.NO_DELEGATE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val dispatchSource: TaskSource
                val pendingListener: ResultListener
                dispatchSource = this.target
                // Swapping out the listener and setting the delegate under the source's lock makes
                // the pair change together; the listener is then called outside the lock.
                synchronized(dispatchSource) {
                    pendingListener = this.target.listener
                    this.target.listener = null
                    this.target.delegate = this.argument
                }
                pendingListener.onResult(this.argument)
            }
            9 -> {
                this.target as TaskListHolder
                this.argument as ResultHandle
                synchronized(this.target) {
                    // While values is null the handle is queued in pending; once values exists the
                    // handle's get() result is stored instead, both under the holder's lock.
                    if ((this.target).values == null) {
                        (this.target).pending.add(this.argument)
                    } else {
                        (this.target).values.add(this.argument.get())
                    }
                }
            }
            10 -> {
                this.target as ThreadConfig
                this.argument as Runnable
                // Priority and, if present, the StrictMode policy apply to the current thread, so
                // they must be set here before the wrapped runnable runs on it.
                Process.setThreadPriority(this.target.threadPriority)
                if (this.target.threadPolicy != null) {
                    StrictMode.setThreadPolicy(this.target.threadPolicy)
                }
                this.argument.run()
            }
            11 -> {
                this.target as Callable<Any>
                this.argument as TaggedHolder
                // The call's result goes to onSuccess and any exception to onFailure on the
                // callback held in the argument's inner target; nothing is rethrown.
                try {
                    val result = this.target.call()
                    (this.argument.target as ResultCallback).onSuccess(result)
                } catch (e: Exception) {
                    (this.argument.target as ResultCallback).onFailure(e)
                }
            }
            12 -> {
                this.argument as Runnable
                this.target as ExecutorSlot
                // In finally the permit is released before scheduleNext, so the next job is
                // scheduled even if this runnable throws, and a permit is free when it is.
                val semaphore = this.target.semaphore as Semaphore
                try {
                    this.argument.run()
                } finally {
                    semaphore.release()
                    this.target.scheduleNext()
                }
            }
            13 -> {
                this.target as JuspayWebView
                // Forwards the argument and target to a static helper of the web view class.
                JuspayWebView.a(this.argument as String?, this.target)
            }
            14 -> {
                this.target as androidx.lifecycle.o_2
                this.argument as Runnable
                // If offer on the target's field returns false the branch throws; only a
                // successful offer is followed by the call to a().
                if (!this.target.d.offer(this.argument)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }
                this.target.a()
            }
            15 -> {
                // The remaining branches only forward the pair to static SDK members, each cast to
                // a nullable type.
                CFUPIUtil.a(this.target as Context?, this.argument as CFUPIUtil.UPIAppsCallback?)
            }
            16 -> {
                (this.target as IntentHandler).handle(this.argument as Intent?)
            }
            17 -> {
                this.argument as TaskCompletionSource<Any?>
                val firebaseMessaging: FirebaseMessaging =
                    this.target as FirebaseMessaging
                try {
                    // Unlike opcode 2, the exception is recorded on the task and not rethrown.
                    this.argument.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    this.argument.setException(e)
                }
            }
            18 -> {
                this.argument as TaskCompletionSource<Any?>
                val resultProvider: ResultProvider =
                    this.target as ResultProvider
                try {
                    // Same pattern as opcode 17: a result or exception completes the task and
                    // nothing escapes.
                    this.argument.setResult(resultProvider.compute())
                } catch (e: Exception) {
                    this.argument.setException(e)
                }
            }
            19 -> {
                (this.target as FontCallback).onTypefaceLoaded(this.argument as Typeface?)
            }
            20 -> {
                // Passes the view and a possibly null byte array to the view class's static
                // helper.
                CFNetworkImageView.d(
                    this.target as CFNetworkImageView,
                    this.argument as ByteArray?
                )
            }
            21 -> {
                // Opcodes 21 to 23 differ only in which payment handler class receives the
                // response.
                CFCardPaymentHandler.a(
                    this.target as CFCardPaymentHandler,
                    this.argument as PaymentResponse?
                )
            }
            22 -> {
                CFPayLaterPaymentHandler.a(
                    this.target as CFPayLaterPaymentHandler,
                    this.argument as PaymentResponse?
                )
            }
            23 -> {
                CFUpiIntentPaymentHandler.a(
                    this.target as CFUpiIntentPaymentHandler,
                    this.argument as PaymentResponse?
                )
            }
            24 -> {
                // Passes the manager and a possibly null refresh callback to its static helper.
                AccessTokenManager.b(
                    this.target as AccessTokenManager,
                    this.argument as AccessToken.AccessTokenRefreshCallback?
                )
            }
            25 -> {
                FacebookSdk.i(
                    this.target as Context?,
                    this.argument as String?
                )
            }
            26 -> {
                GraphRequest.Companion.b(
                    this.target as ArrayList<*>?,
                    this.argument as GraphRequestBatch?
                )
            }
            27 -> {
                ProgressOutputStream.a(
                    this.target as GraphRequestBatch.Callback?,
                    this.argument as ProgressOutputStream?
                )
            }
            28 -> {
                AppEventQueue.b(
                    this.target as AccessTokenAppIdPair?,
                    this.argument as AppEvent?
                )
            }
            else -> {
                // Reached by every opcode outside 0 to 28, including negative values.
                AppEventQueue.d(
                    this.target as AccessTokenAppIdPair?,
                    this.argument as SessionEventsState?
                )
            }
        }
    }

    /**
     * run has no logic of its own and always delegates to the opcode switch.
     */
    override fun run()= _run()
}
