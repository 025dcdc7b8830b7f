// Join: viewmodel.ExtrasBundle is androidx.lifecycle.viewmodel.CreationExtras
package viewmodel

typealias ExtrasBundle = androidx.lifecycle.viewmodel.CreationExtras
