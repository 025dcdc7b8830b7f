/*
 * Factory that returns the same previewView on every call, ignoring both the given context and
 * mode.
 */
package app.camera

import android.content.Context
import androidx.camera.view.PreviewView

class PreviewViewProvider(
    private val previewView: PreviewView,
    private val mode: Int
) : (Context) -> PreviewView {

    override fun invoke(context: Context): PreviewView {
        return previewView
    }
}
