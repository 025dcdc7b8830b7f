/*
 * Resumes owner.uploadUriAndCheck: invokeSuspend saves the result, sets the high bit of label and
 * re-enters the method with two nulls and itself.
 */
package net.zendezo;

import com.google.firebase.storage.UploadTask;

import kotlin.coroutines.Continuation;

import app.dispatch3.TaggedHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation for [TaggedHolder.uploadUriAndCheck].
 */
public final class UploadUriAndCheckContinuation extends ContinuationImpl {
	/**
	 * Not set in this class.
	 */
	public UploadTask.TaskSnapshot snapshot;
	
	public final TaggedHolder owner;
	
	public int label;
	
	public Object result;
	
	public UploadUriAndCheckContinuation(
		TaggedHolder taggedholder,
		Continuation continuation
	) {
		super(continuation);
		this.owner = taggedholder;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR with -2147483648 changes only bit 31, so label 0 becomes -2147483648.
		this.label = label | -2147483648;
		return owner.uploadUriAndCheck(null, null, this);
	}
	
	
}
