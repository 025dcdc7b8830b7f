// Join: androidx.appcompat.widget.e1_2 is SearchView.OnQueryTextListener
package androidx.appcompat.widget

typealias e1_2 = SearchView.OnQueryTextListener
