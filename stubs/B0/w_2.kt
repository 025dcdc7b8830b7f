// Stand-in: B0.w_2 is expo-modules-core's view definition (not served): b = the class of the view it makes, d = its handleFailureDuringViewCreation
package B0

import android.content.Context
import android.util.Log
import android.view.View
import expo.modules.kotlin.AppContext
import kotlin.reflect.KClass

class w_2(@JvmField val b: KClass<out View>) {
    companion object {
        /** Logs why the view could not be made and puts a plain view in its place. */
        @JvmStatic fun d(definition: w_2, context: Context, appContext: AppContext, e: Throwable): View {
            Log.e("ExpoModulesCore", "Couldn't create view of type ${definition.b}", e)
            return View(context)
        }
    }
}
