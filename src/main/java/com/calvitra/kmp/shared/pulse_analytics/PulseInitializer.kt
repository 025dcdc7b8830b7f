/*
 * AndroidX App Startup initializer that stores the application context, rather than the one passed
 * in, in appContext, returns EmptySingleton, and depends on no other initializer.
 */
package com.calvitra.kmp.shared.pulse_analytics

import app.analytics4.EmptySingleton
import android.content.Context
import androidx.startup.Initializer as ComponentInitializer

class PulseInitializer : ComponentInitializer<EmptySingleton> {
    override fun create(context: Context): EmptySingleton {
        appContext = context.applicationContext
        return EmptySingleton.INSTANCE
    }

    override fun dependencies(): List<Class<out ComponentInitializer<*>>> {
        return emptyList()
    }
}
