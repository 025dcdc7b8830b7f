/*
 * Four cache levels, whose declaration order fixes the ordinals from MEMORY_CACHE at 0 to NETWORK
 * at 3.
 */
package app.io.interruptible;

public enum CacheLevel {
	MEMORY_CACHE,
	MEMORY,
	DISK,
	NETWORK;
}
