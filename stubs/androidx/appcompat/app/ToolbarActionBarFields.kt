// Join: the package fields of androidx.appcompat.app.ToolbarActionBar under the names its callers use
package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.widget.DecorToolbar
import androidx.appcompat.widget.Toolbar

val ActionBar.decorToolbar: DecorToolbar get() = (this as ToolbarActionBar).mDecorToolbar
val ActionBar.windowCallback: Window.Callback get() = (this as ToolbarActionBar).mWindowCallback
val DecorToolbar.toolbar: Toolbar get() = viewGroup as Toolbar
