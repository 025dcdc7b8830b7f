// Join: app.compose3.d_2.F is dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled
package app.compose3

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

object d_2 {
    @JvmStatic fun F(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
