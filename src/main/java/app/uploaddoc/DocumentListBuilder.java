/*
 * Coroutine body that rebuilds the upload view model's file-upload list from its loaded document
 * records, keeping only records with an id, a file name and a storage location. create binds a
 * copy to a new continuation, invoke runs that copy at once, and invokeSuspend does all the work
 * without suspending, so fileUploads gets one list per run.
 */
package app.uploaddoc;

import app.appointment.model.DocumentInfo;

import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.util3.M_2;

public final class DocumentListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadDocViewModel viewModel;

    public DocumentListBuilder(UploadDocViewModel uploadDocViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = uploadDocViewModel;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        return new DocumentListBuilder(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Each call runs a fresh copy bound to the given continuation; the copy's result is
        // ignored and Unit is always returned.
        DocumentListBuilder documentListBuilder = (DocumentListBuilder) create((CoroutineScope) object, (Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        documentListBuilder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(object);
        UploadDocViewModel uploadDocViewModel = this.viewModel;
        Iterable iterable = (Iterable) uploadDocViewModel.documentsState.data;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            DocumentInfo documentInfo = (DocumentInfo) it.next();
            String str = documentInfo.id;
            FileUpload fileUpload = null;
            // A record missing any of id, fileName or storageLocation yields no entry; for
            // example, three records where one has a null fileName give a two-item list.
            if (str != null) {
                String str2 = documentInfo.fileName;
                if (str2 != null) {
                    String str3 = documentInfo.storageLocation;
                    if (str3 != null) {
                        fileUpload = new FileUpload(str, null, str2, str3, false, false);
                    }
                }
            }
            if (fileUpload != null) {
                arrayList.add(fileUpload);
            }
        }
        // Called even when nothing qualified, so an empty or fully incomplete source still
        // publishes an empty list.
        uploadDocViewModel.fileUploads.update(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
