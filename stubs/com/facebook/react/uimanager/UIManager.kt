// Stand-in for react-android's UI manager (not served): UI blocks run at once against the views the app registered.
package com.facebook.react.uimanager

import android.content.res.Resources
import android.view.View
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.events.EventDispatcher

abstract class ViewManager<T : View, C>

class NativeViewHierarchyManager {
    private val views = HashMap<Int, View>()
    fun addView(tag: Int, view: View) { views[tag] = view }
    fun resolveView(tag: Int): View? = views[tag]
}

fun interface UIBlock {
    fun execute(manager: NativeViewHierarchyManager)
}

class UIManagerModule : UIManager {
    fun interface CustomEventNamesResolver {
        fun resolveCustomEventName(eventName: String): String?
    }

    val viewHierarchyManager = NativeViewHierarchyManager()
    val eventDispatcher = EventDispatcher()

    fun addUIBlock(block: UIBlock) = block.execute(viewHierarchyManager)

    override fun resolveCustomDirectEventName(eventName: String?): String? =
        eventName?.let { if (it.startsWith("top")) "on" + it.removePrefix("top") else it }
}

object UIManagerHelper {
    private val managers = java.util.WeakHashMap<ReactContext, UIManagerModule>()

    @JvmStatic
    fun getUIManagerForReactTag(context: ReactContext, reactTag: Int): UIManager =
        synchronized(managers) { managers.getOrPut(context) { UIManagerModule() } }

    @JvmStatic
    fun getEventDispatcherForReactTag(context: ReactContext, reactTag: Int): EventDispatcher? =
        (getUIManagerForReactTag(context, reactTag) as UIManagerModule).eventDispatcher
}

object PixelUtil {
    @JvmStatic
    fun toPixelFromDIP(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}
