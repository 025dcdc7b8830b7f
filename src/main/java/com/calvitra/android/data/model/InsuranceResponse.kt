/*
 * Insurance quote with price, currency and provider; none has a default, so callers must supply
 * all three.
 */
package com.calvitra.android.data.model

@Ce.s_2(generateAdapter = true)
data class InsuranceResponse(
    @Ce.o_2(name = "price")
    val price:Float,
    @Ce.o_2(name = "currency")
    val currency:String,
    @Ce.o_2(name = "insurance_provider")
    val insuranceProvider:String
)
