package util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calvitra.android.R
import app.checkout.models.findActivity as activityOf

typealias ISharedPrefsRepository = app.visa.flow.PreferencesStore

fun Context.findActivity(): FragmentActivity = activityOf()

object ActivityUtils {
    /** The controller of the activity's main nav host (activity_main's nav_host_fragment). */
    @JvmStatic
    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
