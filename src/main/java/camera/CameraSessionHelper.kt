/*
 * Holds four untyped slots whose meaning depends on which constructor filled them, and each
 * interface method casts them back to the types it expects. attachCompleter and apply open a
 * camera capture session, either directly on a device or through SynchronizedSession. onValue
 * hands its first value to a pending task and queues every later one. invoke sends an async
 * function call to a UI block, the main queue or the modules queue. create builds a
 * ScheduledService from a component container, and call registers a query listener whose handle
 * may also be bound to an Activity. A method called on an instance built by a constructor it does
 * not match fails with ClassCastException.
 */
package camera

import callbacks.BoundCallback

import coroutines.CoroutineBuilders

import core.Client
import core.ClientRunnable
import core.EventListener
import core.ListenOptions
import core.Query
import core.QueryListener

import components.ComponentFactory
import components.Qualified

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.view.View

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface
import androidx.fragment.app.FragmentActivity

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.UIManagerModule
import com.google.android.gms.tasks.TaskCompletionSource

import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.jni.JNIAsyncFunctionBody
import expo.modules.kotlin.jni.PromiseImpl

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

import camera2.CaptureSession
import camera2.Ordinals
import camera2.SessionOpener
import camera2.SynchronizedSession

import capture.SessionConfig

import futures.AsyncTransform

import async.ValueFunction
import async.ValueListener
import async.WorkQueue

import completion.Completer
import completion.FutureResolver

import cameracompat.CameraDeviceImpl
import devicecompat.CameraDeviceWrapper

import support.StateChecks

import util.Asserts

import functions.AsyncCallBody
import functions.AsyncFunctionComponent
import functions.MainQueueCall
import functions.ModulesQueueCall

import ui.UIBlockAdapter

import host.ModuleAppContext

import reflect.ClassReference

import jvm.ClassMapping

import di.ComponentContainer

import services.ScheduledService

import app.AppInstance

import providers.OptionalDependency

import listeners.ListenerRegistrationHandle

import auth.User

import tasks.BoundRunnable

import concurrent.ObservableFuture

class CameraSessionHelper : AsyncTransform,
    JNIAsyncFunctionBody,
    ValueListener,
    ValueFunction,
    ComponentFactory,
    FutureResolver {
    /**
     * The four fields carry no fixed meaning; each reading method casts them, so the constructor
     * used decides which methods can run.
     */
    @JvmField
    val session: Any?
    @JvmField
    val state: Any?
    @JvmField
    val holder: Any?
    @JvmField
    val surfaces: Any?

    constructor(
        session: Query?,
        state: ListenOptions?,
        holder: EventListener?
    ) {
        // This order matches call, which reads session as Query, state as ListenOptions and holder
        // as EventListener; surfaces stays null, so call skips its Activity step.
        this.session = session
        this.state = state
        this.holder = holder
        surfaces = null
    }

    constructor(
        type_: Any?,
        handler: Any?,
        deps: Any?,
        function: Any?
    ) {
        // Values are stored in argument order; GooglePayLauncher.createCaptureSession builds
        // through this constructor, placing opener, device, config and surface list in the order
        // apply reads them.
        session = type_
        state = handler
        this.holder = deps
        surfaces = function
    }

    constructor(
        session: CaptureSession?,
        surfaces: List<*>?,
        imageReader: CameraDeviceWrapper?,
        cameraDevice: SessionConfig?
    ) {
        this.session = session
        // Argument order differs from field order (surfaces is the second argument, state the
        // third), matching the casts in attachCompleter.
        this.surfaces = surfaces
        state = imageReader
        holder = cameraDevice
    }

    /**
     * Everything runs under session.lock, so setting surfaces, installing the completer and
     * creating the device session happen as one step for other holders of that lock. A second call
     * on the same session fails checkState because openCompleter is already set. The returned
     * string is only a label that names the session.
     */
    @Throws(CameraAccessExceptionCompat::class, DeferrableSurface.SurfaceClosedException::class)
    override fun attachCompleter(completer: Completer): Any {
        val session = session as CaptureSession
        val surfaces = surfaces as List<*>?
        val imageReader = state as CameraDeviceWrapper
        val cameraDevice = holder as SessionConfig?

        synchronized(session.lock) {
            session.setSurfaces(surfaces)
            StateChecks.checkState(
                "The openCaptureSessionCompleter can only set once!",
                session.openCompleter == null
            )
            session.openCompleter = completer

            (imageReader.impl as CameraDeviceImpl).createCaptureSession(cameraDevice)
            return ("openCaptureSession[session=$session]")
        }
    }

    /**
     * The argument is ignored; all inputs come from the fields, and createCaptureSession runs this
     * as the transform once the opening blockers finish.
     */
    override fun apply(surfaces: Any?): ObservableFuture? {
        return SynchronizedSession.openSession(
            (this.session as SessionOpener).session,
            this.state as CameraDevice?,
            holder as SessionConfig?,
            this.surfaces as List<*>?
        )
    }

    override fun onValue(t: Any?) {
        val session = session as Client
        val alreadyFulfilled = state as AtomicBoolean
        // compareAndSet lets exactly one value win, even across threads: for values A then B, A
        // completes the task and B is queued as a BoundRunnable with tag 18.
        if (alreadyFulfilled.compareAndSet(false, true)) {
            // The first value completes the pending task.
            val updateCompleter = holder as TaskCompletionSource<Any?>
            // This fails if the task was already completed by some other path before the first
            // value arrived.
            Asserts.hardAssert(
                !updateCompleter.task.isComplete,
                "Already fulfilled first user task"
            )
            updateCompleter.setResult(
                t as User?
            )
        } else {
            // Later values are handed to the queue.
            (surfaces as WorkQueue).enqueue(
                BoundRunnable(
                    session,
                    t as User?,
                    18
                )
            )
        }
    }

    @Throws(Exceptions.ReactContextLost::class)
    override fun invoke(options: Array<Any?>, promise: PromiseImpl) {
        val imageReader = this.state as String
        val resultContext = holder as AsyncFunctionComponent
        val appContext = surfaces as ModuleAppContext
        // The call body is built once and shared by whichever dispatch path the queue ordinal
        // selects.
        val res = AsyncCallBody(
            promise,
            resultContext,
            imageReader,
            options,
            appContext,
            0
        )
        val stateHasKey = Ordinals.ordinal(
            resultContext.queue
        )
        // Ordinal 0 takes the main-thread path and 1 the modules queue; any other ordinal
        // dispatches nothing, and the promise is never touched here.
        if (stateHasKey == 0) {
            val outputConfigs = resultContext.argumentTypes
            var hasView = false
            // The loop stops at the first argument type whose class is a View subclass; types that
            // do not resolve to a ClassReference are skipped.
            for (outputConfig in outputConfigs) {
                val kclass = outputConfig.kType.resolveClassifier() as? ClassReference
                if (kclass != null && View::class.java.isAssignableFrom(ClassMapping.javaClassOf(kclass))) {
                    hasView = true
                    break
                }
            }
            if (hasView) {
                // A missing React context raises ReactContextLost instead of dropping the call.
                val ctx = appContext.reactContextHolder.get() as ReactApplicationContext?
                    ?: throw Exceptions.ReactContextLost()
                val uiManager =
                    UIManagerHelper.getUIManagerForReactTag(ctx, 1)
                (uiManager as UIManagerModule).addUIBlock(UIBlockAdapter(res))
            } else {
                // Calls with no View arguments are launched on the main queue as a coroutine
                // instead of as a UI block.
                val mainCall = MainQueueCall(
                    res,
                    null
                )
                CoroutineBuilders.launch(
                    appContext.mainQueue,
                    null,
                    0,
                    mainCall,
                    3
                )
            }
        } else if (stateHasKey == 1) {
            val modulesCall = ModulesQueueCall(
                res,
                null
            )
            CoroutineBuilders.launch(
                appContext.modulesQueue,
                null,
                0,
                modulesCall,
                3
            )
        }
    }

    override fun create(container: ComponentContainer): Any {
        // The four fields act as qualifiers: the first three select Executors and the fourth
        // selects a ScheduledExecutorService.
        return ScheduledService(
            container.get(
                AppInstance::class.java
            ) as AppInstance,
            container.getProvider(
                OptionalDependency::class.java
            ),
            container.getQualified(
                session as Qualified
            ) as Executor,
            container.getQualified(this.state as Qualified) as Executor,
            container.getQualified(holder as Qualified) as Executor,
            container.getQualified(surfaces as Qualified) as ScheduledExecutorService
        )
    }

    override fun call(t: Any?): Any {
        val device = session as Query?
        val stateCallback = state as ListenOptions?
        val sessionConfig = holder as EventListener?
        val stateChanges = surfaces as Activity?
        val session = t as Client
        // The empty block only acquires and releases the queue lock, so this thread waits until
        // any current holder of that lock has released it before continuing.
        synchronized(session.asyncQueue.lock) {
            return@synchronized
        }
        val sessionStateCallback =
            QueryListener(
                device,
                stateCallback,
                sessionConfig
            )
        // Registration is queued on the client's async queue, but the handle below is built and
        // returned at once, without waiting for that runnable to run.
        session.asyncQueue.enqueue(
            ClientRunnable(
                session,
                sessionStateCallback,
                1
            )
        )
        val sessionProcessor =
            ListenerRegistrationHandle(
                sessionConfig,
                session,
                sessionStateCallback
            )
        // With a null Activity the handle is returned unbound; otherwise a FragmentActivity gets a
        // runnable with tag 16 and any other Activity tag 17, both posted with runOnUiThread.
        val isActivityValid = stateChanges is FragmentActivity
        if (stateChanges != null) {
            if (isActivityValid) {
                stateChanges.runOnUiThread(
                    BoundRunnable(
                        stateChanges,
                        BoundCallback(
                            sessionProcessor,
                            19
                        ),
                        16
                    )
                )
            } else {
                val stopCallback = BoundCallback(
                    sessionProcessor,
                    19
                )
                // In this branch isActivityValid is always false, so the assertion always holds.
                Asserts.hardAssert(
                    !isActivityValid,
                    "onActivityStopCallOnce must be called with a *non*-FragmentActivity Activity."
                )
                stateChanges.runOnUiThread(
                    BoundRunnable(
                        stateChanges,
                        stopCallback,
                        17
                    )
                )
            }
        }
        return sessionProcessor
    }
}
