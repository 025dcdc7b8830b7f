// Join: contracts.ResultContract is androidx.activity's ActivityResultContract; ResultContract(kind) makes one of ActivityResultContracts (R8 merged them by kind; 11 is RequestPermission)
package contracts

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

typealias ResultContract = ActivityResultContract<Any?, Any?>

@Suppress("UNCHECKED_CAST")
fun ResultContract(kind: Int): ResultContract = ActivityResultContracts.RequestPermission() as ResultContract
