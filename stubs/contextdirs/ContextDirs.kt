// Join: contextdirs.ContextDirs is androidx.core's ContextCompat (getNoBackupFilesDir)
package contextdirs

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

object ContextDirs {
    fun getNoBackupFilesDir(context: Context): File? = ContextCompat.getNoBackupFilesDir(context)
}
