package net.zendezo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AppIdInterceptor implements Interceptor {
	/**
	 * Shared [AppIdInterceptor] instance.
	 */
	public static final AppIdInterceptor INSTANCE = new AppIdInterceptor();
	
	/**
	 * Adds the appId, appKey and transactionId values to the request of the [chain] and
	 * proceeds with it.
	 * 
	 * @param chain the interceptor chain
	 * @return response generated from proceeding the chain
	 */
	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {
		// The cast to RealChain throws ClassCastException for any other chain type.
		RealInterceptorChain realinterceptorchain = (RealInterceptorChain) chain;
		// Headers are set on a builder from the chain's request, and it is the rebuilt request
		// that proceeds.
		Request.Builder requestbuilder = realinterceptorchain.request().newBuilder();
		String str = "YOUR_APP_ID";
		requestbuilder.header(
			"appId",
			str
		);
		String str2 = "YOUR_APP_KEY";
		requestbuilder.header(
			"appKey",
			str2
		);
		// transactionId is the same fixed value on every request through this interceptor.
		String str3 = "12345";
		requestbuilder.header(
			"transactionId",
			str3
		);
		Request request = requestbuilder.build();
		return realinterceptorchain.proceed(request);
	}
}
