/*
 * Registers one native module with React Native, an RNHelper holding the support-ticket sender,
 * and no custom view managers.
 */
package app.di3

import app.continuations.SupportTicketSender
import com.calvitra.android.RNHelper
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class CalvitraReactPackage(
    val ticketsRepository: SupportTicketSender
) : ReactPackage {
    /**
     * Every call builds a new RNHelper around the same ticketsRepository, and the list is copied
     * into a mutable one.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf<NativeModule>(
            RNHelper(
                reactContext = reactContext,
                ticketsRepository = ticketsRepository
            )
        ).toMutableList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return ArrayList()
    }
}
