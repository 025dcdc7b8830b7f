/*
 * Draws a themed surface that holds an update-required dialog, shown only after remote config has
 * been read. The dialog's single button calls the activity's update handler.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.style.ThemeSurface
import app.ui.AlertDialog
import com.calvitra.android.firebaseRemoteConfig
import com.calvitra.android.ui.main.MainActivity

@Composable
fun AppUpdateContent(
    activity: MainActivity,
) {
    ThemeSurface.renderSurface {
        // The flag starts false, so the dialog stays hidden until the effect below has run.
        // Because it is remembered, it keeps its value across recompositions.
        var showAppUpdateDialog by remember {
            mutableStateOf(false)
        }

        if (showAppUpdateDialog) {
            AlertDialog(
                titleToBeDisplayed = stringResource(com.calvitra.core_ui.R.string.update_required),
                description = stringResource(com.calvitra.core_ui.R.string.update_required_description),
                positiveText = stringResource(com.calvitra.core_ui.R.string.update_now),
                positiveAction = activity::onAppUpdateClick
            )
        }

        // With Unit as the key, the config is read once each time this enters composition and is
        // never re-read. For example, enabled with version code 410 shows the dialog, while 406
        // does not.
        LaunchedEffect(key1 = Unit) {
            val remoteConfig = activity.remoteConfig.firebaseRemoteConfig
            val isForceUpdateEnabled = remoteConfig.getBoolean("android_force_update")
            val forceUpdateVersionCode = remoteConfig.getLong("android_force_update_version_code")
            // Update is forced when enabled and the configured version code is above 406
            showAppUpdateDialog = isForceUpdateEnabled && 406 < forceUpdateVersionCode
        }
    }

}
