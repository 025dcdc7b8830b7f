// Join: androidx.fragment.app.K_2 is androidx.fragment.app.FragmentActivity
package androidx.fragment.app

typealias K_2 = FragmentActivity
