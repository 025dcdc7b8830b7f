// Stand-in: itementries.ItemEntry is an entry of a library's observable item list (library not identified).
package itementries

interface ItemEntry
