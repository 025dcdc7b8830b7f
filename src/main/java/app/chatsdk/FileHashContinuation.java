/*
 * Holds the resume state for BundleDownloader.downloadVerified. Besides result and label, it has
 * public slots for a downloader, a file and a string.
 */
package app.chatsdk;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileHashContinuation extends ContinuationImpl {
    public final BundleDownloader downloader;
    /**
     * These three fields are never written in this class. Only code that holds this object can
     * fill or read them.
     */
    public BundleDownloader savedDownloader;
    public File savedFile;
    public String savedText;
    public Object result;
    public int label;

    public FileHashContinuation(BundleDownloader bundleDownloader, Continuation continuation) {
        super(continuation);
        this.downloader = bundleDownloader;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Both object arguments are null on re-entry. The return value, suspended or not, goes to
        // the resumer as is.
        return this.downloader.downloadVerified(null, null, this);
    }
}
