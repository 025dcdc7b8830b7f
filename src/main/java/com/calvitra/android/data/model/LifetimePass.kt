/*
 * Data holder with one optional expiry value that defaults to null when not supplied.
 */
package com.calvitra.android.data.model

data class LifetimePass(
  val expiry: Long? = null,
)
