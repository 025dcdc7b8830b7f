// Stand-in: tasks.HolderTask is firebase-messaging's SharedPreferencesQueue sync task: it writes the holder's queue back to its preferences.
package tasks

import android.content.SharedPreferences
import app.shared.SharedStateHolder
import java.util.ArrayDeque

class HolderTask(private val holder: SharedStateHolder, private val kind: Int) : Runnable {
    override fun run() {
        val text = StringBuilder()
        synchronized(holder.quaternary!!) {
            for (item in holder.quaternary as ArrayDeque<*>) {
                text.append(item).append(holder.tertiary as String)
            }
        }
        (holder.primary as SharedPreferences).edit().putString(holder.secondary as String, text.toString()).commit()
    }
}
