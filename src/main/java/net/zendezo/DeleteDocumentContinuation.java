/*
 * Resumes owner.deleteDocument: invokeSuspend stores the delivered result, marks label, and
 * re-enters deleteDocument with this object as its continuation.
 */
package net.zendezo;

import kotlin.coroutines.Continuation;

import app.dispatch3.TaggedHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation for [TaggedHolder.deleteDocument].
 */
public final class DeleteDocumentContinuation extends ContinuationImpl {
	
	
	public int label;
	
	public Object result;
	
	public final TaggedHolder owner;
	
	public DeleteDocumentContinuation(
		TaggedHolder taggedholder,
		Continuation continuation
	) {
		super(continuation);
		this.owner = taggedholder;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// ORing in bit 31 keeps the low bits, so label 1 becomes -2147483647.
		this.label = label | -2147483648;
		return owner.deleteDocument(null, this);
	}
	
	
}
