// Join: options.DecodeOptions is glide's com.bumptech.glide.load.Options
package options

typealias DecodeOptions = com.bumptech.glide.load.Options
