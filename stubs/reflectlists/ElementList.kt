// Stand-in: reflectlists.ElementList is the list of constant values kotlin-reflect collects for one array argument.
package reflectlists

typealias ElementList = List<Any?>
