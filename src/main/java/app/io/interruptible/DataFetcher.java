/*
 * canHandle tells whether a ByteSource is accepted; fetch takes it with a loader, options, decoder
 * and callback, and returns an untyped Object.
 */
package app.io.interruptible;

import callbacks.Callback;

import loader.Loader;

import options.LoadOptions;

import streams.ByteSource;

public interface DataFetcher {
	boolean canHandle(ByteSource source);
	
	Object fetch(
		Loader imageLoader,
		ByteSource data,
		LoadOptions options,
		SourceDecoder decoder,
		Callback continuation
	);
}
