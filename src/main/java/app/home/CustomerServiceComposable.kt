/*
 * Shows the customer service info banner; its click handler, a DataStoreFileLambda with id 0
 * around requestPermission, is rebuilt only when requestPermission changes.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.InfoBanner

@Composable
fun CustomerServiceComposable(requestPermission: () -> Unit) {
    val onClick = remember(requestPermission) {
        DataStoreFileLambda(0, requestPermission)
    }
    InfoBanner(
        drawable = 2131231854,
        title = "Customer Service Expert",
        subTitle = "Get help from your personally assigned visa expert",
        onClick = onClick
    )
}
