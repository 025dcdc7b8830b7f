// Stand-in for stripe-android's card account range lookup (not served).
package com.stripe.android.cards

import com.stripe.android.model.AccountRange

interface CardAccountRangeService {
    interface AccountRangeResultListener {
        fun onAccountRangesResult(accountRanges: List<AccountRange>)
    }
}
