// Join: actionbar.ToolbarActionBar is androidx.appcompat.app.ToolbarActionBar (package-private), reached as its public base ActionBar
package actionbar

typealias ToolbarActionBar = androidx.appcompat.app.ActionBar
