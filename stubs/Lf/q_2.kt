// Stand-in: Lf.q_2 is stripe-android's GooglePayPaymentMethodLauncherViewModel.Factory (not served): a = the launcher's arguments, b = its kind
package Lf

import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider

class q_2(@JvmField val a: Parcelable, @JvmField val b: Int) : ViewModelProvider.Factory
