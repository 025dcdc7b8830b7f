// Stand-in for the Freshchat SDK's utilities (not served).
package com.freshchat.consumer.sdk.util

import android.content.Context
import android.util.Log
import android.view.View
import com.freshchat.consumer.sdk.FreshchatImageLoader
import java.util.Locale

object CarouselUtils {
    enum class CarouselMode { CAROUSEL_READ_ONLY, CAROUSEL_SINGLE_SELECT, CAROUSEL_MULTI_SELECT }
}

object ErrorLogger {
    @JvmStatic
    fun log(e: Throwable) { Log.e("FRESHCHAT", e.message, e) }
}

object ImageLoaderHolder {
    @JvmStatic
    var imageLoader: FreshchatImageLoader? = null
}

object LayoutDirectionUtils {
    @JvmStatic
    fun isTextDirectionSupported() = true
}

object ListUtils {
    @JvmStatic fun size(list: Collection<*>?) = list?.size ?: 0
    @JvmStatic fun isEmpty(list: Collection<*>?) = list.isNullOrEmpty()
    @JvmStatic fun isNotEmpty(list: Collection<*>?) = !list.isNullOrEmpty()
}

object LocaleUtils {
    @JvmStatic fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]
    @JvmStatic fun getTextDirection() = View.TEXT_DIRECTION_LOCALE
}

object StringUtils {
    @JvmStatic fun isEmpty(s: CharSequence?) = s.isNullOrEmpty()
    @JvmStatic fun isNotEmpty(s: CharSequence?) = !s.isNullOrEmpty()
}
