/*
 * Holds total explorer time and per-country times, defaulting to empty.
 */
package com.calvitra.android.data.model

public data class RemoteExplorerTimeSpentStats(
  val timeSpentOnExplorer: Int = 0,
  val timeSpentOnEachCountry: Map<String,Int> = emptyMap()
)
