package net.zendezo;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import app.dispatch3.TaggedHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation for [TaggedHolder.getDownloadUrl].
 */
public final class GetDownloadUrlContinuation extends ContinuationImpl {
	public final TaggedHolder owner;
	
	public Object result;
	
	/**
	 * Coroutine state.
	 */
	public int label;
	
	public GetDownloadUrlContinuation(
		TaggedHolder taggedholder,
		Continuation continuation
	) {
		super(continuation);
		this.owner = taggedholder;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit (Integer.MIN_VALUE) of label and keeps the lower bits.
		this.label = label | -2147483648;
		CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object downloadurl = this.owner.getDownloadUrl(null, this);
		// A suspension marker passes through unwrapped; any other value, null included, is wrapped
		// in a Result.
		if (downloadurl == coroutinesuspended) return coroutinesuspended;
		Object objectresult = Yi.m_2.box(downloadurl);
		return objectresult;
	}
	
	
}
