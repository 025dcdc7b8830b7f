/*
 * Acts as a zero-argument function that, depending on the kind fixed at construction, hands back
 * one object taken from or built around the wrapped activity. Most kinds alternate between the
 * view-model store and the default creation extras. A few kinds build something new: a saved-state
 * factory, a fully-drawn call, a reporter wrapping that call, or a back-dispatch mapper. Nothing
 * is cached, so each invoke fetches or builds its result again.
 */
package app.main

import activity.ActivityTask
import activity.DrawnReporter
import activity.RoleMapper
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateViewModelFactory

class ActivityProviders(val activity: ComponentActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            // Kind 0 is the only one that returns the activity's default view-model factory.
            0 -> return activity.defaultViewModelProviderFactory
            // Odd kinds from 1 to 19, and also 25 and 27, return the store; even kinds from 2 to
            // 20, and also 26 and 28, return the extras.
            1 -> return activity.getViewModelStore()
            2 -> return activity.getDefaultViewModelCreationExtras()
            3 -> return activity.getViewModelStore()
            4 -> return activity.getDefaultViewModelCreationExtras()
            5 -> return activity.getViewModelStore()
            6 -> return activity.getDefaultViewModelCreationExtras()
            7 -> return activity.getViewModelStore()
            8 -> return activity.getDefaultViewModelCreationExtras()
            9 -> return activity.getViewModelStore()
            10 -> return activity.getDefaultViewModelCreationExtras()
            11 -> return activity.getViewModelStore()
            12 -> return activity.getDefaultViewModelCreationExtras()
            13 -> return activity.getViewModelStore()
            14 -> return activity.getDefaultViewModelCreationExtras()
            15 -> return activity.getViewModelStore()
            16 -> return activity.getDefaultViewModelCreationExtras()
            17 -> return activity.getViewModelStore()
            18 -> return activity.getDefaultViewModelCreationExtras()
            19 -> return activity.getViewModelStore()
            20 -> return activity.getDefaultViewModelCreationExtras()
            21 -> {
                // The application and intent may both be null; with no intent, the factory gets
                // null extras instead of the launch arguments.
                var application: Application? = this.activity.getApplication()
                val intent: Intent? = this.activity.getIntent()
                var extras: Bundle? = null
                if (intent != null) {
                    extras = intent.getExtras()
                }

                return SavedStateViewModelFactory(application, this.activity, extras)
            }

            22 -> return this.activity.reportFullyDrawn()
            // The reporter gets a new provider of kind 22, so when it runs that callback it
            // re-enters this class and calls reportFullyDrawn.
            23 -> return DrawnReporter(this.activity.reportFullyDrawnExecutor, ActivityProviders(this.activity, 22))
            24 -> {
                val dispatcher: RoleMapper = RoleMapper(ActivityTask(this.activity, 1))
                // The mapper is attached to the activity's back invoker only on API 33 and above;
                // on older versions it is returned unattached.
                if (Build.VERSION.SDK_INT >= 33) {
                    val handler: Handler
                    // The observer is added on the main thread. From any other thread the
                    // registration is posted to the main looper and may run after the mapper has
                    // already been returned.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        handler = Handler(Looper.getMainLooper())
                        handler.post(com.facebook.appevents.a_2(this.activity, dispatcher, 11))
                    } else {
                        this.activity.addObserverForBackInvoker(dispatcher)
                    }
                }

                return dispatcher
            }

            // Any kind not listed here, including negative ones, falls through to the store.
            25 -> return this.activity.getViewModelStore()
            26 -> return this.activity.getDefaultViewModelCreationExtras()
            27 -> return this.activity.getViewModelStore()
            28 -> return this.activity.getDefaultViewModelCreationExtras()
            else -> return this.activity.getViewModelStore()
        }
    }
}
