package app.photo2;

import Fk.F_2;

import Yi.z_2;

import cj.e_2;

import com.calvitra.android.application.photo.host.PhotoViewModel;

import dj.a_2;

import ej.i_2;

import mj.n_2;

import app.util3.M_2;

/**
 * Tracks which selfie screen is shown. create builds a fresh instance with the same PhotoViewModel
 * and the given continuation.
 */
public final class TrackSelfieSource extends i_2 implements n_2 {
    public final PhotoViewModel this$0;

    public TrackSelfieSource(PhotoViewModel photoViewModel, e_2 continuation) {
        super(2, continuation);
        this.this$0 = photoViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new TrackSelfieSource(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrackSelfieSource) create((F_2) obj, (e_2) continuation)).invokeSuspend(z_2.a);
    }

    /**
     * Always returns z_2.a after the single tracking call. No path returns coroutineSingletons.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        M_2.c0(obj);
        PhotoViewModel photoViewModel = this.this$0;
        // Own and co-traveller selfies are tracked as separate screens
        photoViewModel.postHogTracker.trackScreen(photoViewModel.isOwnTraveler ? "Selfie" : "CoTravellerSelfie");
        return z_2.a;
    }
}
