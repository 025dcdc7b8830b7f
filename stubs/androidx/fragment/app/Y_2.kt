// Join: androidx.fragment.app.Y_2 is FragmentManager's MenuProvider (a its owner, t = onPrepareMenu), reached as any androidx.core.view.MenuProvider
package androidx.fragment.app

import android.view.Menu
import androidx.core.view.MenuProvider

typealias Y_2 = MenuProvider

val MenuProvider.a: MenuProvider get() = this
fun MenuProvider.t(menu: Menu) = onPrepareMenu(menu)
