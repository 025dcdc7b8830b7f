// Join: engine.Resource is glide's com.bumptech.glide.load.engine.Resource
package engine

typealias Resource = com.bumptech.glide.load.engine.Resource<*>
