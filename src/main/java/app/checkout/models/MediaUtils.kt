/*
 * Groups several media and contact helpers: image compression that overwrites the source file,
 * phone-number validation and formatting, an image sharpness score, and launching an email app.
 * compressImage fixes the bounds and quality and delegates to compressFile, which wraps them in an
 * ImageCompressAction, runs a CompressTask on the IO dispatcher and swaps the result into the
 * original path. The blur measure makes three passes over pixel arrays: it downscales and converts
 * to grayscale, applies a Laplacian filter, then takes the variance of the filtered red channel.
 */
package app.checkout.models

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.compose2.UiHelpers
import app.log2.ErrorLogger
import com.calvitra.android.R
import compressor.CompressTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import phonenumber.ParsedPhoneNumber
import phonenumber.PhoneNumberHelper
import java.io.File

object MediaUtils {

    /**
     * Fixes a 600 by 600 bound and quality 80; it must run in a coroutine because compressFile
     * suspends.
     */
    suspend fun compressImage(context: Context, file: File) {
        compressFile(context, file, 600, 600, 80)
    }

    fun formatPhoneNumber(s: String?, countryCode: String): String? {
        val util = PhoneNumberHelper.instance()
        try {
            // countryCode goes to the parser with the text; any parse exception is caught below,
            // so unparseable input returns null instead of propagating.
            val number: ParsedPhoneNumber = util.parse(s, countryCode)
            // A number that parses but is not valid also yields null, so callers get either a
            // formatted string or null.
            return if (util.isValid(number)) {
                util.format(number, 1)
            } else {
                null
            }
        } catch (e: Exception) {
            return null
        }
    }

    // Variance of the Laplacian of the half-size grayscale image; low values mean a blurry image.
    fun measureBlurVariance(originalBitmap: Bitmap): Float {
        // Halving first cuts the pixel count to a quarter for the passes below; a bitmap narrower
        // or shorter than 2 pixels gives a zero dimension, which bitmap creation rejects with an
        // exception.
        var mutableBitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            (originalBitmap.width / 2.0f).toInt(),
            (originalBitmap.height / 2.0f).toInt(),
            true
        )
        var width = mutableBitmap.width
        var height = mutableBitmap.height
        var bitmapWidth = width * height
        var pixelsArray = IntArray(bitmapWidth)
        mutableBitmap.getPixels(pixelsArray, 0, width, 0, 0, width, height)
        // The same pixel array is converted to gray in place and written into a new ARGB_8888
        // bitmap, which replaces the reference to the scaled one.
        mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (i in 0 until bitmapWidth) {
            val pixelColor = pixelsArray[i]
            val alpha = Color.alpha(pixelColor)
            val red = Color.red(pixelColor)
            val green = Color.green(pixelColor)
            val blue = Color.blue(pixelColor)
            // Weighted luma, e.g. red 200, green 100 and blue 50 give 59.8 + 58.7 + 5.7 = 124.2,
            // truncated to 124; all three channels get that value and alpha is kept.
            val gray = (red * 0.299 + green * 0.587 + blue * 0.114).toInt()
            pixelsArray[i] = Color.argb(alpha, gray, gray, gray)
        }
        mutableBitmap.setPixels(pixelsArray, 0, width, 0, 0, width, height)
        val laplacianKernel = arrayOf(
            intArrayOf(0, 1, 0),
            intArrayOf(1, -4, 1),
            intArrayOf(0, 1, 0)
        )
        var blurredWidth = mutableBitmap.width
        var blurredHeight = mutableBitmap.height
        var blurredBitmap = Bitmap.createBitmap(blurredWidth, blurredHeight, Bitmap.Config.ARGB_8888)
        val blurredSize = blurredWidth * blurredHeight
        val originalArray = IntArray(blurredSize)
        mutableBitmap.getPixels(originalArray, 0, blurredWidth, 0, 0, blurredWidth, blurredHeight)
        val resultArray = IntArray(blurredSize)
        // The loops skip the one-pixel border, so those entries of resultArray keep their default
        // 0 and count as red 0 in the variance pass.
        for (y in 1 until blurredHeight - 1) {
            for (x in 1 until blurredWidth - 1) {
                var blurredValue = 0
                for (ky in 0..2) {
                    for (kx in 0..2) {
                        // Only red is sampled, which is enough because the grayscale pass made
                        // red, green and blue equal.
                        val pixelColor = originalArray[(y + ky - 1) * blurredWidth + (x + kx - 1)]
                        val red = Color.red(pixelColor)
                        blurredValue += laplacianKernel[ky][kx] * red
                    }
                }
                // The sum is clamped to 0..255: a centre of 50 with four neighbours at 100 gives
                // 400 - 200 = 200, while a centre of 150 with neighbours at 100 gives -200 and is
                // stored as 0.
                resultArray[y * blurredWidth + x] = Color.argb(
                    255,
                    UiHelpers.coerceInInt(blurredValue, 0, 255),
                    UiHelpers.coerceInInt(blurredValue, 0, 255),
                    UiHelpers.coerceInInt(blurredValue, 0, 255)
                )
            }
        }
        blurredBitmap.setPixels(resultArray, 0, blurredWidth, 0, 0, blurredWidth, blurredHeight)
        var finalWidth = blurredBitmap.width
        var finalHeight = blurredBitmap.height
        val finalBitmapSize = finalWidth * finalHeight
        val bitmapArray = IntArray(finalBitmapSize)
        blurredBitmap.getPixels(bitmapArray, 0, finalWidth, 0, 0, finalWidth, finalHeight)
        var redPixels = ArrayList<Double>(finalBitmapSize)
        for (i in 0 until finalBitmapSize) {
            redPixels.add(Color.red(bitmapArray[i]).toDouble())
        }
        // The mean covers every pixel, including the zero border.
        val meanRed = redPixels.average()
        redPixels = ArrayList<Double>(finalBitmapSize)
        for (i in 0 until finalBitmapSize) {
            val r = Color.red(bitmapArray[i]) - meanRed
            redPixels.add(r * r)
        }
        // Population variance, dividing by the pixel count: values 0 and 200 give a mean of 100
        // and a variance of 10000.
        val variance = redPixels.average()
        return variance.toFloat()
    }

    /**
     * SENDTO with a bare mailto: URI limits matching apps to email clients, and the recipients go
     * into EXTRA_EMAIL as an array.
     */
    fun sendEmail(activity: FragmentActivity, list: List<String>) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.putExtra(Intent.EXTRA_EMAIL, list.toTypedArray())
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.setData(Uri.parse("mailto:"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ErrorLogger.e(e)
            Toast.makeText(activity, R.string.general_user_no_email_app, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only the compression runs on Dispatchers.IO; the copy, delete and rename after it run on the
     * caller's dispatcher.
     */
    suspend fun compressFile(context: Context, file: File, maxWidth: Int, maxHeight: Int, quality: Int) {
        val action = ImageCompressAction(maxWidth, maxHeight, quality)
        val compressedFile = withContext(Dispatchers.IO, CompressTask(action, context, file, null))
        // The result is copied next to the original first, so a failed copy leaves the original
        // in place. Only then is the original deleted and replaced by the copy.
        val tempFile = File(file.parentFile, file.name + ".tmp")
        compressedFile.copyTo(tempFile, overwrite = true)
        file.delete()
        tempFile.renameTo(file)
    }
}
