// Join: mapping.MapExport is com.google.firebase.database.Exclude (marks toMap() so the database does not store it as a field)
package mapping

typealias MapExport = com.google.firebase.database.Exclude
