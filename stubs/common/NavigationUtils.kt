// Join: common.NavigationUtils.buildNavOptions is androidx.navigation's navOptions(builder)
package common

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object NavigationUtils {
    fun buildNavOptions(block: (NavOptionsBuilder) -> Unit): NavOptions = navOptions { block(this) }
}
