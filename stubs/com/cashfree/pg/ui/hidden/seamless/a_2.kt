// Join: com.cashfree.pg.ui.hidden.seamless.a_2 is the Cashfree SDK's UPI apps callback of CFDropSeamlessActivity (not served).
package com.cashfree.pg.ui.hidden.seamless

import com.cashfree.pg.core.api.utils.CFUPIUtil

class a_2(private val activity: CFDropSeamlessActivity) : CFUPIUtil.UPIAppsCallback {
    override fun onUPIApps(apps: ArrayList<android.os.Bundle>) { activity.Y0 = apps }
}
