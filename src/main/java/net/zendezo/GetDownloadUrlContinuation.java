package net.zendezo;

import basics.Outcome;

import coroutine.Continuation2;

import app.dispatch3.TaggedHolder;

import markers.SuspendMarker;

import suspension.ContinuationBase;

/**
 * The continuation for [TaggedHolder.getDownloadUrl].
 */
public final class GetDownloadUrlContinuation extends ContinuationBase {
	public final TaggedHolder owner;
	
	public Object result;
	
	/**
	 * Coroutine state.
	 */
	public int label;
	
	public GetDownloadUrlContinuation(
		TaggedHolder taggedholder,
		Continuation2 continuation
	) {
		super(continuation);
		this.owner = taggedholder;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit (Integer.MIN_VALUE) of label and keeps the lower bits.
		this.label = label | -2147483648;
		SuspendMarker coroutinesuspended = SuspendMarker.COROUTINE_SUSPENDED;
		Object downloadurl = this.owner.getDownloadUrl(null, this);
		// A suspension marker passes through unwrapped; any other value, null included, is wrapped
		// in an Outcome.
		if (downloadurl == coroutinesuspended) return coroutinesuspended;
		Outcome objectresult = new Outcome(downloadurl);
		return objectresult;
	}
	
	
}
