/*
 * Wraps a single object in target and picks its role through the integer type set at construction:
 * an encoded SharedPreferences store, a JSON config read from the branch.json asset, a completable
 * task, fling-decay math, window-insets and ContentInfo wrappers, Firebase Storage calls, menu and
 * toolbar callbacks, camera preview surface handling, Glide transcoding, and Task continuations.
 * Each method casts target to the one type it needs, so it only works on a holder built for that
 * role. Calling it on any other holder throws ClassCastException. Only toString and then branch on
 * type. The companion keeps one cached config holder and the key encoding that the preference
 * methods share.
 */
package app.dispatch3

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.G
import androidx.appcompat.widget.P
import androidx.appcompat.widget.a
import androidx.appcompat.widget.c
import androidx.appcompat.widget.e
import androidx.appcompat.widget.m
import androidx.appcompat.widget.t
import androidx.appcompat.widget.y
import androidx.core.view.b
import androidx.fragment.app.a
import androidx.fragment.app.t
import menu.onMenuModeChange
import menu.onMenuModeChanged
import menu.getRootMenu
import menu.id
import androidx.camera.core.ProcessingException
import androidx.camera.view.PreviewView
import androidx.core.view.G_2
import androidx.fragment.app.Y_2
import analytics.AppEventReporter
import anim.FloatAnimations as Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult
import app.country.repository.TypedHolder
import app.input.TaggedHandler
import app.log2.ErrorLogger
import app.ui.screens.ComposeScreens
import app.util3.AppHelpers
import app.work.ClientHolder
import appcheck.TokenResult
import bitmaps.RealBitmapPool
import bolts.CompletableTask
import branch.BranchSession
import branch.WaitLock
import androidx.core.content.ContextCompat as MainExecutors
import connector.AnalyticsConnectorImpl
import core.IndexedRunnable
import androidx.camera.core.SurfaceOutput as Passport
import androidx.camera.core.processing.DefaultSurfaceProcessor as IdentityMapper
import core.SurfaceProvider
import core.SurfaceRequest
import decay.FlingConstants
import decay.FlingDefaults
import decay.FlingSpline
import decode.DecodeUtils
import dispatch.CallbackDispatcher
import engine.Resource
import com.google.common.util.concurrent.MoreExecutors as CameraExecutors
import fling.FlingCalculator
import fonts.FontApplier
import futures.FutureCallback
import geometry.OffsetF
import geometry.PackedSize
import geometry.SizeFactory
import graphics.Checks
import imaging.BitmapConfigs
import impl.ObserverUpdateRunnable
import impl.ObserverWrapper
import installation.CommonUtils
import com.nimbusds.jose.Header
import com.bumptech.glide.load.Options
import menu.MenuBuilder
import menu.MenuBuilderCallback
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import prefs.KeyValueStore
import R.DispatchRunnable
import preview.PreviewStreamStateObserver
import preview.SurfaceViewImplementation
import preview.TextureViewImplementation
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.github.penfeizhou.animation.decode.d
import size.ImageSize
import size.OriginalSize
import tasks.TaggedRunnable
import text.TitleTextHelper
import text.applyTypeface
import transcode.ResourceTranscoder
import ui.density.Density
import util.ImageUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.FirebaseException
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.firebase.auth.internal.zzbr
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder: [type] selects the role and [target] holds the wrapped object
 * (preferences, JSON config, task, storage, view, menu presenter, ...).
 */
class TaggedHolder: FutureCallback, ResourceTranscoder, SurfaceProvider, Continuation<Any?, Any?>, KeyValueStore, Animations, AppEventReporter, FloatDecayAnimationSpec, FontApplier, MenuPresenterCallback, androidx.appcompat.widget.d0_2, MenuBuilderCallback, androidx.core.view.e_2 {
    /**
     * Role selector fixed at construction; only toString and then read it, so every other method
     * depends on target already holding the matching object.
     */
    @JvmField
    val type: Int
    /**
     * The wrapped object each method casts to its own expected type; loadBranchConfig assigns it
     * after construction, and it stays null when no config could be read.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null and does not use the boolean; loadBranchConfig builds its config holder
     * this way with type 20.
     */
    constructor(i: Int, z: Boolean) {
        this.type = i
        this.target = null
    }

    /** As CameraX's camera coordinator: its operating mode (0 unspecified, 2 concurrent). */
    @JvmField
    var tag: Int = 0

    /** Stripe's network client form: the work context and its logger; the logger is not kept. */
    constructor(obj: Any?, logger: Any?, i: Int) : this(obj, i)

    /**
     * Every other constructor ends up here, storing the object and role unchanged.
     */
    constructor(obj: Any?, i: Int) {
        this.type = i
        this.target = obj
    }

    /** Preferences-backed key-value store. */
    constructor(context: Context, name: String) : this(context.getSharedPreferences(name, 0), 2)

    /**
     * Firebase Storage role (type 10) used by the suspend storage methods; the handler argument is
     * not kept.
     */
    constructor(a: TaggedHandler, b: FirebaseStorage) : this(b, 10)

    /**
     * Type 7 gets a new empty LinkedHashMap and type 18 an immutable empty set. That set leaves
     * isSupportedEncoding accepting only "b64". Any other type, such as 3, gets a fresh
     * CompletableTask for ensureCancellable, setError and setResult.
     */
    constructor(type: Int) : this(when (type) {
        7    -> LinkedHashMap<Any?, Any?>()
        18   -> Collections.emptySet<Any?>()
        else -> CompletableTask()
    }, type)

    /** Fling decay based on the screen density. */
    constructor(obj: Density) : this(kotlin.run {
        // The calculator's friction comes from the default scroll friction; getTargetValue
        // multiplies it by the coefficient set below.
        val friction = FlingDefaults.scrollFriction
        val calculator = FlingCalculator()
        calculator.friction = friction
        val positionThreshold = obj.density
        val decelerationRate = FlingConstants.decelerationRate
        // The coefficient scales linearly with density: at density 2.0 it is 2 × 386.0878 × 160 ×
        // 0.84 ≈ 103,780, and at density 1.0 about half that.
        calculator.magicPhysicalCoefficient = positionThreshold * 386.0878f * 160.0f * 0.84f
        // The configured calculator becomes target with type 12, read by getTargetValue,
        // getDurationNanos, getValueFromNanos and getVelocityFromNanos.
        calculator
    }, 12)

    /** Window insets controller for the given view. */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above the view is wrapped in G_2 and also stored in its b field; older
            // levels use ClientHolder instead, both under type 27.
            val controller = G_2(view)
            controller.b = view
            controller
        } else {
            ClientHolder(view)
        },
        27
    )

    /** Wraps a `WindowInsetsController` in `G_2`. */
    constructor(controller: WindowInsetsController) : this(
        G_2(null as View?).also { compat -> compat.c = controller },
        27
    )

    /**
     * ContentInfo role (type 25), read back by getWrapped, getClip, getSource, getFlags and
     * toString.
     */
    constructor(obj: ContentInfo) : this(obj, 25)

    /** Get the useTestInstance value from branch.json config. Returns null if not present. */
    fun getUseTestInstance(): Boolean? {
        // Returns null when no config is loaded or the option-4 key is absent. When the key is
        // present but "useTestInstance" cannot be read as a boolean, it logs and returns false. So
        // false covers both an explicit false and a parse failure.
        if (hasKey(4)) {
            return try {
                (this.target as JSONObject).getBoolean("useTestInstance")
            } catch (e: JSONException) {
                Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
                false
            }
        } else {
            return null
        }
    }

    /**
     * Checks that every critical header parameter is either processed ("b64") or deferred.
     */
    fun isSupportedEncoding(header: Header): Boolean {
        // A header with no critical parameters is always supported.
        val encodings = header.criticalParams ?: return true

        // Each critical parameter must pass on its own, and the first one that fails ends the loop
        // with false. For example, {"b64", "exp"} checked against an empty deferred set fails at
        // "exp".
        for (encoding in encodings as Set<String>) {
            // Accepted when the parameter is "b64" or appears in the set held in target; target
            // must be a Set<String>.
            if (Collections.singleton("b64").contains(encoding) || Collections.unmodifiableSet(this.target as Set<String>).contains(encoding)) {
                continue
            }
            return false
        }

        // Reached when every critical parameter was accepted, including when the set is empty.
        return true
    }

    /**
     * False when target is null, as after loadBranchConfig finds no readable branch.json;
     * otherwise it checks the key name CommonUtils gives for the option.
     */
    fun hasKey(option: Int): Boolean {
        val obj = this.target as JSONObject?
        return obj != null && obj.has(CommonUtils.getOptionKeyName(option))
    }

    fun acquireGaidFetchLock() {
        // The session must be the target; the GAID fetch wait lock is released on its request
        // queue before the next queued item is processed.
        val session = this.target as BranchSession
        session.requestQueue.unlockProcessWait(WaitLock.GAID_FETCH_WAIT_LOCK)
        session.processNextQueueItem()
    }

    /** Shrinks the drawing size by the given insets and moves the origin to (left, top). */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        // The size and the transform both come from the same TypedHolder, so the new size and the
        // origin shift stay consistent.
        val holder = this.target as TypedHolder
        val transform = holder.getSettings()
        // Both dimensions shrink by the sum of opposite insets: a 100×80 area with insets left 10,
        // top 5, right 10, bottom 5 becomes 80×70.
        val newSize = SizeFactory.pack(
            PackedSize.getWidth(holder.getSize()) - (right + left),
            PackedSize.getHeight(holder.getSize()) - (bottom + top),
        )
        // A negative width or height, as from insets larger than the area, is passed to
        // Checks.throwIllegalArgumentException before any state changes.
        if (!(PackedSize.getWidth(newSize) >= 0.0f && PackedSize.getHeight(newSize) >= 0.0f)) {
            Checks.throwIllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // The size is stored first, then the origin moves by (left, top), so later drawing starts
        // at the inner corner.
        holder.setSize(newSize)
        transform.translate(left, top)
    }

    /** Rotates around the given pivot. */
    fun rotateAt(pivotOffsetPx: Long, degrees: Float) {
        // The pivot is packed into one Long and unpacked with OffsetF for the translations below.
        val transform = (this.target as TypedHolder).getSettings()
        // Translate to the pivot, rotate, and translate back, so the pivot point stays fixed while
        // everything else turns around it.
        transform.translate(OffsetF.getX(pivotOffsetPx), OffsetF.getY(pivotOffsetPx))
        transform.rotate(degrees)
        transform.translate(-OffsetF.getX(pivotOffsetPx), -OffsetF.getY(pivotOffsetPx))
    }

    /**
     * Scales around the given pivot: translate to pivot, scale, translate back.
     */
    fun scaleAt(sx: Float, sy: Float, pivotOffsetPx: Long) {
        // The transform comes from the TypedHolder target, the same one inset and rotateAt use.
        val transform = (this.target as TypedHolder).getSettings()
        // With sx 2 around pivot (50, 50), a point at (60, 50) maps to 50 + 2 × (60 − 50) = 70 in
        // x, while the pivot stays put.
        transform.translate(OffsetF.getX(pivotOffsetPx), OffsetF.getY(pivotOffsetPx))
        transform.scale(sx, sy)
        transform.translate(-OffsetF.getX(pivotOffsetPx), -OffsetF.getY(pivotOffsetPx))
    }

    /**
     * Cancels the task. Throws if the task is already complete.
     */
    fun ensureCancellable() {
        // The task comes from the type-based constructor's default branch; trySetCancelled reports
        // false when the task has already completed.
        val task = this.target as CompletableTask
        if (!task.trySetCancelled()) {
            throw IllegalStateException("Cannot cancel a completed task.")
        }
    }

    /**
     * Sets the task's error. Throws IllegalStateException if the task is already complete.
     */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun setError(exception: Exception) {
        val task = this.target as CompletableTask
        // Checking and setting completion inside the task lock keeps a concurrent result or error
        // from also completing the task.
        synchronized(task.lock) {
            // Only the first completion wins; a task already completed with a result, error or
            // cancellation falls through to the exception below.
            if (!task.complete) {
                // The flag and error are set before notifyAll, so threads woken from a wait on the
                // lock see the finished state.
                task.complete = true
                task.error = exception
                (task.lock as java.lang.Object).notifyAll()
                // Continuations run while the lock is still held, right after the waiters are
                // notified.
                task.runContinuations()
                return
            }
        }
        // Only reached when the task was already complete, since the success path returns inside
        // the lock.
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    /**
     * Sets the task's result. Throws IllegalStateException if the task is already complete.
     */
    fun setResult(result: Any?) {
        // trySetResult returns false for an already completed task, which becomes the exception
        // here.
        if (!(this.target as CompletableTask).trySetResult(result)) {
            throw IllegalStateException("Cannot set the result of a completed task.")
        }
    }

    /**
     * Removes the given keys from the store (batch).
     */
    override fun removeKeys(keys: Array<String>) {
        // Keys pass through encodeKey so they match the names putString stored; every removal goes
        // into one editor.
        val editor = (this.target as SharedPreferences).edit()
        val encodedKeys = keys.map { key -> encodeKey(key) }
        for (key in encodedKeys) {
            editor.remove(key)
        }
        // commit writes synchronously, unlike putString's apply, so the removals are on disk when
        // this returns.
        editor.commit()
    }

    /**
     * Shifts the origin of the same transform that inset, rotateAt and scaleAt change.
     */
    fun translate(dx: Float, dy: Float) {
        (this.target as TypedHolder).getSettings().translate(dx, dy)
    }

    /**
     * The index is ignored: every index returns the one spec held in target.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return target as FloatAnimationSpec
    }

    override fun b(i: Int) {}

    override fun o(i: Int) {}

    /**
     * A zero threshold puts no lower velocity limit on the decay.
     */
    override val absVelocityThreshold: Float get() {
        return 0.0f
    }

    /** Clips the drawing area to the given rectangle. */
    fun arcTo(left: Float, top: Float, width: Float, height: Float, gravity: Int) {
        (this.target as TypedHolder).getSettings().clipRect(left, top, width, height, if (gravity == 1) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)
    }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        // The fling calculator from the density constructor supplies both the spline deceleration
        // and the distance scale.
        val calculator = this.target as FlingCalculator
        val splineDeceleration = calculator.splineDeceleration(initialVelocity)
        val decelerationRate = FlingConstants.decelerationRate.toDouble()
        val distanceScale = (calculator.friction * calculator.magicPhysicalCoefficient).toDouble()
        // Distance = exp(r / (r − 1) × splineDeceleration) × friction × coefficient, with r the
        // deceleration rate.
        val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * distanceScale).toFloat()
        // The distance takes the sign of the velocity and is added to the start: a zero velocity
        // gives signum 0 and returns initialValue unchanged.
        return Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * Returns the same ContentInfo the holder was built with; the three getters below read from
     * it.
     */
    override fun getWrapped(): ContentInfo {
        return this.target as ContentInfo
    }

    override fun getClip(): ClipData {
        return (this.target as ContentInfo).getClip()
    }

    override fun getSource(): Int {
        return (this.target as ContentInfo).getSource()
    }

    override fun getFlags(): Int {
        return (this.target as ContentInfo).getFlags()
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        // Integer division truncates: 250,999,999 ns becomes 250 ms.
        val playTimeMillis = playTimeNanos / 1000000L
        val flingInfo = (this.target as FlingCalculator).flingInfo(initialVelocity)
        val duration = flingInfo.duration
        // Progress is elapsed ms over the fling duration, for example 250 / 1000 = 0.25. It is
        // pinned to 1.0 when the duration is 0.
        val spline = FlingSpline.deriveSpline(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        // The velocity coefficient times distance / duration gives units per ms, and × 1000 turns
        // that into per second, signed by the initial velocity.
        return Math.signum(flingInfo.initialVelocity) * spline.velocityCoefficient * flingInfo.distance / duration * 1000.0f
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        val calculator = this.target as FlingCalculator
        val splineDeceleration = calculator.splineDeceleration(initialVelocity)
        // Duration ms = exp(splineDeceleration / (r − 1)) × 1000, truncated to a whole millisecond
        // before the conversion to nanoseconds.
        val durationMillis = (Math.exp(splineDeceleration / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong()
        return durationMillis * 1000000L
    }

    /**
     * Position reached after the given play time of a fling.
     */
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        // Uses the same truncation to whole milliseconds as getVelocityFromNanos, so value and
        // velocity are read at the same instant.
        val playTimeMillis = playTimeNanos / 1000000L
        val flingInfo = (this.target as FlingCalculator).flingInfo(initialVelocity)
        val duration = flingInfo.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        // The spline's distance coefficient for the progress scales the full signed distance,
        // which is then added to initialValue.
        return Math.signum(flingInfo.initialVelocity) * flingInfo.distance * FlingSpline.deriveSpline(progress).distanceCoefficient + initialValue
    }

    override fun onMenuModeChange(menu: MenuBuilder, isClicked: Boolean) {
        // For a submenu, the root of its parent menu is closed as well.
        if (menu is SubMenuBuilder) {
            menu.parentMenu.getRootMenu().close(false)
        }
        // Forwarding happens whether or not a submenu was closed, and is skipped when field e
        // holds no callback.
        val callback = (target as androidx.appcompat.widget.k_2).e
        if (callback != null) {
            callback.onMenuModeChange(menu, isClicked)
        }
    }

    override fun putString(option: String, value: String) {
        // Both key and value are encoded with encodeKey, so getString must reverse the value's
        // encoding.
        val editor = (this.target as SharedPreferences).edit()
        editor.putString(encodeKey(option), encodeKey(value))
        // apply writes in the background, so a commit from removeKeys or clearTxnId may reach disk
        // first.
        editor.apply()
    }

    /**
     * Reads a value written by [putString] and reverses [encodeKey] on it.
     */
    override fun getString(option: String): String {
        // The lookup uses the encoded key, matching what putString stored.
        val encodedName = encodeKey(option)
        val obj = (this.target as SharedPreferences).getString(encodedName, null as String?)
        // A missing entry yields an empty string rather than null.
        return if (obj == null) {
            ""
        } else if (obj.length < 3) {
            // Values under three characters were stored by encodeKey without rearranging, so they
            // are Base64-decoded directly.
            String(Base64.decode(obj, 8))
        } else {
            // The last two characters are the ones encodeKey moved to the end; they go back in
            // front of the reversed remainder kept by trimPrefixAndSuffix, and the joined string
            // is URL-safe Base64-decoded.
            val str = CommonUtils.trimPrefixAndSuffix(2, 0, obj)
            val reverse = StringBuilder(str).reverse().toString()
            val substring = obj.substring(obj.length - 2)
            String(Base64.decode(substring + reverse, 8))
        }
    }

    override fun toString(): String {
        // Only the ContentInfo role has its own text form; every other type uses the default.
        when (type) {
            25 -> return "ContentInfoCompat{${target as ContentInfo}}"
            else -> return super.toString()
        }
    }

    override fun onFailure(exc: Throwable) {
        // A failure from the downstream node is only logged as a warning; nothing is retried.
        AppHelpers.logWarningWithThrowable(
            "SurfaceProcessorNode",
            "Downstream node failed to provide Surface.",
            exc,
        )
    }

    override fun onSuccess(result: Any?) {
        // Success delivers a SurfaceOutput, cast here under the name Passport.
        val passport = result as Passport
        try {
            val processor = (target as TypedHolder).first as IdentityMapper
            // A processor that is already released cannot take the output, so the output is closed
            // right away.
            if (processor.released.get()) {
                passport.close()
            } else {
                // Both runnables hold the output and go to the processor's executeSafely.
                processor.executeSafely(
                    IndexedRunnable(processor, passport, 21),
                    TaggedRunnable(passport, 26),
                )
            }
        } catch (e: ProcessingException) {
            // A ProcessingException is logged; the output is not closed on this path.
            AppHelpers.logError(
                "SurfaceProcessorNode",
                "Failed to send SurfaceOutput to SurfaceProcessor.",
                e,
            )
        }
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // Off the main thread, the request is posted back to the main executor through
        // DispatchRunnable and this call returns. So everything below runs on the main thread.
        if (!AppHelpers.isMainThread()) {
            MainExecutors.getMainExecutor((this.target as PreviewView).context).execute(DispatchRunnable(this, request, 0))
            return
        }
        AppHelpers.logDebug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (this.target as PreviewView).h = camera.getCameraInfoInternal()
        // Transformation updates for the request are delivered on the view's main executor.
        request.setTransformationInfoListener(
            MainExecutors.getMainExecutor((this.target as PreviewView).context),
            CallbackDispatcher(this, camera, request, 5),
        )
        val previewView = this.target as PreviewView
        val implementation = previewView.b
        val mode = previewView.a
        // An existing SurfaceViewImplementation is kept only when PreviewView.b(request, mode) is
        // false; in every other case a new implementation replaces it.
        if (implementation !is SurfaceViewImplementation || PreviewView.b(request, mode)) {
            // PreviewView.b true selects a TextureViewImplementation with a fresh frame reference
            // and its surface texture marked attached; false selects a SurfaceViewImplementation.
            previewView.b = if (PreviewView.b(request, previewView.a)) {
                val textureImplementation = TextureViewImplementation(previewView, previewView.c)
                textureImplementation.surfaceTextureDetached = false
                textureImplementation.nextFrameCompleter = AtomicReference()
                textureImplementation
            } else {
                SurfaceViewImplementation(previewView, previewView.c)
            }
        }
        // A new stream-state observer is built for the chosen implementation and published through
        // the view's field f.
        val observer = PreviewStreamStateObserver(camera.getCameraInfoInternal(), previewView.e, previewView.b)
        previewView.f.set(observer)
        val cameraState = camera.getCameraState()
        val mainExecutor = MainExecutors.getMainExecutor(previewView.context)
        val observers = cameraState.observers as HashMap<Any?, Any?>
        // The observer map is changed under its own lock so that two registrations cannot
        // interleave.
        synchronized(observers) {
            // Replace any existing wrapper for this observer and deactivate the old one.
            val previous = observers.get(observer) as ObserverWrapper?
            if (previous != null) {
                // Deactivating the previous wrapper first stops it from delivering updates once
                // the new one is in place.
                previous.active.set(false)
            }
            val wrapper = ObserverWrapper(mainExecutor, observer)
            observers.put(observer, wrapper)
            // The update runnable receives both the old and new wrappers and runs at once on the
            // calling thread.
            CameraExecutors.directExecutor().execute(ObserverUpdateRunnable(cameraState, previous, wrapper, 0))
        }
        // The implementation chosen above handles the request, with a callback that carries the
        // observer and camera.
        previewView.b.onSurfaceRequested(request, CallbackDispatcher(this, observer, camera, 6))
    }

    override fun transcode(input: com.bumptech.glide.load.engine.Resource<com.github.penfeizhou.animation.decode.f_2>, options: Options): com.bumptech.glide.load.engine.Resource<Bitmap>? {
        // The Glide resource's payload supplies the bitmap through d().
        val payload = input.get() as com.github.penfeizhou.animation.decode.f_2
        try {
            // The bitmap is wrapped together with the target's BitmapPool, so releasing the
            // resource can hand the bitmap back to that pool.
            return BitmapResource.obtain(payload.d(), target as BitmapPool)
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException is printed and the transcode yields null.
            return null
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = target as androidx.appcompat.widget.k_2
        // The menu that field c already holds is not treated as a new submenu and returns false.
        if (menu === callback.c) {
            return false
        }
        // The submenu's item id is recorded in y before forwarding; a menu that is not a
        // SubMenuBuilder fails this cast.
        callback.y = (menu as SubMenuBuilder).item.id
        val presenterCallback = callback.e
        return if (presenterCallback != null) {
            presenterCallback.onOpenSubMenu(menu)
        } else {
            false
        }
    }

    /**
     * Returns false when the toolbar's P callback is unset, otherwise whatever that callback
     * returns.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val callback = (target as Toolbar).P
        return callback != null && callback.onMenuItemSelected(menu, item)
    }

    /**
     * The bundle is logged through the connector under a fixed origin and event name.
     */
    override fun reportAppEvent(param: Bundle) {
        (this.target as AnalyticsConnectorImpl).logEvent("clx", "_ae", param)
    }

    override fun onMenuModeChanged(menu: MenuBuilder) {
        val toolbar = target as Toolbar
        // Unless the action view exists and its m() is true, every Y_2 in the toolbar's
        // copy-on-write list is given the menu.
        val actionView = toolbar.a.t
        if (actionView == null || !actionView.m()) {
            val copyOnWriteArrayList = toolbar.G.b as CopyOnWriteArrayList<*>
            val it = copyOnWriteArrayList.iterator()
            while (it.hasNext()) {
                (it.next() as Y_2).a.t(menu)
            }
        }
        // The toolbar's P callback, when set, is notified in every case.
        val callback = toolbar.P
        if (callback != null) {
            callback.onMenuModeChanged(menu)
        }
    }

    override fun onTypefaceChanged(typeface: Typeface?) {
        // recalculate(false) runs only when applyTypeface reports that the new typeface changed
        // something.
        val helper = target as TitleTextHelper
        val invalidated = helper.applyTypeface(typeface)
        if (invalidated) {
            helper.recalculate(false)
        }
    }

    override fun clearTxnId() {
        // Uses the same encoded key putString would write for "TXN_ID", and commits synchronously.
        val editor = (this.target as SharedPreferences).edit()
        editor.remove(encodeKey("TXN_ID"))
        editor.commit()
    }

    /**
     * Draws the drawable into a bitmap of the requested size, reusing the drawable's own bitmap
     * when it already fits.
     */
    fun convertToBitmap(drawable: Drawable, config: Bitmap.Config, size: ImageSize, scale: Int, allowInexactSize: Boolean): Bitmap {
        // Only a BitmapDrawable can be returned as is; any other drawable is always drawn into a
        // new bitmap.
        val isBitmapDrawable = drawable is BitmapDrawable
        if (isBitmapDrawable) {
            val bitmap = (drawable as BitmapDrawable).bitmap
            // A hardware config is compared as ARGB_8888. The bitmap is reused when the configs
            // match and the size is inexact-allowed, original, or equal to the computed pixel
            // size.
            if (bitmap.config == (if (BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config) && (allowInexactSize
                    || size is OriginalSize
                    || size == DecodeUtils.computePixelSize(bitmap.width, bitmap.height, size, scale))) {
                return bitmap
            }
        }
        val emptyHeaders = ImageUtils.emptyHeaders
        val bitmapDrawable = (if (isBitmapDrawable) drawable else null) as BitmapDrawable?
        var width = bitmapDrawable?.bitmap?.width ?: drawable.intrinsicWidth
        // A drawable with no intrinsic width, reported as 0 or less, is drawn 512 wide; height
        // gets the same fallback below.
        if (width <= 0) {
            width = 512
        }
        val height = bitmapDrawable?.bitmap?.height ?: drawable.intrinsicHeight
        // The fallback or intrinsic dimensions go through computePixelSize with the requested size
        // and scale to get the output dimensions.
        val pixelSize = DecodeUtils.computePixelSize(width, if (height > 0) height else 512, size, scale)
        // The pooled bitmap always uses a non-hardware config, since it is drawn into through a
        // software Canvas.
        val targetConfig = if (BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config
        val pool = this.target as RealBitmapPool
        val targetWidth = pixelSize.width
        val targetHeight = pixelSize.height
        val result = pool.get(targetWidth, targetHeight, targetConfig)
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        // The bounds are set to fill the bitmap for the draw, then restored, so the caller's
        // drawable keeps its original bounds.
        drawable.setBounds(0, 0, targetWidth, targetHeight)
        drawable.draw(Canvas(result))
        drawable.setBounds(left, top, right, bottom)
        return result
    }

    suspend fun deleteDocument(path: String): Any {
        // Paths resolve from the storage root reference held in target.
        val documentRef = (target as FirebaseStorage).reference.child(path)
        return try {
            // Only a StorageException is turned into an ErrorResult; any other exception
            // propagates to the caller.
            ComposeScreens.awaitTask(documentRef.delete())
            SuccessResult(Unit)
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            ErrorResult(null)
        }
    }

    /**
     * Uploads the content at the URI and waits for it to finish.
     */
    suspend fun uploadUri(uri: Uri, storagePath: String): Any {
        val task = (target as FirebaseStorage).reference.child(storagePath).putFile(uri)
        try {
            ComposeScreens.awaitTask(task)
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            // A storage failure returns its message inside the ErrorResult.
            return ErrorResult<Any?>(e.message)
        }
        // A task that finishes without throwing can still be unsuccessful, which yields an
        // ErrorResult with no message.
        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    /**
     * Same flow as uploadUri, but success carries true instead of Unit.
     */
    suspend fun uploadUriAndCheck(uri: Uri, storagePath: String): Any {
        val task = (target as FirebaseStorage).reference.child(storagePath).putFile(uri)
        try {
            ComposeScreens.awaitTask(task)
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            return ErrorResult<Any?>(e.message)
        }
        return if (task.isSuccessful) SuccessResult(true) else ErrorResult(null)
    }

    /**
     * Returns a Kotlin Result: a null URL becomes a failure with its own message, and a
     * StorageException is logged and becomes the failure.
     */
    @JvmName("getDownloadUrl")
    suspend fun getDownloadUrl(storagePath: String): Result<Uri> {
        val task = (this.target as FirebaseStorage).reference.child(storagePath).downloadUrl
        return try {
            val uri = ComposeScreens.awaitTask(task) as Uri?
            if (uri != null) Result.success(uri) else Result.failure(Exception("Download URL is null"))
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            Result.failure(e)
        }
    }

    suspend fun uploadFileToStorage(file: File, storagePath: String): Any {
        // The reference and file URI feed a FileDownloadTask, so the object at storagePath is
        // written into the local file.
        val reference = (target as FirebaseStorage).reference.child(storagePath)
        val uri = Uri.fromFile(file)
        val task = FileDownloadTask(reference, uri)
        // k() is called only when i(2) returns true, before the task is awaited.
        if (task.i(2)) {
            task.k()
        }
        try {
            ComposeScreens.awaitTask(task)
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            return ErrorResult<Any?>(e.message)
        }
        // An unsuccessful task that threw no StorageException gives ErrorResult(null).
        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    suspend fun uploadFile(file: File, storagePath: String): Any {
        // The file is uploaded through its file URI with putFile.
        val task = (this.target as FirebaseStorage).reference.child(storagePath).putFile(Uri.fromFile(file))
        try {
            ComposeScreens.awaitTask(task)
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            return ErrorResult<Any?>(e.message)
        }
        return if (task.isSuccessful) SuccessResult(Unit) else ErrorResult(null)
    }

    /**
     * Same lookup as getDownloadUrl, but null and storage errors both become ErrorResult(null)
     * instead of a failure Result.
     */
    suspend fun getDownloadUrlOrNull(storagePath: String): Any {
        val task = (target as FirebaseStorage).reference.child(storagePath).downloadUrl
        return try {
            val uri = ComposeScreens.awaitTask(task) as Uri?
            if (uri != null) SuccessResult(uri) else ErrorResult(null)
        } catch (e: StorageException) {
            ErrorLogger.instance.e(e)
            ErrorResult(null)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            // Type 4 adds an App Check token to the URI held in target.
            4 ->
            {
                val recaptchaState = RecaptchaActivity.X0
                val uriBuilder = (target as Uri).buildUpon()
                // On success the token is put in the fragment even when the result reports an
                // error, which is only logged as a warning.
                if (task.isSuccessful) {
                    val result = task.result as TokenResult
                    val e: FirebaseException? = result.error
                    if (e != null) {
                        Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: $e")
                    }
                    uriBuilder.fragment("fac=${result.token}")
                } else {
                    // On failure the URI is returned without a fragment after logging.
                    Log.e("RecaptchaActivity", "Unexpected error getting App Check token: ${task.exception!!.message}")
                }
                return uriBuilder.build()
            }

            // Type 5 turns a client task into the task that runs the RecaptchaAction held in
            // target.
            5 ->
            {
                val task2: Task<String>
                if (task.isSuccessful) {
                    task2 = (task.result as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
                } else {
                    val exception = Preconditions.checkNotNull(task.exception)
                    // A zzbr failure is logged only when the level is enabled and becomes an
                    // already completed task with an empty string, so the chain continues.
                    if (exception is zzbr) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - ${exception.message}")
                        }
                        task2 = Tasks.forResult("")
                    } else {
                        // Any other exception becomes a failed task that carries it on.
                        task2 = Tasks.forException(exception)
                    }
                }
                return task2
            }
        }
        // Every type other than 4 and 5 ignores the incoming task and returns the result of the
        // Callable in target.
        return (target as Callable<*>).call()
    }

    companion object {
        /**
         * Shared by every caller of loadBranchConfig; once set it is returned without reading the
         * asset again.
         */
        @JvmField
        var cachedConfig: TaggedHolder? = null

        /**
         * Get the BranchJsonConfig instance from branch.json config values. Result is cached.
         */
        @JvmStatic
        fun loadBranchConfig(context: Context): TaggedHolder {
            // The asset is read only while the cache is empty; a branch.json added later is not
            // picked up.
            if (cachedConfig == null) {
                val config = TaggedHolder(20, false)
                config.target = null
                try {
                    val reader: BufferedReader? = try {
                        // A missing asset gives a null reader instead of an exception.
                        BufferedReader(InputStreamReader(context.assets.open("branch.json")))
                    } catch (e: FileNotFoundException) {
                        null
                    }
                    // A missing branch.json leaves the config empty.
                    if (reader != null) {
                        // Lines are joined with no separators before JSON parsing.
                        val sb = StringBuilder()
                        reader.use {
                            while (true) {
                                val line = reader.readLine() ?: break
                                sb.append(line)
                            }
                        }
                        // Only a successfully parsed object is stored; an IO or parse error leaves
                        // target null.
                        config.target = JSONObject(sb.toString())
                    }
                } catch (e: IOException) {
                    Log.e("BranchJsonConfig", "Error loading branch.json: ${e.message}")
                } catch (e: JSONException) {
                    Log.e("BranchJsonConfig", "Error parsing branch.json: ${e.message}")
                }
                // The holder is cached even when loading failed, so errors are logged only once.
                cachedConfig = config
            }
            return cachedConfig!!
        }

        /**
         * URL-safe Base64 of the key with everything after the first two characters reversed
         * and those two characters moved to the end.
         */
        @JvmStatic
        fun encodeKey(key: String): String {
            // Flag 8 is URL_SAFE, so '+' and '/' become '-' and '_'.
            val encoded = Base64.encodeToString(key.toByteArray(), 8)
            // Results under three characters are returned unchanged.
            return if (encoded.length < 3) {
                encoded
            } else {
                // A Base64 result like "abcdef" becomes "fedcab": the tail after two characters is
                // reversed, then the first two are appended. The same key always maps to the same
                // stored name.
                StringBuilder().append(encoded.substring(2)).reverse().append(encoded.substring(0, 2)).toString()
            }
        }
    }
}
