/*
 * A click handler for the help sheet's rows. Case 0 passes the activity and a one-address support
 * list to sendEmail and then dismisses the sheet. Any other case only dismisses it.
 */
package app.account2

import app.checkout.models.MediaUtils as SoftPaymentVerificationVC

internal class HelpActionBlock(private val fragment: HelpBottomSheetFragment, private val caseIndex: Int) :
  Function0<Unit> {
  override fun invoke() {
    when (caseIndex) {
      0 -> {
        val activity = this.fragment.requireActivity()
        SoftPaymentVerificationVC.sendEmail(activity, listOf("help@support.example"))
        this.fragment.dismiss()
      }

      else -> this.fragment.dismiss()
    }
  }
}
