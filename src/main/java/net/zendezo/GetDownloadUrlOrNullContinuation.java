/*
 * Resumes owner.getDownloadUrlOrNull: invokeSuspend records the result, sets the high bit of label
 * and calls the method again with null and itself.
 */
package net.zendezo;

import kotlin.coroutines.Continuation;

import app.dispatch3.TaggedHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation for [TaggedHolder.getDownloadUrlOrNull].
 */
public final class GetDownloadUrlOrNullContinuation extends ContinuationImpl {
	public final TaggedHolder owner;
	
	public Object result;
	
	public int label;
	
	public GetDownloadUrlOrNullContinuation(
		TaggedHolder taggedholder,
		Continuation continuation
	) {
		super(continuation);
		this.owner = taggedholder;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Bit 31 is set while the lower bits keep the state, so label 2 becomes -2147483646.
		this.label = label | -2147483648;
		Object downloadurlornull = this.owner.getDownloadUrlOrNull(
			null,
			this
		);
		return downloadurlornull;
	}
	
	
}
