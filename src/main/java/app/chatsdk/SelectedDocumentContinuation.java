/*
 * Holds the resume state for RemoteApplicant.selectDocument. Besides result and label, it carries
 * public slots for an applicant, a string and a Country.
 */
package app.chatsdk;

import applicant.RemoteApplicant;
import app.checkout.models.Country;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectedDocumentContinuation extends ContinuationImpl {
    public final RemoteApplicant applicant;
    /**
     * These three slots are not assigned anywhere in this class. They are public so code holding
     * the object can fill and read them.
     */
    public RemoteApplicant savedApplicant;
    public String savedText;
    public Country savedCountry;
    public Object result;
    public int label;

    public SelectedDocumentContinuation(RemoteApplicant remoteApplicant, Continuation continuation) {
        super(continuation);
        this.applicant = remoteApplicant;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Re-enters selectDocument with two null arguments and this continuation, and returns its
        // result unchanged.
        return this.applicant.selectDocument(null, null, this);
    }
}
