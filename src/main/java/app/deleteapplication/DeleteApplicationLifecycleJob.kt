/*
 * While the fragment's view lifecycle is at least CREATED, runs the UI-state collector. It cancels
 * the collector below that state and restarts it when CREATED is reached again.
 */
package app.deleteapplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationFragment

suspend fun DeleteApplicationLifecycleJob(fragment: DeleteApplicationFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        DeleteApplicationEventCollector(fragment)
    }
}
