/*
 * One class implements many single-method callback interfaces, and each instance serves whichever
 * of them its caller uses. target holds the object the callback works on, and kind picks the
 * branch where a method has several. Methods cast target to the type their branch needs, so a
 * target of another type makes the cast throw ClassCastException. The database branches run in a
 * transaction that is marked successful only after every statement has run, and is always ended in
 * finally.
 */
package app.support

import F.S_2
import F.U_2
import android.content.ClipData
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.camera.core.CameraControl
import androidx.core.view.c0_2
import app.support.s_2
import app.support.u_2
import com.cashfree.pg.core.api.network.request.INetworkDetails
import com.facebook.common.internal.Predicate
import com.facebook.imagepipeline.cache.AnimatedCache
import com.facebook.react.bridge.UIManager
import com.facebook.react.modules.network.ProgressListener
import com.facebook.react.uimanager.UIManagerModule
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageRegistrar
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.input.ProxyInputStream
import org.apache.commons.io.output.ProxyOutputStream
import org.apache.commons.io.output.ProxyWriter
import w.k0_2

/**
 * Shared callback implementation; [kind] selects the behaviour where one
 * interface is used for several purposes, [target] is the wrapped object.
 */
class MultiTaskHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    Continuation<Bundle, String>, Predicate<String?>, Tb.e_2, UIManagerModule.CustomEventNamesResolver,
    com.cashfree.pg.network.d_2, eg.H_2, SuccessContinuation<fd.f_2?, fd.h_2?>, Ua.j_2, ma.f_2<jd.E_2, ByteArray>,
    Uc.a_2, IOConsumer<IOException>, com.cashfree.pg.base.d_2, ProgressListener, xa.a_2, N1.i_2, I.a_2 {

    /**
     * The no-argument form uses ql.q_2.b with kind 19. No when has a branch for 19, so every when
     * takes its else branch.
     */
    constructor() : this(ql.q_2.b, 19)

    /**
     * Kind 25 queues a task on the session's executor, kind 27 sends an exposure precapture
     * request, and other kinds store the completer in target. Each branch returns a fixed label
     * string.
     */
    override fun C(completer: N1.h_2): Any? {
        when (kind) {
            25 -> {
                val session = target as w.l
                val task = com.facebook.appevents.a_2(session, completer, 28)
                session.b.execute(task)
                return "updateSessionConfigAsync"
            }
            27 -> {
                val camera = target as w.y_2
                val focusControl = camera.a.g
                // When focusControl.d is false, the completer fails at once and no request is
                // sent. camera.b.b is still set to true afterwards in both cases.
                if (!focusControl.d) {
                    completer.b(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    val builder = F.w_2()
                    builder.c = focusControl.e
                    builder.f = true
                    val options = S_2.s()
                    val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    // 1 is CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks the
                    // camera to begin an auto-exposure precapture sequence.
                    val trigger: Int = 1
                    options.A(v.a_2.p0(key), trigger)
                    builder.c(v.a_2(U_2.a(options), 8))
                    builder.b(w.B_2(completer, 2))
                    // The built request goes to focusControl.a.i as a one-element list.
                    focusControl.a.i(Collections.singletonList(builder.d()))
                }
                camera.b.b = true
                return "AePreCapture"
            }
            else -> {
                (target as w.E_2).a = completer
                return "waitFor3AResult"
            }
        }
    }

    fun <T> getCameraCharacteristic(key: CameraCharacteristics.Key<T>): T? {
        return (target as x.m_2).a(key)
    }

    /**
     * Kinds 14 and 15 pass the exception to the static handler for a proxy input or output stream.
     * Any other kind treats target as a ProxyWriter.
     */
    override fun accept(t: IOException) {
        when (kind) {
            14 -> ProxyInputStream.a(target as ProxyInputStream?, t)
            15 -> ProxyOutputStream.a(target as ProxyOutputStream?, t)
            else -> ProxyWriter.a(target as ProxyWriter?, t)
        }
    }

    override fun andThen(after: IOConsumer<in IOException>): IOConsumer<IOException> {
        return Jl.a_2.a(this, after)
    }

    /**
     * Passes target and the tested string to AnimatedCache.a and returns its answer.
     */
    override fun apply(t: String?): Boolean {
        return AnimatedCache.a(target as String?, t)
    }

    /**
     * Takes the component from the provider and sets it into the holder's AtomicReference c, so
     * later reads on any thread see it. Kind 12 uses Zm.c_2 with Pb.b_2, and other kinds use
     * Zb.r_2 with Rb.b_2.
     */
    override fun b(provider: Uc.b_2) {
        when (kind) {
            12 -> {
                val holder = target as Zm.c_2
                val component = provider.get() as Pb.b_2
                (holder.c as AtomicReference<Pb.b_2>).set(component)
            }
            else -> {
                val holder = target as Zb.r_2
                val component = provider.get() as Rb.b_2
                (holder.c as AtomicReference<Rb.b_2>).set(component)
            }
        }
    }

    override fun c(value: Serializable) {
        val adapter = target as q9.e_2
        // The value is ignored. Flag o is flipped and adapter.a runs before the adapter is told
        // every item changed.
        adapter.o = !adapter.o
        adapter.a()
        adapter.notifyDataSetChanged()
    }

    fun commitContent(contentInfo: of.b_2, flags: Int, opts: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Permission must be requested before the content is handed to the view
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (contentInfo.a as t2.e_2).f()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = (contentInfo.a as t2.e_2).b() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            // extras is a fresh Bundle, either empty or copied from opts, so adding the content
            // info leaves the caller's Bundle unchanged.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val info = contentInfo.a as t2.e_2
        val clip = ClipData(info.getDescription(), ClipData.Item(info.d()))
        val builder: androidx.core.view.c_2
        // API 31 and above use builder u_2, while older versions fill compat builder d_2 directly.
        // Both get the clip and source 2, the input-method source.
        if (sdkInt >= 31) {
            builder = u_2(clip, 2)
        } else {
            val compatBuilder = androidx.core.view.d_2()
            builder = compatBuilder
            compatBuilder.b = clip
            compatBuilder.c = 2
        }
        builder.c(info.g())
        builder.setExtras(extras)
        val payload = builder.build()
        // Returns true only when c0_2.m returns null for this view and payload.
        return c0_2.m(target as View, payload) == null
    }

    /**
     * Kinds 21 to 23 run SQL on the database from store.a() inside a transaction. Other kinds
     * reschedule transport contexts.
     */
    override fun execute(): Any? {
        val source = target
        when (kind) {
            21 -> {
                val store = source as wa.i_2
                val builder = s_2(28)
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                database.beginTransaction()
                try {
                    // wa.i_2.j feeds the log_event_dropped rows to Ah.b_2, which holds map and
                    // builder, and its result is returned as sa.a_2.
                    val metrics = wa.i_2.j(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        Ah.b_2(store, map, builder, 15)
                    ) as sa.a_2
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            22 -> {
                val store = source as wa.i_2
                // Cutoff is store.b.a() minus store.d.d. For example, 1,000,000 minus 600,000
                // gives 400,000, so rows with timestamp_ms below 400,000 are counted per
                // transport_name and then deleted.
                val cutoff = store.b.a() - store.d.d
                val database = store.a()
                database.beginTransaction()
                try {
                    // The same args array binds the cutoff in both the count query and the delete,
                    // so inside the transaction both see the same rows.
                    val args = arrayOf(cutoff.toString())
                    wa.i_2.j(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        k0_2(store)
                    )
                    // delete returns the number of removed rows, and that count is the result of
                    // this branch.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            23 -> {
                val store = (source as va.g_2).i as wa.i_2
                val database = store.a()
                database.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms share one
                    // transaction, so either both are saved or neither is.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val scheduler = source as va.i_2
                // Every transport context returned by the store query is passed to scheduler.c.a
                // with 1 and false.
                for (transportContext in (scheduler.b as wa.i_2).c(ed.b_2(26)) as Iterable<pa.j_2>) {
                    scheduler.c.a(transportContext, 1, false)
                }
                return null
            }
        }
    }

    override fun isNetworkConnected(): Boolean {
        return (target as INetworkDetails).isNetworkConnected()
    }

    override fun m(container: E.j_2): Any? {
        return StorageRegistrar.a(target as StorageRegistrar?, container)
    }

    /**
     * Progress is forwarded only when the model has a listener. With none, updates are dropped.
     */
    override fun onProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
        val model = target as qh.b_2
        val listener = model.b
        if (listener != null) {
            listener.onProgress(bytesWritten, contentLength, done)
        }
    }

    override fun resolveCustomEventName(eventName: String): String? {
        return (target as UIManager).resolveCustomDirectEventName(eventName)
    }

    /**
     * getResult rethrows an IOException the task failed with. Otherwise registration_id is
     * returned first, then unregistered. If both are missing, error RST becomes INSTANCE_ID_RESET,
     * another error is thrown as its own message, and no error at all logs the bundle and throws
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Bundle>): String {
        val result = task.getResult(IOException::class.java)
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        var string = result.getString("registration_id")
        if (string == null) {
            string = result.getString("unregistered")
            if (string == null) {
                val error = result.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + result, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Encodes the event with jd.F_2.b.j, logs that text at debug level and returns its UTF-8
     * bytes.
     */
    override fun apply(event: jd.E_2): ByteArray {
        val encoded = jd.F_2.b.j(event)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * Only Boolean.TRUE registers a w.E_2 listener built with pipeline.f and returns that
     * listener's future. False or null returns I.f_2.c(null) at once.
     */
    override fun apply(input: Any?): ob.e_2 {
        val enabled = input as Boolean?
        val pipeline = target as w.C_2
        val future: ob.e_2
        if (java.lang.Boolean.TRUE == enabled) {
            val timeoutMillis = pipeline.f
            val checker = ed.b_2(22)
            val listener = w.E_2(timeoutMillis, checker)
            pipeline.c.a(listener)
            future = listener.b
        } else {
            future = I.f_2.c(null)
        }
        return future
    }

    /**
     * Ignores the result and returns an already completed Task holding target.
     */
    override fun then(result: fd.f_2?): Task<fd.h_2?> {
        return Tasks.forResult(target as fd.h_2?)
    }
}
