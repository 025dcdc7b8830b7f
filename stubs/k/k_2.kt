// Join: k.k_2 is androidx.appcompat.app.AppCompatActivity
package k

typealias k_2 = androidx.appcompat.app.AppCompatActivity
