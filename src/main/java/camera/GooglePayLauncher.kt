/*
 * Creates either a payment launcher or a capture-session state holder, depending on the
 * constructor. The payment constructor records an init analytics event and, when not marked
 * available, launches ReadinessCheck on the lifecycle owner. The QuirkSet constructor makes a
 * lock, a repeating-request callback and an initializer future that stays pending only when the
 * capture-session quirk is present. createCaptureSession waits for every given session's opening
 * blocker, then opens the new session through CameraSessionHelper.apply.
 */
package camera

import coroutines.CoroutineBuilders

import googlepay.LauncherConfig
import googlepay.ReadinessCheck

import android.content.Context
import android.hardware.camera2.CameraDevice

import androidx.lifecycle.C_2

import com.stripe.android.networking.PaymentAnalyticsEvent

import java.util.ArrayList

import camera2.CaptureSession
import camera2.SessionOpener

import capture.SessionConfig

import payments.LauncherInitializer

import futures.ChainedFuture
import futures.CombinedFuture
import futures.FutureUtils

import util.ExecutorUtils

import activityresult.ResultLauncher

import repository.GooglePayRepositoryFactory

import analytics.PaymentAnalyticsRequestFactory

import networking.AnalyticsRequestExecutor

import quirks.QuirkSet

import workaround.CaptureSessionQuirk

import adapters.FutureAdapter

class GooglePayLauncher {
    @JvmField
    var ready = false
    /**
     * Meaning depends on the constructor: the payment path stores the config in lock and the
     * repository factory in callback, while the quirk path makes lock a fresh monitor object.
     */
    @JvmField
    val lock: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val isAvailable: Boolean
    @JvmField
    val initializer: Any?
    @JvmField
    var launcher: Any? = null

    constructor(
        lifecycleOwner: C_2,
        lock: LauncherConfig?,
        launcher: ResultLauncher?,
        isAvailable: Boolean,
        context: Context,
        googlePayRepositoryFactory: GooglePayRepositoryFactory,
        paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
        analyticsRequestExecutor: AnalyticsRequestExecutor
    ) {
        val defaultInitializer = LauncherInitializer.DEFAULT
        this.lock = lock
        this.initializer = defaultInitializer
        this.launcher = launcher
        this.isAvailable = isAvailable
        this.callback = googlePayRepositoryFactory

        // The init event is sent on every construction, before any readiness check starts.
        analyticsRequestExecutor.execute(
            PaymentAnalyticsRequestFactory.createRequest(
                paymentAnalyticsRequestFactory,
                PaymentAnalyticsEvent.GooglePayPaymentMethodLauncherInit,
                null,
                null,
                null, 30
            )
        )
        // A launcher built as available never starts ReadinessCheck.
        if (!isAvailable) {
            CoroutineBuilders.launch(
                lifecycleOwner,
                null,
                0,
                ReadinessCheck(this, null),
                3
            )
        }
    }

    constructor(quirks: QuirkSet) {
        lock = Any()
        callback = RepeatingRequestCallback(this, 0)
        isAvailable = quirks.contains(CaptureSessionQuirk::class.java)
        // Only when the quirk is present does the initializer depend on StartStreamingResolver;
        // otherwise it is an already-completed future holding null, so waiting on it never blocks.
        initializer = if (isAvailable) {
            FutureAdapter.getFuture(StartStreamingResolver(this, 0))
        } else {
            FutureUtils.immediate(null)
        }
    }

    companion object {
        @JvmStatic
        fun createCaptureSession(
            device: CameraDevice?, sessionKey: SessionConfig?,
            deferrableSurfaces: List<*>?,
            sessionConfigs: ArrayList<*>, chosenOutputConfig: SessionOpener?): ChainedFuture? {
            val configList = ArrayList<Any?>()
            // Each entry is cast to CaptureSession, so any other element type throws here.
            for (sessionConfig in sessionConfigs) {
                configList.add((sessionConfig as CaptureSession).getOpeningBlocker())
            }
            val underlyingSession = ChainedFuture.from(
                CombinedFuture(ArrayList(configList), false, ExecutorUtils.directExecutor())
            )
            val session = CameraSessionHelper(
                chosenOutputConfig, device, sessionKey,
                deferrableSurfaces
            )
            // With a direct executor, apply runs on whichever thread completes the combined
            // blocker future.
            val executor = ExecutorUtils.directExecutor()
            return FutureUtils.transformAsync(underlyingSession, session, executor)
        }
    }
}
