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

/** What follows the last '.' of the path's last segment, query left out; "" when there is none. */
fun String.fileExtension(): String = substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")

object AddressCreator {
    /** The charset route arguments are URL-encoded with. */
    const val ENCODING = "UTF-8"
}

object AppExtensions {
    @JvmStatic
    fun findNavController(fragment: androidx.fragment.app.Fragment): NavController = app.checkout.models.AppUtils.findNavController(fragment)

    @JvmStatic
    fun isValidEmail(email: String): Boolean = app.checkout.models.isValidEmail(email)
}
