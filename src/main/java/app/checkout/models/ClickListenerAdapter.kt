/*
 * Forwards each click to the optional action; with a null action, clicks do nothing.
 */
package app.checkout.models

import android.view.View

class ClickListenerAdapter(
    private val kind: Int,
    private val action: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(view: View) {
        action?.invoke()
    }
}
