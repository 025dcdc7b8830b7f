// Stand-in for the Cashfree PG SDK's config response models (not served).
package com.cashfree.pg.core.hidden.network.response.models

import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails

class ConfigResponse(val orderDetails: OrderDetails?, val merchantInfo: MerchantInfo?, val featureConfig: FeatureConfig = FeatureConfig()) {
    class PaymentModeConfig(val upiPriorityApps: List<String> = emptyList(), val upiBlacklistedApps: List<String> = emptyList())
    class FeatureConfig(val paymentModeConfig: PaymentModeConfig = PaymentModeConfig())
}
