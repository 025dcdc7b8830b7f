// Join: postcheckout.PostCheckoutCallback is a kotlin three-argument callback (Function3)
package postcheckout

typealias PostCheckoutCallback = (Any?, Any?, Any?) -> Unit
