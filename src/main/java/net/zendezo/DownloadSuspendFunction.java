/*
 * Downloads url with the OkHttpClient in clientHolder and streams the body into target, without
 * ever suspending. create copies the three fields into a new instance bound to a completion, and
 * invoke builds one and runs invokeSuspend with Unit. A non-2xx status, a missing body or any
 * Exception yields an ErrorResult, and a finished write yields a SuccessResult holding Unit.
 */
package net.zendezo;

import kotlin.Unit;

import okhttp3.internal.connection.RealCall;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;


import java.io.File;

import app.log2.ErrorLogger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.checkout.models.ErrorResult;
import app.checkout.models.SuccessResult;

import app.payment.ui.PaymentComposables;

import kotlin.ResultKt;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.work.ClientHolder;

/**
 * Downloads the content at [url] into [target] and returns whether the process is successful
 * as a result object.
 */
public final class DownloadSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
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
		Continuation completion
	) {
		// Arity 2 matches the two arguments of Function2.invoke.
		super(2, completion);
		this.url = url;
		this.clientHolder = clientHolder;
		this.target = target;
	}
	
	@Override
	public final Continuation create(Object value, Continuation completion) {
		ClientHolder clientHolder = this.clientHolder;
		File target = this.target;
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
		// create ignores the scope argument, so each call starts from a fresh instance with the
		// same url, client and target.
		return ((DownloadSuspendFunction) create(
			scope,
			(Continuation) continuation
		)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// This sits outside the try, so a failed resumption value is thrown to the caller instead
		// of becoming an ErrorResult.
		ResultKt.throwOnFailure(result);
		try {
			OkHttpClient client = (OkHttpClient) this.clientHolder.client;
			Request.Builder builder = new Request.Builder();
			builder.url(this.url);
			Request request = builder.build();
			// execute blocks the current thread until the response arrives, and network failures
			// surface as IOException and reach the catch below.
			Response response = ((RealCall) client.newCall(request)).execute();
			// Statuses 200 to 299 pass; a 404, for example, closes the response and returns its
			// reason phrase.
			if (!response.isSuccessful()) {
				String status = response.message();
				response.close();
				return new ErrorResult(status);
			}
			ResponseBody body = response.body();
			if (body == null) return new ErrorResult(null);
			BufferedSource source = body.source();
			File file = this.target;
			
			// Both the source and the sink are closed, passing on any failure.
			try {
				// Okio.sink opens the file from its start, replacing any earlier content.
				BufferedSink sink = Okio.buffer(Okio.sink(file));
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
				PaymentComposables.closeWithSuppressed(sink, null);
			} catch (Throwable sourceError) {
				PaymentComposables.closeWithSuppressed(source, sourceError);
				throw sourceError;
			}
			
			PaymentComposables.closeWithSuppressed(source, null);
			Unit unit = Unit.INSTANCE;
			SuccessResult success = new SuccessResult(
				unit
			);
			return success;
		} catch (Exception e) {
			ErrorLogger.INSTANCE.error(e);
			String message = e.getMessage();
			return new ErrorResult(
				message
			);
		}
	}
}
