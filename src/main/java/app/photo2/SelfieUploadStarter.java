/*
 * Starts importing a photo from a Uri. It hands a new PhotoImporter, built for the captured
 * PhotoViewModel and Uri with false, to H_2.C along with s0.k of the view model and Q_2.c. It then
 * clears the view model's loaded-photo flag and records an upload-initiated analytics event.
 * invoke creates a fresh instance through create and runs invokeSuspend on it immediately.
 */
package app.photo2;

import kotlinx.coroutines.CoroutineScope;

import Fk.H_2;

import Fk.Q_2;

import kotlin.Unit;

import android.net.Uri;

import androidx.lifecycle.s0;

import kotlin.coroutines.Continuation;

import com.calvitra.android.application.photo.host.PhotoViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.util3.M_2;

import app.util3.N0_2;

public final class SelfieUploadStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoViewModel this$0;
    public final Uri $uri;

    public SelfieUploadStarter(PhotoViewModel photoViewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.this$0 = photoViewModel;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelfieUploadStarter(this.this$0, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelfieUploadStarter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        PhotoViewModel photoViewModel = this.this$0;
        H_2.C(s0.k(photoViewModel), Q_2.c, 0, new PhotoImporter(photoViewModel, this.$uri, false, null), 2);
        // Runs on every invocation right after the importer is handed to H_2.C. It does not depend
        // on what that call did.
        photoViewModel.setHasLoadedPhoto(false);
        // The event carries the arguments liveOrCamera and camera_roll, passed through N0_2.s,
        // which marks this path as the photo-picked one in the event data.
        photoViewModel.getPostHogTrackerV2().trackEvent("b2c_selfie_upload_initiated", N0_2.s("liveOrCamera", "camera_roll"));
        return Unit.INSTANCE;
    }
}
