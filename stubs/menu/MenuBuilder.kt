// Join: menu.MenuBuilder is androidx.appcompat.view.menu.MenuBuilder
package menu

typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder
