// Stand-in for the Freshchat SDK's status view listener (not served).
package com.freshchat.consumer.sdk.listener

interface StatusViewListener {
    fun onStatusClicked()
}
