// Join: com.github.penfeizhou.animation.decode.f_2 is FrameSeqDecoder; d() is getFrameBitmap(0), its first frame
package com.github.penfeizhou.animation.decode

typealias f_2 = FrameSeqDecoder<*, *>

fun FrameSeqDecoder<*, *>.d(): android.graphics.Bitmap = getFrameBitmap(0)
