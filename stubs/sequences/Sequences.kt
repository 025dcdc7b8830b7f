// Join: sequences.Sequences is kotlin.sequences' generateSequence and last
package sequences

object Sequences {
    @JvmStatic
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)

    @JvmStatic
    fun <T> last(sequence: Sequence<T>): T = sequence.last()
}
