/*
 * Resumes owner.uploadFileToStorage: it stores the delivered result, sets bit 31 of label and
 * calls the method again with two nulls and itself.
 */
package net.zendezo;

import com.google.firebase.storage.UploadTask;

import kotlin.coroutines.Continuation;

import app.dispatch3.TaggedHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation for [TaggedHolder.uploadFileToStorage].
 */
public final class UploadFileToStorageContinuation extends ContinuationImpl {
	public final TaggedHolder owner;
	
	/**
	 * Never assigned in this class; only label and result change on resumption.
	 */
	public UploadTask task;
	
	/**
	 * Coroutine state.
	 */
	public int label;
	
	public Object result;
	
	public UploadFileToStorageContinuation(
		TaggedHolder taggedholder,
		Continuation continuation
	) {
		super(continuation);
		this.owner = taggedholder;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label = label | -2147483648;
		// The method's return value goes back to the resumer unchanged.
		return owner.uploadFileToStorage(null, null, this);
	}
	
	
}
