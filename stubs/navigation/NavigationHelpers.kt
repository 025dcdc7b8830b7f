// Join: navigation.NavigationHelpers.findNavController(activity) is androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment)
package navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.calvitra.android.R

object NavigationHelpers {
    @JvmStatic fun findNavController(activity: Activity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)
}
