package com.calvitra.android.data.model

/**
 * Every field defaults to null. lifetime_pass, both region codes, fullName and
 * passport_check_failed are not carried into UserInfo.
 */
data class RemoteUserInfo(
  val lifetime_pass: LifetimePass? = null,
  val deviceLocaleRegionCode: String? = null,
  val userOverriddenRegionCode: String? = null,
  val visa_readiness_countries: List<String>? = null,
  val phoneNumber: String? = null,
  val fullName: String? = null,
  val account_type: String? = null,
  val passport_check_failed: Boolean? = null,
  val freshchat_restore_id : String? = null,
  val userEmail: String? = null,
)
