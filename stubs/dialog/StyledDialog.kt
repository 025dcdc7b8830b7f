// Join: dialog.StyledDialog is androidx.appcompat.app.AlertDialog; StyledDialogBuilder is its Builder, with its AlertParams (private there) set through the builder.
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

typealias StyledDialog = AlertDialog

class StyledDialogBuilder(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
    val params = Params(this)

    override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): StyledDialogBuilder = apply { super.setPositiveButton(textId, listener) }

    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): StyledDialogBuilder = apply { super.setNegativeButton(textId, listener) }

    /** AlertController.AlertParams: the fields the caller sets. */
    class Params(private val builder: StyledDialogBuilder) {
        val context: Context get() = builder.context
        var title: CharSequence? = null
            set(value) { field = value; builder.setTitle(value) }
        var message: CharSequence? = null
            set(value) { field = value; builder.setMessage(value) }
        var dismissListener: DialogInterface.OnDismissListener? = null
            set(value) { field = value; builder.setOnDismissListener(value) }
    }
}
