// Stand-in: itemhost.ItemHost is the holder of a library's observable item list (library not identified).
package itemhost

import itemstore.ItemStore

interface ItemHost {
    fun items(): ItemStore
}
