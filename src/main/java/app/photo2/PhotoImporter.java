package app.photo2;

import android.net.Uri;
import com.calvitra.android.application.photo.host.PhotoViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launched block of a photo import: runs importPhoto for the picked uri once, then ends.
 */
public final class PhotoImporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PhotoViewModel viewModel;
    public final Uri uri;
    public final boolean isFrontCamera;

    public PhotoImporter(PhotoViewModel viewModel, Uri uri, boolean isFrontCamera, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uri = uri;
        this.isFrontCamera = isFrontCamera;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoImporter(viewModel, uri, isFrontCamera, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PhotoImporter) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            label = 1;
            Object outcome = PhotoImporterKt.importPhoto(viewModel, uri, isFrontCamera, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
