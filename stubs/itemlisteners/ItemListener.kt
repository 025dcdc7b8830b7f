// Stand-in: itemlisteners.ItemListener is a listener of a library's observable item list (library not identified).
package itemlisteners

interface ItemListener
