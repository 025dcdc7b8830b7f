// Join: cache.Recyclable is com.bumptech.glide.load.engine.Resource
package cache

typealias Recyclable = com.bumptech.glide.load.engine.Resource<*>
