/*
 * Measures how long a lifecycle owner spends resumed while isRunning is set. It registers itself
 * on construction. onResume marks a start time, and onPause adds the time since then to
 * elapsedMillis and reports the total seconds to onTick. onDestroy clears everything.
 */
package com.calvitra.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.TimeUnit

import app.log2.ErrorLogger as Logger

class LifecycleAwareStopWatch(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    private var startTime: Long = 0
    private var elapsedMillis: Long = 0
    var onTick: ((Int) -> Unit)? = null
    var isRunning: Boolean = false

    init {
        lifecycle.addObserver(this)
    }

    fun logElapsed(state: String) {
        val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
        Logger.log("$state ==> ElapsedTime : $elapsedSeconds")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        isRunning = false
        startTime = 0
        elapsedMillis = 0
        logElapsed(state = "Reset")
    }

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) {
        logElapsed(state = "Resume")
        // A stopwatch set to running after this call records nothing until the next resume.
        if (isRunning) {
            startTime = System.currentTimeMillis()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // startTime of 0 means no interval is open, so nothing is added. For example, resuming at
        // 1000 ms and pausing at 4500 ms adds 3500, and onTick receives 3.
        if (startTime != 0L && isRunning) {
            elapsedMillis += (System.currentTimeMillis() - startTime)
            startTime = 0
        }
        logElapsed(state = "Pause")
        onTick?.invoke(TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toInt())
    }

    override fun onStop(owner: LifecycleOwner) = Unit
}
