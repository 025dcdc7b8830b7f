// Join: y6.a_2 is the app's own app.location.AddressField under its machine-made name
package y6

typealias a_2 = app.location.AddressField
