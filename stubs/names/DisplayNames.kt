// Join: names.DisplayNames is navigation's NavDestination.getDisplayName (the resource name of an id, or the id itself)
package names

import android.content.Context
import androidx.navigation.NavDestination

object DisplayNames {
    @JvmStatic
    fun getDisplayName(context: Context, id: Int): String = NavDestination.getDisplayName(context, id)
}
