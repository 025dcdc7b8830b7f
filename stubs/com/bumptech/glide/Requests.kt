// Join: com.bumptech.glide.m_2 is RequestManager, k_2 is RequestBuilder<Drawable>; q is RequestManager.load(model)
package com.bumptech.glide

import android.graphics.drawable.Drawable

typealias m_2 = RequestManager
typealias k_2 = RequestBuilder<Drawable>

fun RequestManager.q(model: Any?): RequestBuilder<Drawable> = load(model)
