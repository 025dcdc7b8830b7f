/*
 * Calls View methods for bounds, matrix transforms and transition visibility, each guarded by its
 * own static flag. The first NoSuchMethodError from a method clears its flag, and every later call
 * to that method in the process then returns without doing anything.
 */
package app.payment.ui;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import behavior.Checks;

public class ViewUtilsImpl extends Checks {
    public static boolean sSetLeftTopRightBottomSupported = true;
    public static boolean sSetTransitionVisibilitySupported = true;
    public static boolean sTransformMatrixToGlobalSupported = true;
    public static boolean sTransformMatrixToLocalSupported = true;

    /**
     * The arguments are left, top, right and bottom, in that order.
     */
    public void setLeftTopRightBottom(View view, int i4, int i9, int i10, int i11) {
        if (sSetLeftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(i4, i9, i10, i11);
            } catch (NoSuchMethodError unused) {
                // The flag is static, so one failure disables the call for every instance.
                sSetLeftTopRightBottomSupported = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sTransformMatrixToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                sTransformMatrixToGlobalSupported = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (sTransformMatrixToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                sTransformMatrixToLocalSupported = false;
            }
        }
    }

    @Override
    public void setTransitionVisibility(int i4, View view) {
        // On API 28 the work goes to the Checks superclass version; on any other level it goes
        // through VisibilityUtils, subject to its support flag.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(i4, view);
        } else if (sSetTransitionVisibilitySupported) {
            try {
                VisibilityUtils.setTransitionVisibility(i4, view);
            } catch (NoSuchMethodError unused) {
                sSetTransitionVisibilitySupported = false;
            }
        }
    }
}
