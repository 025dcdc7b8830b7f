/*
 * Groups child transitions into one Transition. Configuration calls (duration, interpolator,
 * propagation, path motion, targets, scene root, pause, cancel) are forwarded to every current
 * child. Bits in mFlags record which settings were applied, so addTransition can give a child
 * added later the same settings. start either runs all children at once or, for sequential
 * ordering, starts only the first and chains the rest through TransitionSetListener, setting
 * mCurrentListeners to the child count.
 */
package app.payment.ui;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.hashing.HashCombiner;

import maps.TransitionValuesMaps;

import app.join.EnumParsers;

public class TransitionSet extends Transition {
    public int mCurrentListeners;
    public ArrayList<Transition> mTransitions = new ArrayList<>();
    public boolean mPlayTogether = true;
    public boolean mClone = false;
    /**
     * Bit 1 is the interpolator, 2 applied propagation, 4 path motion and 8 the propagation
     * object. Duration has no bit; it counts as set whenever mDuration is non-negative.
     */
    public int mFlags = 0;

    public final void applyInterpolator(TimeInterpolator timeInterpolator) {
        this.mFlags |= 1;
        ArrayList<Transition> arrayList = this.mTransitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i4 = 0; i4 < size; i4++) {
                this.mTransitions.get(i4).setInterpolator(timeInterpolator);
            }
        }
        this.mInterpolator = timeInterpolator;
    }

    @Override
    public final void addListener(TransitionListener transitionListener) {
        super.addListener(transitionListener);
    }

    /**
     * Copies the set's current settings onto the new child. For example, after setInterpolator(x)
     * bit 1 is on, so the added child also gets x; a negative mDuration leaves the child's own
     * duration untouched.
     */
    public final void addTransition(Transition transition) {
        this.mTransitions.add(transition);
        transition.mParent = this;
        long j4 = this.mDuration;
        if (j4 >= 0) {
            transition.setDuration(j4);
        }
        if ((this.mFlags & 1) != 0) {
            transition.setInterpolator(this.mInterpolator);
        }
        if ((this.mFlags & 2) != 0) {
            transition.applyPropagation();
        }
        if ((this.mFlags & 4) != 0) {
            transition.applyPathMotion(this.mPathMotion);
        }
        if ((this.mFlags & 8) != 0) {
            transition.setPropagation(this.mPropagation);
        }
    }

    @Override
    public final void applyPathMotion(com.google.gson.internal.e_2 pathMotion) {
        // The path motion is stored through super, pushed to each child and remembered under bit 4
        // for children added later.
        super.applyPathMotion(pathMotion);
        this.mFlags |= 4;
        if (this.mTransitions != null) {
            for (int i4 = 0; i4 < this.mTransitions.size(); i4++) {
                this.mTransitions.get(i4).applyPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void applyPropagation() {
        this.mFlags |= 2;
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            this.mTransitions.get(i4).applyPropagation();
        }
    }

    /**
     * A negative value is stored but not forwarded, so setDuration(-1) leaves every child's
     * duration as it was.
     */
    public final void applyDuration(long j4) {
        this.mDuration = j4;
        if (j4 >= 0) {
            ArrayList<Transition> arrayList = this.mTransitions;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    this.mTransitions.get(i4).setDuration(j4);
                }
            }
        }
    }

    @Override
    public final void setStartDelay(long j4) {
        // Only the set's own delay changes; children receive it later, in createAnimators.
        this.mStartDelay = j4;
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        this.mPropagation = transitionPropagation;
        this.mFlags |= 8;
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            this.mTransitions.get(i4).setPropagation(transitionPropagation);
        }
    }

    /**
     * 0 plays children together and 1 plays them one after another; any other value throws
     * AndroidRuntimeException naming that value.
     */
    public final void setOrdering(int i4) {
        if (i4 == 0) {
            this.mPlayTogether = true;
        } else if (i4 == 1) {
            this.mPlayTogether = false;
        } else {
            throw new AndroidRuntimeException(HashCombiner.formatMessage(i4, "Invalid parameter for TransitionSet ordering: "));
        }
    }

    @Override
    public final void removeListener(TransitionListener transitionListener) {
        super.removeListener(transitionListener);
    }

    @Override
    public final void removeTarget(View view) {
        // Children are updated before the set's own target list, and addTarget below uses the same
        // order.
        for (int i4 = 0; i4 < this.mTransitions.size(); i4++) {
            this.mTransitions.get(i4).removeTarget(view);
        }
        this.mTargets.remove(view);
    }

    @Override
    public final void setSceneRoot(ViewGroup viewGroup) {
        super.setSceneRoot(viewGroup);
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            this.mTransitions.get(i4).setSceneRoot(viewGroup);
        }
    }

    @Override
    public final String toString(String str) {
        String transition = super.toString(str);
        for (int i4 = 0; i4 < this.mTransitions.size(); i4++) {
            // Each child goes on its own line, indented two spaces more than the set, so a nested
            // set adds one more level per depth.
            transition = EnumParsers.concat(transition, "\n").append(this.mTransitions.get(i4).toString(str + "  ")).toString();
        }
        return transition;
    }

    @Override
    public final void addTarget(View view) {
        for (int i4 = 0; i4 < this.mTransitions.size(); i4++) {
            this.mTransitions.get(i4).addTarget(view);
        }
        this.mTargets.add(view);
    }

    public TransitionSet() {
    }

    @Override
    public final void cancel() {
        super.cancel();
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            this.mTransitions.get(i4).cancel();
        }
    }

    @Override
    public final void setDuration(long j4) {
        applyDuration(j4);
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        applyInterpolator(timeInterpolator);
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        // Values are recorded only when the set itself accepts the view. Each accepting child then
        // records into the same TransitionValues and is added to mTargetedTransitions, so later
        // steps know which children captured that view; captureStartValues below works the same
        // way.
        if (isValidTarget(transitionValues.view)) {
            for (Transition next : this.mTransitions) {
                if (next.isValidTarget(transitionValues.view)) {
                    next.captureEndValues(transitionValues);
                    transitionValues.mTargetedTransitions.add(next);
                }
            }
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            this.mTransitions.get(i4).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            for (Transition next : this.mTransitions) {
                if (next.isValidTarget(transitionValues.view)) {
                    next.captureStartValues(transitionValues);
                    transitionValues.mTargetedTransitions.add(next);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        // Children are cloned one by one and reparented to the copy, so changes to the copy's
        // children never reach this set's children.
        TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.mTransitions = new ArrayList<>();
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            Transition clone = this.mTransitions.get(i4).clone();
            transitionSet.mTransitions.add(clone);
            clone.mParent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, TransitionValuesMaps transitionValuesMaps, TransitionValuesMaps transitionValuesMaps2, ArrayList arrayList, ArrayList arrayList2) {
        long j4 = this.mStartDelay;
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            Transition transition = this.mTransitions.get(i4);
            // A positive set delay is added to every child when they play together, but only to
            // the first child when sequential, since the others start after their predecessor.
            // Example: a set delay of 100 with a child delay of 50 gives 150; with a child delay
            // of 0 it gives 100.
            if (j4 > 0 && (this.mPlayTogether || i4 == 0)) {
                long j5 = transition.mStartDelay;
                if (j5 > 0) {
                    transition.setStartDelay(j5 + j4);
                } else {
                    transition.setStartDelay(j4);
                }
            }
            transition.createAnimators(viewGroup, transitionValuesMaps, transitionValuesMaps2, arrayList, arrayList2);
        }
    }

    @Override
    public final void pause(View view) {
        // Pauses the set's own state through super, then each child for the same view.
        super.pause(view);
        int size = this.mTransitions.size();
        for (int i4 = 0; i4 < size; i4++) {
            this.mTransitions.get(i4).pause(view);
        }
    }

    @Override
    public final void start() {
        // An empty set still reports start and end to its listeners, immediately, instead of never
        // finishing.
        if (this.mTransitions.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        TransitionSetListener listener = new TransitionSetListener();
        listener.transition = this;
        // The same TransitionSetListener is attached to every child and reaches this set through
        // its transition field.
        for (Transition transition : this.mTransitions) {
            transition.addListener(listener);
        }
        this.mCurrentListeners = this.mTransitions.size();
        if (this.mPlayTogether) {
            for (Transition transition : this.mTransitions) {
                transition.start();
            }
            return;
        }
        // Chain each transition to the one after it.
        for (int i4 = 1; i4 < this.mTransitions.size(); i4++) {
            Transition transition = this.mTransitions.get(i4 - 1);
            Transition transition2 = this.mTransitions.get(i4);
            transition.addListener(new TransitionSetListener(transition2, 1));
        }
        // Only the first child is started directly; the others wait for the chained listeners.
        Transition transition3 = this.mTransitions.get(0);
        if (transition3 != null) {
            transition3.start();
        }
    }
}
