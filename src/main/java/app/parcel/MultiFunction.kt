/*
 * Bundles many unrelated callbacks in one class and picks each behaviour by the integer kind given
 * at construction. Each interface method switches on kind, and any kind a method does not list
 * falls to that method's else branch. So one instance answers every interface, but each method
 * only does its listed work for the kinds it names. kind never changes and no other state is kept,
 * so calls may come in any order.
 */
package app.parcel

import camera.CameraDefaults
import camera.SurfaceProviderCallback
import camera.SurfaceRequestHandle

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.SurfaceTexture
import android.os.Build
import android.view.Surface
import android.view.View

import androidx.core.view.A0_2
import androidx.core.view.C0_2
import androidx.core.view.D0_2
import androidx.core.view.E0_2
import androidx.core.view.K0_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import color.ScalarCurve
import color.TransferCurve

import com.cashfree.pg.core.api.utils.AnalyticsUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import components.ComponentCreator
import components.RegistrarProcessor

import easing.FloatMapper

import events.Event
import events.EventHandler

import executors.MainThreadExecutor

import extractors.ContextInfoProvider

import androidx.core.graphics.Insets

import iofunctions.IOFunctionDefaults

import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier

import java.io.Serializable

import mapping.ValueMapper

import observers.ValueObserver

import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier

import records.SourceRecord

import results.TaskResult

import support.ComponentLookup
import support.SurfaceReleaseCallback

import threads.ExecutorProvider

import wrappers.RecordWrapper

import kotlin.math.max
import kotlin.math.pow

class MultiFunction(val kind: Int) :
    RegistrarProcessor, ValueMapper, OnApplyWindowInsetsListener, TransferCurve, SurfaceProviderCallback,
    Continuation<Any?, Any?>,
    IOFunction<Any?, Any?>,
    ScalarCurve,
    ComponentCreator,
    EventHandler,
    FloatMapper, ValueObserver,
    com.cashfree.pg.base.d_2,
    ContextInfoProvider
{

    // Kinds 17, 18 and 19 read three different ExecutorsRegistrar holders, and 20 gives the
    // main-thread executor. Every other kind builds a FirebaseInstallationsRegistrar component
    // from the lookup, including kinds meant for other interfaces.
    override fun createComponent(lookup: ComponentLookup): Any? = when (kind) {
        0 -> FirebaseDynamicLinkRegistrar.a(lookup)
        7 -> AbtRegistrar.a(lookup)
        9 -> FirestoreRegistrar.a(lookup)
        17 -> ExecutorsRegistrar.a.get()
        18 -> ExecutorsRegistrar.c.get()
        19 -> ExecutorsRegistrar.b.get()
        20 -> MainThreadExecutor.INSTANCE
        else -> FirebaseInstallationsRegistrar.a(lookup)
    }

    // Kind 6 lets ViewCompat apply the insets to the view first and then returns a copy with the
    // top edge zeroed. Every other kind pads the view itself and passes the insets on unconsumed.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        6 -> {
            val defaultInsets: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)
            val i = Build.VERSION.SDK_INT
            val result: WindowInsetsCompat
            // On API 30 and up the status bar type is rewritten through a builder. Below that, a
            // whole-inset copy is made with its top argument set to 0 and left, right and bottom
            // kept.
            if (i >= 30) {
                val statusBars = defaultInsets.a.f(1)
                val builder: E0_2 = if (i >= 30) {
                    D0_2(defaultInsets)
                } else {
                    if (i >= 29) {
                        C0_2(defaultInsets)
                    } else {
                        A0_2(defaultInsets)
                    }
                }
                // Keep the status bar insets but drop their top edge
                builder.c(1, Insets.of(statusBars.left, 0, statusBars.right, statusBars.bottom))
                result = builder.b()
            } else {
                result = defaultInsets.f(defaultInsets.b(), 0, defaultInsets.c(), defaultInsets.a())
            }
            result
        }

        else -> {
            // Bottom padding takes the larger of the system bar and IME bottoms. With a 48 px bar
            // and a 300 px IME it is 300, and with the IME at 0 it falls back to 48. Existing
            // padding is overwritten, not added to.
            val impl: K0_2 = insets.a
            val systemBars = impl.f(7)
            val ime = impl.f(8)
            val max = max(systemBars.bottom, ime.bottom)
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, max)
            insets
        }
    }

    // Kinds 21 and 22 are inverse piecewise curves, each with a linear segment near zero and a
    // power segment above it. copySign applies the curve to the magnitude and restores the sign,
    // so -0.5 maps to the negative of 0.5's result. Other kinds return the input unchanged.
    override fun transferGamma(d: Double): Double = when (kind) {
        21 -> {
            var d1: Double = if (d < 0.0) -d else d
            val d3: Double
            if (d1 >= 0.0031308049535603718) {
                d1 = d1.pow(0.4166666666666667) - 0.05213270142180095
                d3 = 0.9478672985781991
            } else {
                d3 = 0.07739938080495357
            }
            Math.copySign(d1 / d3, d)
        }

        // Worked value: 0.5 becomes (0.9478673 * 0.5 + 0.0521327)^2.4 = 0.5260664^2.4, about
        // 0.214, and kind 21 takes 0.214 back to about 0.5. 0.04045 * 0.0773994 is about
        // 0.0031308, so both kinds switch segment at matching points.
        22 -> {
            val d1: Double = if (d < 0.0) -d else d
            Math.copySign(
                if (d1 >= 0.04045) (0.9478672985781991 * d1 + 0.05213270142180095).pow(2.4)
                else d1 * 0.07739938080495357,
                d
            )
        }

        else -> d
    }

    override fun mapFloat(value: Float): Float = value

    // Only null or a Boolean gets through the cast; any other Serializable throws
    // ClassCastException before AnalyticsUtil is reached.
    override fun setAnalyticsEnabled(serializable: Serializable?) {
        AnalyticsUtil.a(serializable as Boolean?)
    }

    // Every branch yields an empty string, never null, when the value is unavailable.
    fun getPlatformInfo(context: Context): String {
        return when (kind) {
            2 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            3 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                // minSdkVersion is only read from API 24 on; below that the result is empty even
                // when applicationInfo exists.
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString() else ""
            }
            4 -> {
                val i = Build.VERSION.SDK_INT
                // Features are tested in a fixed order and the first match wins. embedded is only
                // checked on API 26 and up.
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (i >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                // getInstallerPackageName returns null when no installer is recorded, which gives
                // an empty string without calling FirebaseCommonRegistrar.a.
                val installerPackageName: String? = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
    }

    override fun consumeString(value: Any?) {
        val text = value as String?
    }

    override fun onEvent(event: Event?) {
    }

    override fun configureSurface(request: SurfaceRequestHandle) {
        // The texture gets name 0 and is detached from any GL context. Its buffer is sized to the
        // requested resolution before the Surface wraps it. Both the Surface and the texture go to
        // SurfaceReleaseCallback.
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        request.provideSurface(surface, ExecutorProvider.executor(), SurfaceReleaseCallback(surface, texture, 1))
    }

    override fun getComponents(componentRegistrar: ComponentRegistrar): List<*> {
        return componentRegistrar.components
    }

    // Kind 11 turns a successful task's TaskResult value into a completed task and otherwise
    // passes the task's exception on. Kind 27 gives 403 and any other kind -1, whatever the task's
    // outcome.
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            11 -> if (task.isSuccessful) Tasks.forResult((task.result as TaskResult).value) else Tasks.forException<Any?>(task.exception!!)
            27 -> 403
            else -> -1
        }
    }

    // Kind 1 reads CameraDefaults.defaultEntry and returns null for any input. Kind 8 throws on
    // null or a non-SourceRecord and otherwise wraps it. Other kinds go to
    // IOFunctionDefaults.applyDefault.
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> {
            val list = input as List<*>?
            CameraDefaults.defaultEntry
            null
        }
        8 -> {
            val record = input as SourceRecord
            RecordWrapper(record)
        }
        else -> IOFunctionDefaults.applyDefault(input)
    }

    // Every composition overload hands this instance to IOFunctionDefaults, so composed functions
    // keep calling this object's kind-based apply.
    override fun compose(supplier: IOSupplier<out Any?>): IOSupplier<Any?> {
        return IOFunctionDefaults.composeIOSupplier(this, supplier)
    }

    override fun compose(supplier: Supplier<out Any?>): IOSupplier<Any?> {
        return IOFunctionDefaults.composeSupplier(this, supplier)
    }

    override fun <V> andThen(function: IOFunction<in Any?, out V>): IOFunction<Any?, V> {
        return IOFunctionDefaults.andThenIOFunction(this, function)
    }

    override fun <V> compose(function: Function<in V, out Any?>): IOFunction<V, Any?> {
        return IOFunctionDefaults.composeFunction(this, function)
    }

    override fun andThen(consumer: Consumer<in Any?>): IOConsumer<Any?> {
        return IOFunctionDefaults.andThenConsumer(this, consumer)
    }

    override fun andThen(consumer: IOConsumer<in Any?>): IOConsumer<Any?> {
        return IOFunctionDefaults.andThenIOConsumer(this, consumer)
    }

    override fun <V> compose(function: IOFunction<in V, out Any?>): IOFunction<V, Any?> {
        return IOFunctionDefaults.composeIOFunction(this, function)
    }

    override fun <V> andThen(function: Function<in Any?, out V>): IOFunction<Any?, V> {
        return IOFunctionDefaults.andThenFunction(this, function)
    }
}
