/*
 * Saved view state for a pager. On top of the parent superState it records the current position
 * and a nested child Parcelable. writeToParcel writes the position and then the child state, and
 * the parcel constructor reads them back in the same order. ParcelCreator kind 0 rebuilds it, and
 * toString shows the identity hash in hex plus the position.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import text.StringConcat;

public final class PagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelCreator(0);
    public Parcelable childState;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader so the child parcelable can still be
        // resolved.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        // Read order must match writeToParcel, int first and then the parcelable, or the fields
        // are misread.
        this.position = parcel.readInt();
        this.childState = parcel.readParcelable(classLoader);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return StringConcat.appendAndBuild(sb, this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.childState, i);
    }

    /**
     * Saving path: position and childState start as 0 and null here.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
