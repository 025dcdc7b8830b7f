// Join: drawables.LazyDrawableResource is glide's LazyBitmapDrawableResource.obtain(resources, bitmapResource)
package drawables

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import engine.Resource

@Suppress("UNCHECKED_CAST")
fun LazyDrawableResource(resources: Resources, resource: Resource): Resource? =
    LazyBitmapDrawableResource.obtain(resources, resource as com.bumptech.glide.load.engine.Resource<Bitmap>)
