// Join: G.o_2 is an R8-merged static bag: U = navigation-fragment findNavController, p = compose Offset (packed), e0 = Offset.isSpecified, Z = hilt DefaultViewModelFactories.getFragmentFactory, m = ListSerializer, p0 = WindowCompat.setDecorFitsSystemWindows
package G

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

object o_2 {
    @JvmStatic fun U(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    /** Offset(x, y) as its packed long. */
    @JvmStatic fun p(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    /** Offset.isSpecified on a packed offset (Offset.Unspecified packs two NaNs). */
    @JvmStatic fun e0(packed: Long): Boolean = packed != 0x7FC000007FC00000L
    @JvmStatic fun Z(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
    @JvmStatic fun <T> m(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
    @JvmStatic fun p0(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
