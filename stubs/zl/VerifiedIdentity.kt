// Join: zl.l.x is the app's verified-identity host (onBackClick), merged into that bag: the identity screen over its view model, as VerifiedIdentityFragment shows it
package zl

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calvitra.android.ui.verifiedIdentity.VerifiedIdentityScreen
import com.calvitra.android.ui.verifiedIdentity.VerifiedIdentityViewModel
import e0.compose

fun l.x(onBackClick: () -> Unit, composer: Composer, changed: Int) = composer.compose {
    val viewModel: VerifiedIdentityViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    VerifiedIdentityScreen(
        label = "Verified Identity",
        showDetailsLoader = state.isShowDetailLoader,
        onBackPress = onBackClick,
        onButtonPress = { viewModel.fetchSdkAccessToken() },
        onSuccess = { viewModel.onSdkButtonClick() },
        onErrorStateChange = { viewModel.hideLoaderState() },
        viewModelState = state,
        launchUrlBrowser = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) },
    )
}
