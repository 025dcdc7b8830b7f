// Stand-in for the Freshchat SDK's load status (not served).
package com.freshchat.consumer.sdk.service

enum class Status { INIT, LOADING, SUCCESS, ERROR, NO_INTERNET }
