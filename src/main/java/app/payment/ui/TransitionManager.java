/*
 * Starts delayed transitions on a view group and keeps a per-thread table of running transitions.
 * beginDelayedTransition ignores a group that is already pending or not yet laid out. Otherwise it
 * marks the group pending, clones the given or default transition, pauses whatever is running on
 * the group and captures start values. It then attaches an AttachListener for both attach-state
 * changes and the next pre-draw.
 */
package app.payment.ui;

import android.view.ViewGroup;

import androidx.core.view.c0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import behavior.BehaviorUtils;

public abstract class TransitionManager {
    public static final AutoTransition defaultTransition = new AutoTransition();
    public static final ThreadLocal<WeakReference<V.f_2>> runningTransitions = new ThreadLocal<>();
    public static final ArrayList<ViewGroup> pendingTransitions = new ArrayList<>();

    public static void beginDelayedTransition(final ViewGroup view, Transition transition) {
        ArrayList<ViewGroup> arrayList = pendingTransitions;
        // A group already in pendingTransitions is skipped, so a second call for the same group
        // while it is still pending has no effect.
        if (arrayList.contains(view)) {
            return;
        }
        WeakHashMap weakHashMap = c0_2.a;
        if (!view.isLaidOut()) {
            return;
        }
        arrayList.add(view);
        if (transition == null) {
            transition = defaultTransition;
        }
        // Cloning means the shared default AutoTransition, or a transition the caller reuses, is
        // never the instance that captures values for this run.
        Transition clone = transition.clone();
        ArrayList arrayList2 = (ArrayList) getRunningTransitions().get(view);
        if (arrayList2 != null && arrayList2.size() > 0) {
            for (Transition running : (ArrayList<Transition>) arrayList2) {
                running.pause(view);
            }
        }
        if (clone != null) {
            clone.captureValues(view, true);
        }
        // Whatever is stored under this view tag is handed to BehaviorUtils.release, and the tag
        // is cleared before the new listener is attached.
        BehaviorUtils.release(view.getTag(2131363203));
        view.setTag(2131363203, null);
        if (clone != null) {
            AttachListener attachListener = new AttachListener();
            attachListener.transition = clone;
            attachListener.view = view;
            view.addOnAttachStateChangeListener(attachListener);
            view.getViewTreeObserver().addOnPreDrawListener(attachListener);
        }
    }

    /**
     * The table is held only through a WeakReference; once it has been collected, a new empty one
     * is created and stored for this thread.
     */
    public static V.f_2 getRunningTransitions() {
        V.f_2 fVar;
        ThreadLocal<WeakReference<V.f_2>> threadLocal = runningTransitions;
        WeakReference<V.f_2> weakReference2 = threadLocal.get();
        if (weakReference2 != null && (fVar = weakReference2.get()) != null) {
            return fVar;
        }
        V.f_2 fVar2 = new V.f_2();
        threadLocal.set(new WeakReference<>(fVar2));
        return fVar2;
    }
}
