/*
 * A single object stands in for several callback, factory and stream interfaces, and most of its
 * methods switch on the constructor value kind, sending any unlisted value to that method's else
 * branch. The only state is the immutable kind, so the methods need no call order and share
 * nothing else. Each instance is built with one kind and handed to whatever expects the matching
 * interface. Inputs arrive untyped and are cast to the type their branch expects, so a wrong
 * argument fails with ClassCastException, and a null passed where the code asserts non-null (!!)
 * fails with NullPointerException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dispatch8

import app.imaging.DynamicHolder
import app.screens.VisaRequirement2
import app.shared.SharedStateHolder
import app.splash.ValueSupplier
import camera.CaptureResultChecker
import codec.StringCodec
import components.InstanceFactory
import failures.FailureListener
import functions.Transform
import handles.HandleInfo
import io.ktor.utils.io.internal.o_2
import mapping.IdentityMapper
import priority.PriorityMapping
import results.TaskOutcome
import selection.RemoteApplicant
import selection.SelectionRange
import storage.MapLocation
import storage.Operation
import transport.TransportContext
import androidx.compose.ui.unit.Density

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.TotalCaptureResult
import android.util.Base64
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.sessions.SessionsRegistrarFactories as FirebaseSessionsRegistrar

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayList

import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream
import org.apache.commons.io.output.AbstractByteArrayOutputStream

// One callback object for many interfaces; kind selects which behaviour runs.
class CallbackDispatcher(

    val kind: Int

) : SuccessContinuation<Any?, Any?>, Operation, OnApplyWindowInsetsListener, InstanceFactory, FailureListener, ValueSupplier,

    AbstractByteArrayOutputStream.InputStreamConstructor<InputStream>, MapLocation, Transform, IdentityMapper,

    FeatureManager.Callback {

    companion object {

        /**
         * No branch matches zero, so an instance built with it takes the else path in every method
         * that switches on kind.
         */
        const val DEFAULT_KIND = 0

    }

    /**
     * Failures are ignored; nothing is logged or rethrown.
     */
    override fun onFailure(e: Exception?) {}

    /**
     * Kinds 1, 21, 23, 24 and 26 have their own branches; every other kind treats input as a
     * Cursor and answers whether it holds at least one row.
     */
    override fun apply(input: Any?): Any? {

        return when (kind) {

            1 -> {

                val obj = input as VisaRequirement2

                // The object is serialised to text and the text to UTF-8 bytes, so the result is a
                // ByteArray, not a String.
                StringCodec.instance.encodeToString(obj).toByteArray(Charset.forName("UTF-8"))

            }

            21 -> true as Any

            23 -> {

                val set = input as List<*>

                // True only if some element equals true; an empty list, or one holding only false
                // or nulls, gives false.
                set.contains(true)

            }

            24 -> {

                // The cast only checks the type and throws ClassCastException for any other
                // non-null input; the branch then always returns false.
                input as TotalCaptureResult?

                false

            }

            26 -> {

                // The join keeps only transport contexts with at least one event, and distinct
                // stops a context from appearing once per event.
                val rawQuery: Cursor =
                    (input as SQLiteDatabase).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    )

                val arrayList = ArrayList<Any>()
                try {

                    // Columns are read by position: 0 is _id and is skipped, 1 is the backend
                    // name, 2 the priority and 3 the extras.
                    while (rawQuery.moveToNext() as Boolean) {

                        val builder = TransportContext.builder()

                        builder.setBackendName(rawQuery.getString(1))

                        builder.setPriority(PriorityMapping.valueOf(rawQuery.getInt(2)))

                        val string = rawQuery.getString(3)

                        // Extras are stored as Base64 text; a NULL column stays null, otherwise
                        // flag 0 (Base64.DEFAULT) decodes it to bytes.
                        builder.extras = if (string == null) null else Base64.decode(string, 0)

                        arrayList.add(builder.build())

                    }

                    arrayList

                } finally {

                    // Runs both on success and when building a row throws, so the cursor is not
                    // left open.
                    rawQuery.close()

                }

            }

            else -> (input as Cursor).count > 0

        }

    }

    /**
     * Kind 15 builds a new range from the handle info, and kinds 16 and 17 differ only in the
     * applicant constant they pass on; any other kind adjusts the existing primary range.
     */
    fun resolveState(holder: DynamicHolder): SelectionRange? {

        when (kind) {

            15 -> {

                val info = holder.secondary as HandleInfo

                // The third argument is true only when compareHandles() returns 1.
                val range = SelectionRange(info.anchorAt(info.startOffset), info.anchorAt(info.endOffset), holder.compareHandles() == 1)

                return range

            }

            16 -> {

                return o_2.k(holder, RemoteApplicant.DEFAULT)

            }

            17 -> {

                return o_2.k(holder, RemoteApplicant.ALTERNATE)

            }

            else -> {

                // A non-null primary of another type throws ClassCastException here.
                var range: SelectionRange? = holder.primary as SelectionRange?

                return if (range == null) {

                    o_2.k(holder, RemoteApplicant.DEFAULT)

                } else {

                    val info = holder.secondary as HandleInfo

                    val flag = holder.flag

                    var end = range.end

                    var start = range.start

                    // flag moves the start anchor, otherwise the end anchor; keep the old one for comparison
                    val previousAnchor =
                        if (flag) start.also {

                            start = o_2.l(holder, info, start)

                        } else end.also {

                            end = o_2.l(holder, info, end)

                        }

                    val movedAnchor = if (flag) start else end

                    // If the anchor is unchanged by equals, the existing range is returned as it
                    // was and the follow-up call is skipped.
                    if (movedAnchor != previousAnchor) {

                        // && binds tighter than ||, so the flag is true for result 1, or for
                        // result 3 when start lies after end: with 3, start offset 7 and end
                        // offset 2 give true, while 2 and 7 give false.
                        range = SelectionRange(

                            start,

                            end,

                            holder.compareHandles() == 1 ||

                                    holder.compareHandles() == 3 &&

                                    start.offset > end.offset

                        )

                        range = o_2.s(range, holder)

                    }

                    range

                }

            }

        }

    }

    fun checkCaptureResult(totalCaptureResult: TotalCaptureResult?): Boolean {

        return when (kind) {

            // Kind 22 passes false as the second argument; every other kind passes true.
            22 -> CaptureResultChecker.check(totalCaptureResult, false)

            else -> CaptureResultChecker.check(totalCaptureResult, true)

        }

    }

    override fun construct(byteArray: ByteArray?, offset: Int, length: Int): InputStream {

        return when (kind) {

            // Kind 12 gives the synchronized JDK stream, and other kinds get the commons-io
            // stream, which does no locking; both read length bytes starting at offset.
            12 -> ByteArrayInputStream(byteArray, offset, length)

            else -> UnsynchronizedByteArrayInputStream(byteArray, offset, length)

        }

    }

    fun matches(density: Density?, density2: Density?): Boolean {

        return when (kind) {

            19 -> {

                // Only density is asserted non-null in this branch.
                density!!.isSameAs(density2)

            }

            else -> {

                // Both arguments must be non-null; density2 is asserted first, so a null there
                // throws before density is checked.
                density2!!.accepts(density!!.toKey())

            }

        }

    }

    override fun get(): Any {

        // Every call throws; this supplier never yields a value.
        throw IllegalStateException()

    }

    override fun create(state: SharedStateHolder): Any? {

        // Kinds 4 to 9 each select their own factory; all remaining kinds share the last one.
        when (kind) {

            4 -> return DatabaseRegistrar.a(state)

            5 -> return FirebaseSessionsRegistrar.f(state)

            6 -> return FirebaseSessionsRegistrar.e(state)

            7 -> return FirebaseSessionsRegistrar.d(state)

            8 -> return FirebaseSessionsRegistrar.c(state)

            9 -> return FirebaseSessionsRegistrar.a(state)

            else -> return FirebaseSessionsRegistrar.b(state)

        }

    }

    override fun onCompleted(isRestrictiveEventsEnabled: Boolean) {

        // Kind 28 and all other kinds pass the flag to different handlers.
        when (kind) {

            28 -> InstrumentManager.a(isRestrictiveEventsEnabled)

            else -> InstrumentManager.b(isRestrictiveEventsEnabled)

        }

    }

    // Pads the view for the system bars; the bottom also clears the keyboard.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

        // The bottom takes the larger inset: a 48 px navigation bar with a 900 px keyboard gives
        // 900, and once the keyboard hides it gives 48.
        v.setPadding(

            barInsets.left,

            barInsets.top,

            barInsets.right,

            Math.max(barInsets.bottom, imeInsets.bottom)

        )

        // The insets are returned as received and not consumed, so child views still receive them.
        return insets

    }

    override fun then(result: Any?): Task<Any?> {

        // A null result or one of another type throws here; beyond that check the value is
        // ignored.
        result as TaskOutcome

        // The returned task has already completed with a null result, so the continuation chain
        // proceeds at once.
        return Tasks.forResult(null)

    }

}
