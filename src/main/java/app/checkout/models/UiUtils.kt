/*
 * Holds small shared helpers: a status bar appearance toggle, a JSON string lookup that tolerates
 * missing keys, and a fixed list of five strings.
 */
package app.checkout.models

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

object UiUtils {

    fun setImmersiveMode(activity: FragmentActivity, isImmersive: Boolean) {
        val window = activity.window

        // True clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false sets it, leaving every other
        // visibility bit unchanged.
        if (isImmersive) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        .inv()
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun getStringOrNull(key: String, json: JSONObject): String? {
        // Returns null for an absent key and for JSON null. For these cases getString alone would
        // throw or return the text "null".
        return if (json.has(key) && !json.isNull(key)) {
            json.getString(key)
        } else {
            null
        }
    }

    val ExcludedDevices = listOf(
        "CAP_sprout",
        "OnePlusN100",
        "SCP_sprout",
        "capri",
        "DRD_sprout"
    )
}
