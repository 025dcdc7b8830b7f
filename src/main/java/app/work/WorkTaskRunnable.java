/*
 * Packs several unrelated deferred actions into one Runnable: the constructor stores up to four
 * objects and a kind number, and run switches on kind, casts the objects and performs the matching
 * action. The actions cover saving worker progress in the work database, starting an animator,
 * passing a request to a processor or renderer, running a pooled job, applying and sending an
 * analytics change set, answering a fetch from cache or over the channel, and opening a submenu.
 * Callers must pass objects of the exact types each case casts to, or run throws
 * ClassCastException.
 */
package app.work;

import android.animation.ValueAnimator;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.p0_2;
import androidx.core.view.t0;
import androidx.core.view.y0_2;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.adapter.WrappedAdapter;
import app.dispatch.Event;
import app.pagecache.PageEntry;
import app.pagecache.PageRef;
import app.pagecache.PageRefDao;
import app.support.ProgressStore;
import app.ui.screens.Holder;
import client.AnalyticsClient;
import kotlin.Result;
import kotlinx.coroutines.channels.Channel;
import connection.ChannelState;
import connection.PendingRequest;
import connection.Responder;
import core.ChangeSet;
import core.CompletionListener;
import core.Engine;
import core.Repository;
import core.Scheduler;
import core.Subject;
import core.UpdateCallback;
import futures.Completer;
import helpers.ErrorReporter;
import logging.DebugLog;
import menu.MenuAdapter;
import menu.MenuHelper;
import menu.MenuPresenter;
import nodes.Changes;
import nodes.Snapshot;
import ops.Removal;
import pipeline.Attributes;
import pipeline.Controller;
import pipeline.Group;
import pipeline.Job;
import pipeline.Pool;
import pipeline.Processor;
import pipeline.Renderer;
import queries.Lookup;
import specs.Fingerprint;
import threading.CallbackExecutor;
import transactions.Record;
import transactions.Transaction;
import okhttp3.Request;
import transport.Response;
import workcore.Logger;
import workcore.ProgressData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class WorkTaskRunnable implements Runnable {
    /**
     * Values 0 to 7 each select their own case in run; any other value takes the menu branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The object the action works on: the updater, animator, processor, holder, controller, pool,
     * client, repository or adapter, depending on kind.
     */
    public final Object owner;

    /**
     * The arguments are stored as given; their types are checked only by the casts in run.
     */
    public WorkTaskRunnable(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Persists the reported progress while the work spec is still running.
                Completer completer = (Completer) third;
                // In this case first is the work spec UUID, second the progress data and third the
                // completer that the caller waits on.
                UUID id = (UUID) first;
                String idString = id.toString();
                Logger logger = Logger.get();
                String tag = WorkProgressUpdater.TAG;
                String idText = String.valueOf(id);
                ProgressData progress = (ProgressData) this.second;
                logger.debug(tag, "Updating progress for " + idText + " (" + progress + ")");
                WorkProgressUpdater updater = (WorkProgressUpdater) owner;
                // Both locals refer to the same work database, and its transaction spans the spec
                // lookup, the progress insert and the completion.
                RoomDatabase database = updater.workDatabase;
                WorkDatabase workDatabase = updater.workDatabase;
                database.beginTransaction();
                try {
                    PageEntry workSpec = workDatabase.workSpecDao().getWorkSpec(idString);
                    // A missing spec is thrown as an error, and the catch below reports it through
                    // the completer.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only state 2, which the warning below calls RUNNING, stores the progress;
                    // any other state only logs, and the completer is still completed with null.
                    if (workSpec.state == 2) {
                        PageRef pageRef = new PageRef(idString, progress);
                        ProgressStore store = workDatabase.workProgressDao();
                        RoomDatabase db = (RoomDatabase) store.database;
                        // The progress store runs its own nested transaction; if insert throws,
                        // endTransaction runs without success, and the error reaches the outer
                        // catch.
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            ((PageRefDao) store.dao).insert(pageRef);
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } else {
                        Logger.get().warning(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + idString + ") is not in a RUNNING state.");
                    }
                    // The completer is completed inside the outer transaction, before that
                    // transaction is marked successful.
                    completer.complete(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable exception) {
                    // On failure the error is logged and handed to the completer, and the
                    // transaction is then ended without being marked successful; if the reporting
                    // itself throws, the transaction is ended before that throw propagates.
                    try {
                        Logger.get().error(tag, "Error updating Worker progress", exception);
                        completer.completeExceptionally(exception);
                    } catch (Throwable nested) {
                        workDatabase.endTransaction();
                        throw nested;
                    }
                }
                // Ends the outer transaction exactly once, both after success and after a handled
                // failure.
                workDatabase.endTransaction();
                return;
            case 1:
                // Dispatches the animation start, then starts the animator.
                y0_2 listener = (y0_2) second;
                p0_2 params = (p0_2) third;
                t0.h((View) first, listener, params);
                ((ValueAnimator) owner).start();
                return;
            // Passes the request, attributes and response unchanged to the processor held in
            // owner.
            case 2:
                ((Processor) owner).process((Request) first, (Attributes) second, (Response) third);
                return;
            case 3:
                // Here owner is a holder, and its renderer field receives the same request,
                // attributes and response.
                Renderer renderer = (Renderer) ((Holder) owner).renderer;
                Attributes attributes = (Attributes) second;
                Response response = (Response) third;
                renderer.render((Request) first, attributes, response);
                return;
            case 4:
                Controller controller = (Controller) owner;
                // The controller is flagged as attached before rendering, so the flag is already
                // set while render runs.
                controller.attached = true;
                Renderer renderer0 = controller.renderer;
                Attributes attrs = (Attributes) second;
                Response res = (Response) third;
                renderer0.render((Request) first, attrs, res);
                return;
            case 5:
                // Runs the job when nothing is pending; the executor is shut down once no jobs remain.
                synchronized ((Pool) owner) {
                    // The group in first gates the run: the job in second gets third as its
                    // argument only when the group has no pending items, and otherwise this run
                    // does nothing and the job stays in active.
                    if (((Group) first).pending == 0) {
                        try {
                            ((Job) second).execute(third);
                        } finally {
                            ((Pool) owner).active.remove((Job) second);
                            // The finally removes the job even if execute throws; removing the
                            // last active job shuts the executor down and clears the reference,
                            // all while the pool's lock is held.
                            if (((Pool) owner).active.isEmpty()) {
                                ((Pool) owner).executor.shutdown();
                                ((Pool) owner).executor = null;
                            }
                        }
                    }
                }
                return;
            case 6:
                // Applies the change set locally and sends it over the channel.
                AnalyticsClient client = (AnalyticsClient) owner;
                Repository repository = client.repository;
                // In this case first is the change set, second the transaction whose record gets
                // finished, and third the raw values that are sent over the channel.
                Record record = (Record) ((Transaction) second).record;
                DebugLog log = repository.log;
                boolean logEnabled = log.isEnabled();
                Subject subject = client.subject;
                if (logEnabled) {
                    log.log("update: " + subject, null);
                }
                DebugLog changeLog = repository.changeLog;
                boolean changeLogEnabled = changeLog.isEnabled();
                Map values = (Map) third;
                if (changeLogEnabled) {
                    changeLog.log("update: " + subject + " " + values, null);
                }
                ChangeSet changeSet = (ChangeSet) first;
                // An empty change set skips the local apply, the send and the notifications, and
                // finishes the record at once.
                if (changeSet.entries.isEmpty()) {
                    if (log.isEnabled()) {
                        log.log("update called with no changes. No-op", null);
                    }
                    repository.finish(record, null, subject);
                } else {
                    HashMap map = ErrorReporter.snapshot(repository.store);
                    ChangeSet merged = ErrorReporter.merge(changeSet, repository.engine, subject, map);
                    // The version is read before it is bumped, so this update carries the old
                    // value; for example, version 7 tags this update as 7 and leaves 8 for the
                    // next one.
                    long version = repository.version;
                    repository.version = 1L + version;
                    Engine engine = repository.engine;
                    engine.getClass();
                    Event event = new Event(engine, true, subject, changeSet, version, merged);
                    // The events the engine produces for this update are applied locally before
                    // the write is sent, so they take effect before any reply arrives.
                    repository.applyEvents((List) engine.dispatcher.dispatch(event));
                    // The callback gets the same version and record as the event, which ties the
                    // reply to this update.
                    repository.channel.send("m", subject.fields(), values, null,
                            new UpdateCallback(repository, subject, version, record, 0));
                    // Each changed key is translated against the subject and resolved to the path
                    // whose listeners are notified.
                    for (Map.Entry entry : (Iterable<Map.Entry>) changeSet.entries) {
                        repository.notifyChange(repository.resolve(subject.translate((Subject) entry.getKey())));
                    }
                }
                return;
            case 7:
                // Answers from the cached snapshot, otherwise requests the data over the channel.
                Repository repository0 = (Repository) owner;
                Engine engine0 = repository0.engine;
                // Here owner is the repository that serves the fetch, first the client whose
                // fingerprint identifies the query, and second the completion source the caller
                // waits on.
                AnalyticsClient client0 = (AnalyticsClient) first;
                Fingerprint fingerprint = client0.fingerprint();
                engine0.getClass();
                Lookup lookup = new Lookup(engine0, fingerprint, 6);
                Snapshot snapshot = (Snapshot) engine0.dispatcher.dispatch(lookup);

                Repository repository1 = client0.repository;
                Subject subjectCopy = client0.subject;
                TaskCompletionSource completion = (TaskCompletionSource) this.second;

                // A cached snapshot completes the caller at once with a new client and its
                // changes, and no request is sent.
                if (snapshot != null) {
                    AnalyticsClient newClient = new AnalyticsClient(repository1, subjectCopy);
                    Changes changes = Changes.from(snapshot);
                    completion.setResult(new Result(newClient, changes));
                } else {
                    Engine engine1 = repository0.engine;
                    Fingerprint f1 = client0.fingerprint();
                    engine1.getClass();
                    // Without a cached snapshot, a removal for this fingerprint is dispatched
                    // before the current local changes are read.
                    Removal removal = new Removal(engine1, f1, 5);
                    engine1.dispatcher.dispatch(removal);

                    Engine engine2 = repository0.engine;
                    engine2.getClass();
                    AnalyticsClient client1 = new AnalyticsClient(repository1, subjectCopy);
                    Fingerprint f2 = client0.fingerprint();
                    Changes changes = (Changes) engine2.dispatcher.lookup(f2).changes;
                    Result result = new Result(client1, changes);

                    boolean hasChanges = !changes.entries.isEmpty();
                    Scheduler scheduler = repository0.scheduler;

                    // When local changes exist, a task that holds the completion source and this
                    // local result is scheduled on the timer's executor to run after 3000 ms.
                    if (hasChanges) {
                        com.facebook.appevents.a_2 delayed = new com.facebook.appevents.a_2(completion, result, 23);
                        scheduler.getClass();
                        scheduler.timer.executor.schedule(delayed, 3000L, TimeUnit.MILLISECONDS);
                    }

                    Channel channel = repository0.channel;
                    ArrayList fields = subjectCopy.fields();
                    HashMap properties = client0.fingerprint().properties.asMap();

                    channel.getClass();
                    TaskCompletionSource source = new TaskCompletionSource();
                    // Request ids come from a counter on the channel; the current value is used
                    // and the counter moves on, so nextId 12 gives this request id 12 and leaves
                    // 13.
                    long requestId = channel.nextId;
                    channel.nextId = 1L + requestId;

                    // The payload pairs key p with the subject's fields and key q with the
                    // fingerprint's properties.
                    HashMap payload = new HashMap();
                    payload.put("p", io.ktor.utils.io.internal.o_2.A(fields));
                    payload.put("q", properties);

                    Responder responder = new Responder(source);
                    PendingRequest pending = new PendingRequest(payload, responder);
                    // The request is registered as pending before any send, so a reply can find
                    // its responder; if the channel is not connected, it stays in the pending map
                    // unsent here.
                    channel.pending.put(requestId, pending);

                    if (channel.state == ChannelState.Connected) {
                        channel.sendRequest(requestId);
                    }
                    channel.flush();

                    Task task = source.getTask();
                    CallbackExecutor execSrc = scheduler.timer.executor;

                    AnalyticsClient origThis = (AnalyticsClient) first;
                    Repository origRepo = (Repository) third;
                    TaskCompletionSource origCompletion = (TaskCompletionSource) this.second;

                    // When the request task completes, CompletionListener runs on the timer
                    // executor with this runnable, the caller's completion source, the local
                    // result, the client and the repository taken from third.
                    task.addOnCompleteListener(execSrc, new CompletionListener(this, origCompletion, result, origThis, origRepo));
                }
                return;
            default:
                // Closes the previous menu, then opens the submenu of the given item.
                MenuHelper helper = (MenuHelper) first;
                // When a helper is given, its presenter is hidden while the adapter is muted, and
                // the adapter is unmuted right after the hide call.
                if (helper != null) {
                    WrappedAdapter adapter = (WrappedAdapter) owner;
                    ((MenuAdapter) adapter.wrapped).muted = true;
                    helper.presenter.updateVisibility(false);
                    ((MenuAdapter) adapter.wrapped).muted = false;
                }
                MenuItem item = (MenuItem) this.second;
                // The submenu opens only for an enabled item that has one; otherwise this run only
                // closes the previous menu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuPresenter) third).showSubMenu(item, null, 4);
                }
                return;
        }
    }

    /**
     * Shortcut for kind 1 that puts the view, listener, params and animator in the slots that case
     * reads.
     */
    public WorkTaskRunnable(View first, y0_2 second, p0_2 third, ValueAnimator owner) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
    }
}
