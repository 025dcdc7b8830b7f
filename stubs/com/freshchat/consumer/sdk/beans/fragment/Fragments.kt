// Stand-in for the Freshchat SDK's message fragments (not served).
package com.freshchat.consumer.sdk.beans.fragment

open class MessageFragment

data class CarouselCardDefaultFragment(val title: String? = null, val isSelected: Boolean = false) : MessageFragment() {
    var isReadOnly = false
        private set
    var isMultiSelect = false
        private set

    fun setReadOnly(readOnly: Boolean) { isReadOnly = readOnly }
    fun setMultiSelect(multiSelect: Boolean) { isMultiSelect = multiSelect }
}

class StaticTemplateFragment(val label: String?) : MessageFragment()
