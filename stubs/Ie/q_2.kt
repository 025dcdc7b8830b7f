// Stand-in: Ie.q_2 is stripe-android uicore's StripeBottomSheetState (not served): b = hide the sheet.
package Ie

class q_2 {
    var isVisible = true
        private set

    suspend fun b() { isVisible = false }
}
