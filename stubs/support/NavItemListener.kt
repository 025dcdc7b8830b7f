// Stand-in: support.NavItemListener is navigation-ui's item-selected listener that setupWithNavController puts on a NavigationBarView (not served); it keeps the NavController it navigates
package support

import com.google.android.material.navigation.NavigationBarView

interface NavItemListener : NavigationBarView.OnItemSelectedListener {
    val navController: Any
}
