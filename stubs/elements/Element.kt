// Stand-in: elements.Element is the element type of a library's observable item list (library not identified); itemstore.ItemStore is that list.
package elements

interface Element
