package net.zendezo;

import basics.UnitValue;

import call.RealHttpCall;

import coroutine.Continuation2;

import functions.TwoArgFunction;

import http.GenericResponse;
import http.HttpClient;
import http.HttpRequest;
import http.RequestBuilder;

import java.io.File;

import app.log2.ErrorLogger;

import markers.SuspendMarker;

import app.checkout.models.ErrorResult;
import app.checkout.models.SuccessResult;

import app.payment.ui.PaymentComposables;

import results.Utils;

import streams.ByteSink;
import streams.ByteSource;
import streams.Streams;

import suspension.SuspendBlock;

import app.work.ClientHolder;

/**
 * Downloads the content at [url] into [target] and returns whether the process is successful
 * as a result object.
 */
public final class DownloadSuspendFunction extends SuspendBlock implements TwoArgFunction {
	public final ClientHolder clientHolder;
	public final String url;
	public final File target;
	
	/**
	 * @param url Url where the document is to be downloaded from.
	 * @param target File to write the downloaded content.
	 */
	public DownloadSuspendFunction(
		String url,
		ClientHolder clientHolder,
		File target,
		Continuation2 completion
	) {
		// Arity 2 matches the two-argument invoke below.
		super(2, completion);
		this.url = url;
		this.clientHolder = clientHolder;
		this.target = target;
	}
	
	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		ClientHolder clientHolder = this.clientHolder;
		File target = this.target;
		// The value argument is ignored. Each call gets a fresh instance that shares url, client
		// holder and target.
		DownloadSuspendFunction download = new DownloadSuspendFunction(
			url,
			clientHolder,
			target,
			completion
		);
		return download;
	}
	
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((DownloadSuspendFunction) create(
			scope,
			(Continuation2) continuation
		)).invokeSuspend(UnitValue.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		SuspendMarker coroutinesuspended = SuspendMarker.COROUTINE_SUSPENDED;
		Utils.throwIfFailure(result);
		try {
			HttpClient client = (HttpClient) this.clientHolder.client;
			RequestBuilder builder = new RequestBuilder();
			builder.url(this.url);
			HttpRequest request = builder.build();
			GenericResponse body = ((RealHttpCall) client.newCall(request)).execute().body;
			// A null body returns ErrorResult(null) before the target file is opened.
			if (body == null) return new ErrorResult(null);
			ByteSource source = body.source();
			File file = this.target;
			
			// Both the source and the sink are closed, passing on any failure.
			try {
				// The file is opened inside the outer try, so a failure to open it still closes
				// the source.
				ByteSink sink = Streams.buffer(Streams.sink(file));
				try {
					sink.writeAll(source);
					sink.flush();
				} catch (Throwable sinkError) {
					PaymentComposables.closeWithSuppressed(
						sink,
						sinkError
					);
					throw sinkError;
				}
				// The sink closes before the source. A close failure here reaches the outer catch,
				// which closes the source as well.
				PaymentComposables.closeWithSuppressed(sink, null);
			} catch (Throwable sourceError) {
				PaymentComposables.closeWithSuppressed(source, sourceError);
				throw sourceError;
			}
			
			PaymentComposables.closeWithSuppressed(source, null);
			UnitValue unit = UnitValue.INSTANCE;
			SuccessResult success = new SuccessResult(
				unit
			);
			return success;
		} catch (Exception e) {
			// Only Exception is caught, so an Error still propagates once both streams are closed.
			// A partly written file may remain at target.
			ErrorLogger.INSTANCE.error(e);
			String message = e.getMessage();
			return new ErrorResult(
				message
			);
		}
	}
}
