// Join: Fe.x_2 is androidx.activity.result.contract.ActivityResultContracts merged by kind (12 = StartActivityForResult, 2 = OpenDocument)
package Fe

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class x_2<O>(kind: Int) : ActivityResultContract<Any, O>() {
    private val contract: ActivityResultContract<*, *> = when (kind) {
        12 -> ActivityResultContracts.StartActivityForResult()
        2 -> ActivityResultContracts.OpenDocument()
        else -> throw IllegalArgumentException("kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun createIntent(context: Context, input: Any): Intent = when (contract) {
        is ActivityResultContracts.OpenDocument ->
            contract.createIntent(context, (input as? Collection<String>)?.toTypedArray() ?: input as Array<String>)
        else -> (contract as ActivityResultContract<Any, *>).createIntent(context, input)
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent) as O
}
