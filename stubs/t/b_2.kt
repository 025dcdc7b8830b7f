// Join: t.b_2 is androidx.browser's CustomTabsIntent.Builder: a() = build(), and the built intent's p(context, url) = launchUrl
package t

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

typealias b_2 = CustomTabsIntent.Builder

fun b_2.a(): CustomTabsIntent = build()

fun CustomTabsIntent.p(context: Context, url: Uri) = launchUrl(context, url)
