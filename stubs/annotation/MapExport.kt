// Join: annotation.MapExport is com.google.firebase.database.Exclude (marks toMap() so the database does not store it as a field)
package annotation

typealias MapExport = com.google.firebase.database.Exclude
