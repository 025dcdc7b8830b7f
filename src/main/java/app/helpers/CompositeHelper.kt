/*
 * Collects small independent helpers in one class. Instances carry an integer kind set by the
 * constructor used, which createComponent reads to choose what it builds, while the other instance
 * methods return false or do nothing. The static helpers build navigation back-stack entries with
 * fresh ids and build linear gradient brushes. They also feed velocity trackers screen
 * coordinates, replace a file by renaming, binary-search a newline-separated rule list, cache a
 * float table and run migration clean-ups. None of the static helpers call each other or read
 * instance state.
 */
package app.helpers

import actions.FetchCountriesAction
import adapters.HttpAdapter
import asserts.Assertions
import async.ContextKey
import cache.TableCache
import callbacks.ResultCallback
import app.shared.SharedStateHolder
import config.ClientConfig
import events.EventListener
import factories.AddressCreator
import factories.AppComponent
import factories.MapLocation
import geometry.ComposeModifier
import graphics.ColorValue
import graphics.GradientBrush
import app.input.TaggedHandler
import layout.Dimension
import messages.Message
import migration.MigrationApi
import migration.MigrationStep
import nav.BackStackEntry
import nav.Destination
import nav.ViewModelStoreSource
import pipeline.Stage
import services.ServiceFactory
import text.TextFilter
import tracking.Tracker
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.h0_2
import androidx.lifecycle.Lifecycle
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * The secondary constructors set kind to 1, 8 and 16, while createComponent treats only 4
 * specially.
 */
open class CompositeHelper(@JvmField val kind: Int) : Tracker, ResultCallback, ServiceFactory, EventListener, ContextKey, TextFilter, Stage {
    constructor(client: HttpAdapter) : this(1) {
        val config = client.resolve(ClientConfig::class.java)
    }

    constructor(handler: TaggedHandler, host: h0_2) : this(8) {
    }

    constructor(first: Dimension, second: Dimension) : this(16) {
        Assertions.check(0.0f <= 0.0f)
    }

    fun shouldIgnoreSpan(spannable: Spannable): Boolean {
        return false
    }

    override fun onEvent(message: Message) {}

    override fun onResult(result: Any?) {}

    /**
     * Kind 4 looks up MapLocation and returns a new FetchCountriesAction; any other kind,
     * including 1, 8 and 16, looks up AddressCreator and returns AppComponent(0). The lookup runs
     * first, so if getService throws, neither branch builds anything.
     */
    override fun createComponent(container: SharedStateHolder): Any {
        return when (this.kind) {
            4 -> {
                val facade = container.getService(MapLocation::class.java)
                FetchCountriesAction()
            }
            else -> {
                val facade = container.getService(AddressCreator::class.java)
                AppComponent(0)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createDestinationEntry(
            context: Context?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            storeProvider: ViewModelStoreSource?
        ): BackStackEntry {
            // A random UUID per call gives each entry its own id, even for the same destination
            // and arguments.
            val uniqueId = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, arguments, hostLifecycleState, storeProvider, uniqueId, null)
        }

        @JvmStatic
        fun createLinearBrush(colors: List<ColorValue>): GradientBrush {
            // 水平方向のグラデーション
            val start = ComposeModifier.offset(0f, 0f)
            // With y fixed at 0 at both ends, the colors vary only along x, from 0 to an infinite
            // end point.
            val end = ComposeModifier.offset(Float.POSITIVE_INFINITY, 0f)
            return GradientBrush(colors, null, start, end, 0)
        }

        @JvmStatic
        fun addMovementCorrected(tracker: VelocityTracker?, event: MotionEvent) = with(event) {
            val xOffset = rawX - x
            val yOffset = rawY - y
            offsetLocation(xOffset, yOffset)
            tracker!!.addMovement(this)
            offsetLocation(-xOffset, -yOffset)
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun overwriteFile(
            input: File,
            output: File
        ): Uri {
            // The delete result is not checked, so renameTo alone decides the outcome, and a false
            // return becomes an ImageCaptureException naming the output path. On success, input no
            // longer exists under its old name.
            if (output.exists()) {
                output.delete()
            }
            val result: Boolean = input.renameTo(output)
            if (!result) {
                throw ImageCaptureException("Failed to overwrite the file: ${output.absolutePath}", null)
            }
            return Uri.fromFile(output)
        }

        // Vertical gradient from the top down to [height].
        @JvmStatic
        fun createBrushWithHeight(
            colors: List<ColorValue>,
            height: Float = Float.POSITIVE_INFINITY
        ): GradientBrush {
            val start = ComposeModifier.offset(0f, 0f)
            // The default infinite height gives an unbounded end point; a finite height such as
            // 200f puts the end point at y = 200.
            val end = ComposeModifier.offset(0f, height)
            return GradientBrush(colors, null, start, end, 0)
        }

        // Vertical gradient with explicit color stops.
        @JvmStatic
        fun createStopsBrush(vararg colorStops: Pair<Float, ColorValue>): GradientBrush {
            val start = ComposeModifier.offset(0f, 0f)
            val end = ComposeModifier.offset(0f, Float.POSITIVE_INFINITY)
            // Colors and stop positions are split from the same pairs in the same order, so the
            // i-th stop belongs to the i-th color.
            val colors = colorStops.map { it.second }
            val stops = colorStops.map { it.first }
            return GradientBrush(colors, stops, start, end, 0)
        }

        /**
         * Binary search over newline-separated rules in [data] for the rule matching
         * [labels] joined by dots, starting at [labelIndex].
         */
        @JvmStatic
        fun lookupDomainRule(
            data: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // Rules must be sorted by unsigned byte value, and each must end with a newline, the
            // last included, because the length scan below reads up to the next one. The range
            // from start to end holds byte offsets, not rule indexes.
            var start = 0
            var end = data.size
            while (start < end) {
                var mid = (start + end) / 2
                // Move back to the start of the rule.
                while (mid > -1 && data[mid] != '\n'.code.toByte()) {
                    mid--
                }
                mid++

                var publicSuffixLength = 1
                while (data[mid + publicSuffixLength] != '\n'.code.toByte()) {
                    publicSuffixLength++
                }

                var compareResult = 0
                var currentLabel = labelIndex
                var labelByteIndex = 0
                var suffixByteIndex = 0
                var expectDot = false
                // Compares the joined labels with the rule byte by byte as unsigned values.
                // Between labels a dot is compared first, and labelByteIndex is set to -1 so the
                // increment after the dot makes it 0.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    compareResult = labelByte - (data[mid + suffixByteIndex].toInt() and 0xff)
                    if (compareResult != 0) break

                    suffixByteIndex++
                    labelByteIndex++
                    if (suffixByteIndex == publicSuffixLength) break

                    if (labels[currentLabel].size == labelByteIndex) {
                        // End of this label: continue with the next one after a dot.
                        if (currentLabel == labels.size - 1) {
                            break
                        }
                        currentLabel++
                        expectDot = true
                        labelByteIndex = -1
                    }
                }

                // A negative result means the input sorts before this rule, so the search moves to
                // bytes before its leading newline; a positive result moves past this rule's
                // newline.
                if (compareResult < 0) {
                    end = mid - 1
                } else if (compareResult > 0) {
                    start = mid + publicSuffixLength + 1
                } else {
                    // When one is a prefix of the other, the shorter sorts first. For labels co
                    // and uk against rule co.uk, all five bytes match, nothing remains on either
                    // side, and co.uk is returned. Against rule co, two label bytes remain, so the
                    // search continues after it.
                    val suffixBytesLeft = publicSuffixLength - suffixByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }

                    if (labelBytesLeft < suffixBytesLeft) {
                        end = mid - 1
                    } else if (labelBytesLeft > suffixBytesLeft) {
                        start = mid + publicSuffixLength + 1
                    } else {
                        return String(data, mid, publicSuffixLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // Null means no rule in the searched range equals the joined labels exactly.
            return null
        }

        // Lazily creates the shared 91-entry table.
        @JvmStatic
        fun floatArray(): FloatArray {
            // The table is created once, zero-filled, and stored in TableCache.table, so every
            // later call returns that same array and writes through it are seen by all callers.
            var table = TableCache.table
            if (table == null) {
                table = FloatArray(91)
                TableCache.table = table
            }
            return table
        }

        @JvmStatic
        suspend fun runMigrations(migrations: List<*>, api: MigrationApi) {
            // The clean-up list is handed to MigrationStep before update runs, and after update
            // returns each entry the list then holds runs in order. If update throws, none run and
            // that exception propagates.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.update(MigrationStep(migrations, cleanUps, null))
            // Run every clean-up, keeping the first failure and suppressing the later ones.
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            // Rethrown only after every clean-up has had its turn, while an empty list returns
            // normally.
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }
    }
}
