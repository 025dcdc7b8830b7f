/*
 * A single Parcelable creator that serves many saved-state types, selected by an integer kind
 * fixed at construction. Both createFromParcel overloads and newArray switch on kind with the same
 * case order, so a given kind always yields instances and arrays of one class. Kind 0 is
 * PagerSavedState, whose CREATOR uses it. Kinds outside 0 to 13 fall to a default that accepts
 * only an empty superState and returns the shared EMPTY_STATE.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.g1_2;
import androidx.appcompat.widget.w1_2;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.E_2;
import androidx.recyclerview.widget.A0_2;

import com.google.android.material.textfield.H_2;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Index into the three parallel switches. A new type must be added at the same index in all
     * three, or reading and array creation will disagree.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This overload passes a null loader; PagerSavedState, for one, then substitutes its own
        // class loader.
        switch (this.kind) {
            case 0:
                return new PagerSavedState(parcel, null);
            case 1:
                return new viewstate.ViewSavedState(parcel, null);
            case 2:
                return new widgetstate.WidgetSavedState(parcel, null);
            case 3:
                return new widgetstate.PanelSavedState(parcel, null);
            case 4:
                return new liststate.ListSavedState(parcel, null);
            case 5:
                return new layoutstate.LayoutSavedState(parcel, null);
            case 6:
                return new g1_2(parcel, null);
            case 7:
                return new w1_2(parcel, null);
            case 8:
                return new androidx.drawerlayout.widget.f_2(parcel, null);
            case 9:
                return new E_2(parcel, null);
            case 10:
                return new A0_2(parcel, null);
            case 11:
                return new formstate.FormSavedState(parcel, null);
            case 12:
                return new com.google.android.material.bottomsheet.c_2(parcel, null);
            case 13:
                return new H_2(parcel, null);
            // Reads the nested superState. Any non-null value throws IllegalStateException;
            // otherwise the shared AbsSavedState.EMPTY_STATE singleton is returned rather than a
            // new object.
            default:
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Size i is passed through unchanged. The component type matches what createFromParcel
        // builds for the same kind, and the default gives a plain AbsSavedState array.
        switch (this.kind) {
            case 0:
                return new PagerSavedState[i];
            case 1:
                return new viewstate.ViewSavedState[i];
            case 2:
                return new widgetstate.WidgetSavedState[i];
            case 3:
                return new widgetstate.PanelSavedState[i];
            case 4:
                return new liststate.ListSavedState[i];
            case 5:
                return new layoutstate.LayoutSavedState[i];
            case 6:
                return new g1_2[i];
            case 7:
                return new w1_2[i];
            case 8:
                return new androidx.drawerlayout.widget.f_2[i];
            case 9:
                return new E_2[i];
            case 10:
                return new A0_2[i];
            case 11:
                return new formstate.FormSavedState[i];
            case 12:
                return new com.google.android.material.bottomsheet.c_2[i];
            case 13:
                return new H_2[i];
            default:
                return new AbsSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Android uses this overload when a loader is available. The loader goes to each
        // constructor unchanged and, in the default case, to the superState read.
        switch (this.kind) {
            case 0:
                return new PagerSavedState(parcel, classLoader);
            case 1:
                return new viewstate.ViewSavedState(parcel, classLoader);
            case 2:
                return new widgetstate.WidgetSavedState(parcel, classLoader);
            case 3:
                return new widgetstate.PanelSavedState(parcel, classLoader);
            case 4:
                return new liststate.ListSavedState(parcel, classLoader);
            case 5:
                return new layoutstate.LayoutSavedState(parcel, classLoader);
            case 6:
                return new g1_2(parcel, classLoader);
            case 7:
                return new w1_2(parcel, classLoader);
            case 8:
                return new androidx.drawerlayout.widget.f_2(parcel, classLoader);
            case 9:
                return new E_2(parcel, classLoader);
            case 10:
                return new A0_2(parcel, classLoader);
            case 11:
                return new formstate.FormSavedState(parcel, classLoader);
            case 12:
                return new com.google.android.material.bottomsheet.c_2(parcel, classLoader);
            case 13:
                return new H_2(parcel, classLoader);
            default:
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
        }
    }
}
