package app.passport.scan;

import android.content.Context;
import permissions.PermissionHelper;

/**
 * Suspend block that asks for a permission through the given launcher and permission state holder.
 */
public final class SavePassportLambda extends ej.i_2 implements mj.n_2 {
    public final Context $context;
    public final f.g_2 $permissionLauncher;
    public final B0.e0_2 $permissionState;

    public SavePassportLambda(Context context, f.g_2 permissionLauncher, B0.e0_2 mutableState, cj.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$permissionLauncher = permissionLauncher;
        this.$permissionState = mutableState;
    }

    @Override
    public final cj.e_2 create(Object obj, cj.e_2 continuation) {
        // The incoming scope is dropped because nothing here reads it, so there is no receiver
        // field.
        return new SavePassportLambda(this.$context, this.$permissionLauncher, this.$permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SavePassportLambda lambda = (SavePassportLambda) create((Fk.F_2) obj, (cj.e_2) continuation);
        Yi.z_2 unit = Yi.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        // requestPermission is called again on every run, with no check here for an earlier grant.
        PermissionHelper.requestPermission(this.$permissionLauncher, this.$permissionState, this.$context);
        return Yi.z_2.a;
    }
}
