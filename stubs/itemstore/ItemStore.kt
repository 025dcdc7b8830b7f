// Stand-in: itemstore.ItemStore is a library's observable item list (library not identified).
package itemstore

import elements.Element
import itementries.ItemEntry
import itemlisteners.ItemListener

interface ItemStore {
    fun insertAt(index: Int, e: Element)
    fun getItemAt(index: Int): ItemEntry
    fun removeItemAt(index: Int)
    fun setItemAt(index: Int, e: Element)
    fun addListener(listener: ItemListener)
    fun removeListener(listener: ItemListener)
}
