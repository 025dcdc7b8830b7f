// Stand-in: Ue.s_2 is stripe-android's GooglePayLauncherViewModel.Factory (not served): a = the launcher's arguments
package Ue

import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider

class s_2(@JvmField val a: Parcelable) : ViewModelProvider.Factory
