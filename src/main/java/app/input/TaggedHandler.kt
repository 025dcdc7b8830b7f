package app.input

import analytics.EventReceiver
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ImageCaptureException
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.W_2
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import appcore.CoreApp
import appcore.checkNotDeleted
import appcore.context
import appcore.persistenceKey
import asyncqueue.Listener
import asyncqueue.TaskQueue
import asyncqueue.TimerKind
import auth.CustomTokenFailure
import auth.CustomTokenSuccess
import auth.LoginError
import auth.LoginSuccess
import auth.SignUpError
import auth.SignUpResult
import auth.SignUpSuccess
import builders.InstallationEntryBuilder
import cache.EntryQuery
import cache.EntrySource
import callbacks.TaggedListener
import capture.CaptureCallbacks
import com.calvitra.android.data.model.CoTravelerInfo as CoTravelerApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.internal.zzbr
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import completion.ResultSink
import completion.complete
import completion.fail
import connectivity.ConnectivityReceiver
import connectivity.ForegroundTracker
import connectivity.NetworkStatus
import connectivity.TrimCallbacks
import coreutil.Conditions
import frames.Sink
import crashreports.ReportController
import dbutil.QueryRunner
import dbutil.c
import descriptors.MemberSignature
import encoding.FieldSpec
import enhancement.FunctionBuilder
import enhancement.FunctionInfo
import enhancement.TypeInfo
import entries.StoredEntry
import firebaseapp.AppHandle
import flows.FixedState
import flows.ReadableState
import frames.ImageFrame
import frames.RequestCancelledException
import frames.SurfaceResult
import frames.TaggedImageFrame
import futures.ResultCallback
import futures.Transforms
import glideutil.ThreadAssertions
import helpers.Shared
import holders.Ref
import imageinfo.CaptureImageInfo
import insets.InsetsCallback
import insets.Padding
import installations.InstallationEntry
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import app.log2.ErrorLogger as AppLog
import logsupport.Assert
import logsupport.Logger
import mapping.Mapper
import monitors.LifecycleAdapter
import monitors.LifecycleRemovalListener
import monitors.ManagerFactory
import monitors.MonitorHost
import monitors.TaggedNetworkCallback
import naming.SymbolName
import org.json.JSONException
import org.json.JSONObject
import outcomes.Failure
import outcomes.Success
import outcomes.UserIdProvider
import parsing.EntryParser
import pipeline.CaptureListeners
import pipeline.CaptureRequestHolder
import pipeline.CaptureState
import pipeline.PendingCapture
import pipeline.SiteKeyRegistry
import prefstore.PreferenceStore
import queue.QueuedItem
import readers.FrameAvailableListener
import readers.FrameReader
import readers.FrameTags
import registry.SignatureRegistry
import results.TimestampedResult
import roomsupport.TaggedStatementAdapter
import runnables.TaggedRunnable
import saving.SaveScope
import saving.StateSaver
import scheduling.BackfillScheduler
import scheduling.BackfillTimings
import settings.AppSettings
import startup.StartupStep
import threading.Threads
import treenodes.ChildTreeNode
import visitors.MethodSignatureVisitor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.annotation.Annotation
import java.nio.charset.Charset
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/** Multi-role helper; [kind] selects the role and what [primary] and [secondary] hold. */
@Suppress("UnusedDeclaration", "UNCHECKED_CAST")
class TaggedHandler : ResultCallback<Any?>, FrameReader, EntrySource, StateSaver, BackfillScheduler,
    Continuation<Any?, Any?>, OnApplyWindowInsetsListener, ValueEventListener, SuccessContinuation<Any?, Any?> {
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    constructor(kind: Int, secondary: Any?, primary: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(store: PreferenceStore) {
        kind = 11
        primary = store
        secondary = FixedState(false, 1)
    }

    constructor(db: RoomDatabase, kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = db
                secondary = TaggedStatementAdapter(db, 6)
            }
            else -> {
                primary = db
                secondary = TaggedStatementAdapter(db, 0)
            }
        }
    }

    constructor(factory: ManagerFactory) {
        kind = 3
        primary = HashMap<Lifecycle, RequestManager>()
        secondary = factory
    }

    constructor(app: AppHandle, executor: Executor, scheduledExecutor: ScheduledExecutorService) {
        kind = 18
        Preconditions.checkNotNull(app)
        primary = executor
        secondary = scheduledExecutor
    }

    constructor(context: Context) {
        kind = 19
        secondary = ArrayList<Listener>()
        Assert.hardAssert(context != null, "Context must be non-null")
        primary = context
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
        val application = context.applicationContext as Application
        val inForeground = AtomicBoolean()
        application.registerActivityLifecycleCallbacks(ForegroundTracker(this, inForeground))
        application.registerComponentCallbacks(TrimCallbacks(inForeground))
        if (Build.VERSION.SDK_INT >= 24 && connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(TaggedNetworkCallback(this, 2))
        } else {
            context.registerReceiver(
                ConnectivityReceiver(this, 0),
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }
    }

    constructor(view: View) {
        kind = 0
        primary = view
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.SoftwareKeyboardControllerCompat(view)
        }
    }

    constructor(host: MonitorHost) {
        kind = 6
        primary = host
    }

    constructor(app: CoreApp) {
        kind = 26
        secondary = app
    }

    constructor(callbacks: CaptureCallbacks, first: HashMap<Any?, Any?>, second: HashMap<Any?, Any?>) {
        kind = 23
        primary = callbacks
        secondary = first
    }

    constructor(name: String) {
        kind = 5
        secondary = null
        primary = name
    }

    constructor(items: List<Any?>) {
        kind = 10
        primary = items
        secondary = emptySet<Any?>()
    }

    constructor(signatureRegistry: SignatureRegistry, className: String) {
        kind = 22
        secondary = signatureRegistry
        primary = className
    }

    constructor(sink: ResultSink) {
        kind = 12
        primary = sink
        secondary = Transforms.IDENTITY
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                primary = W_2<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    /**
     * Returns true when no prerequisite of the given work spec has a state other than 2, and also
     * when it has no dependency rows at all, because COUNT(*) over zero rows is 0. For example,
     * two prerequisites with states 2 and 0 give a count of 1, so the query yields 0 and the
     * method returns false.
     */
    fun isPastieWork(workSpecId: String?): Boolean {
        val sql =
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        val realStatement = RoomSQLiteQuery.c(1, sql)

        // A null id binds SQL NULL. Since work_spec_id=NULL matches no row, the count is 0 and the
        // result is true.
        if (null == workSpecId) realStatement.bindNull(1) else realStatement.bindString(1, workSpecId)

        val db = primary as RoomDatabase
        // Room rejects this blocking query if the calling thread is inside a suspending
        // transaction, so this runs before the cursor is opened.
        db.assertNotSuspendingTransaction()

        val cursor = QueryRunner.query(db, realStatement, false)

        try {
            // A COUNT query normally returns one row. The false branch only covers a cursor with
            // no rows.
            return if (cursor.moveToFirst()) {
                cursor.getInt(0) != 0
            } else {
                false
            }
        } finally {
            // The cursor is closed and the statement released in finally, so both happen even if
            // reading the column throws.
            cursor.close()
            realStatement.release()
        }
    }

    /**
     * Serialises the entry to JSON and writes it to a temporary file in the files directory, then
     * renames it onto dataFile(). The file at that path is therefore replaced as a whole rather
     * than rewritten in place. readInstallation reads the same keys back.
     */
    fun writeInstallation(persistedInstallationEntry: InstallationEntry) {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("Fid", persistedInstallationEntry.fid)
            // Status is stored as an ordinal number. readInstallation turns it back into a value
            // by indexing Shared.statusValues(5).
            jSONObject.put("Status", Shared.statusOrdinal(persistedInstallationEntry.status))
            jSONObject.put("AuthToken", persistedInstallationEntry.authToken)
            jSONObject.put("RefreshToken", persistedInstallationEntry.refreshToken)
            jSONObject.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs)
            jSONObject.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs)
            jSONObject.put("FisError", persistedInstallationEntry.fisError)
            val app = secondary as CoreApp
            // The CoreApp must not be deleted before its context is used to locate filesDir.
            app.checkNotDeleted()
            // The temporary file is created in the same directory as the target, so the rename
            // below stays within one directory.
            val createTempFile = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                app.context.filesDir
            )
            val fileOutputStream = FileOutputStream(createTempFile)
            try {
                fileOutputStream.write(jSONObject.toString().toByteArray(Charset.forName("UTF-8")))
            } finally {
                fileOutputStream.close()
            }
            // A failed rename throws IOException. The catch below absorbs it, so the caller gets
            // no error and the previous file, if any, stays in place.
            if (!createTempFile.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e2: IOException) {
        }
    }

    override fun getSurface(): Surface? = (primary as FrameReader).getSurface()

    /**
     * Returns false when there is no active network, as well as when one exists but is not
     * connected.
     */
    fun isOnline(): Boolean {
        val activeNetworkInfo =
            ((primary as Context).getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun isCurrentUser(travelerId: String): Boolean {
        // The !! requires a resolvable user id. With no id from the provider and no signed-in
        // user, this throws instead of returning false.
        return travelerId == getCurrentUid()!!
    }

    /**
     * Every acquired frame passes through wrap, which consumes the pending capture request. A
     * second non-null frame arriving before a new request is set fails wrap's state check.
     */
    override fun acquireNextFrame(): ImageFrame? = wrap((primary as FrameReader).acquireNextFrame())

    /** Reads the "adminReadAll" claim from the current user's ID token. */
    suspend fun deleteAllDataAdmin(): Boolean {
        // getIdToken(false) reuses the cached token unless it has expired. No signed-in user gives
        // a null result and therefore false.
        val tokenResult = (primary as FirebaseAuth).currentUser?.getIdToken(false)?.await()
        val claim = tokenResult?.claims?.get("adminReadAll")
        // A missing claim, or one that is not a Boolean, counts as false.
        return (claim as? Boolean) ?: false
    }

    fun handleAnalyticsEvent(i: Int, bundle: Bundle) {
        val message: String =
            String.format(
                Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s",
                i,
                bundle
            )
        // Level 2 is Log.VERBOSE, so the message is only logged when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val string = bundle.getString("name")
        // Events without a "name" string are ignored entirely.
        if (string != null) {
            // A missing "params" bundle is replaced by an empty one. Its "_o" is then null, so the
            // event goes to the secondary receiver.
            val params = bundle.getBundle("params") ?: Bundle()

            val stringExtra = params.getString("_o")
            // Only events whose "_o" extra is exactly "clx" go to the primary receiver. All others
            // go to the secondary one, and a null receiver silently drops the event.
            val receiver = if ("clx" == stringExtra) primary as EventReceiver? else secondary as EventReceiver?

            receiver?.onEvent(params, string)
        }
    }

    /**
     * Returns null when the query has no group. Otherwise it parses every JSON string saved under
     * that group's key, and an absent key gives an empty list. The list follows the iteration
     * order of the stored set.
     */
    override suspend fun load(query: EntryQuery): List<StoredEntry>? {
        val group = query.group ?: return null
        val store = primary as PreferenceStore
        // The preferences object is held lazily. Reading value creates it on first use.
        val preferences = (store.preferences as Lazy<*>).value as SharedPreferences
        val saved: Set<String> = preferences.getStringSet(PreferenceStore.keyFor(group), null) ?: emptySet()
        val list = ArrayList<StoredEntry>()
        for (raw in saved) {
            // A malformed JSON string throws JSONException out of this method. Entries the parser
            // maps to null are skipped.
            val entry = (store.parser as EntryParser).parse(JSONObject(raw))
            if (entry != null) {
                list.add(entry)
            }
        }
        return list
    }

    /**
     * This is a singly linked FIFO: primary is the head and secondary the tail. Taking the last
     * item clears the tail too, which keeps the invariant that head and tail are either both null
     * or both set. For example, with a queue A→B, the first poll returns A and leaves head=tail=B,
     * and the second returns B and leaves both null.
     */
    @Synchronized
    fun poll(): QueuedItem? {
        val head = primary as QueuedItem?
        if (head != null) {
            primary = head.next
            if (primary == null) {
                secondary = null
            }
        }
        return head
    }

    @Synchronized
    @Throws(InterruptedException::class)
    fun awaitNext(): QueuedItem? {
        // The wait happens only once and for at most 1000 ms. If nothing is enqueued in that time,
        // or the wakeup is spurious, the following poll returns null.
        if (primary as QueuedItem? == null) {
            (this as java.lang.Object).wait(1000)
        }
        return poll()
    }

    fun notifyReachability(z: Boolean) {
        // The loop holds the listener list's monitor, so any code that synchronizes on the same
        // list cannot change it mid-iteration.
        synchronized(secondary as ArrayList<Listener>) {
            for (listener in secondary as ArrayList<Listener>) {
                listener.accept(if (z) NetworkStatus.REACHABLE else NetworkStatus.UNREACHABLE)
            }
        }
    }

    /**
     * Reachability is only pushed when the device is online on foregrounding. An offline state at
     * that moment notifies nobody.
     */
    fun onAppForeground() {
        Logger.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        if (isOnline()) {
            notifyReachability(true)
        }
    }

    /**
     * Reads the whole data file in 16 KiB chunks. A missing or unreadable file and invalid JSON
     * both fall back to an empty object, so every field then takes its default: null strings,
     * status ordinal 0 and zero times.
     */
    fun readInstallation(): InstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        val persistedInstallationEntry: JSONObject = try {
            FileInputStream(dataFile()).use {
                while (true) {
                    val read: Int = it.read(bArr, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(bArr, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e2: JSONException) {
            JSONObject()
        }

        val optString = persistedInstallationEntry.optString("Fid", null)
        val optInt = persistedInstallationEntry.optInt("Status", 0)
        val optString2 = persistedInstallationEntry.optString("AuthToken", null)
        val optString3 = persistedInstallationEntry.optString("RefreshToken", null)
        val optLong = persistedInstallationEntry.optLong("TokenCreationEpochInSecs", 0)
        val optLong2 = persistedInstallationEntry.optLong("ExpiresInSecs", 0)
        val optString4 = persistedInstallationEntry.optString("FisError", null)
        val builder = InstallationEntryBuilder()
        // These defaults are set before the parsed values and are then overwritten by them just
        // below.
        builder.tokenCreationEpochInSecs = 0L
        builder.setStatus(1)
        builder.expiresInSecs = 0L
        builder.fid = optString
        // The stored ordinal indexes the status array directly. A Status value outside that
        // array's range throws ArrayIndexOutOfBoundsException.
        builder.setStatus(Shared.statusValues(5)[optInt])
        builder.authToken = optString2
        builder.refreshToken = optString3
        builder.tokenCreationEpochInSecs = optLong
        builder.expiresInSecs = optLong2
        builder.fisError = optString4
        return builder.build()
    }

    /**
     * Any exception from the reset request is logged and returned as Result.failure, so callers
     * inspect the Result instead of catching.
     */
    suspend fun sendPasswordResetEmail(email: String): Result<Unit> {
        return try {
            (primary as FirebaseAuth).sendPasswordResetEmail(email).await()
            Result.success(Unit)
        } catch (exception: Exception) {
            AppLog.instance.error(exception, "Error sending password reset link")
            Result.failure(exception)
        }
    }

    /**
     * Returns CustomTokenSuccess carrying the user's email, which may be null. A null user or any
     * exception gives the shared CustomTokenFailure object.
     */
    suspend fun signInWithCustomToken(token: String): Any {
        val failure = CustomTokenFailure
        try {
            val firebaseAuth = primary as FirebaseAuth
            val authResult = firebaseAuth.signInWithCustomToken(token).await()
            val user = authResult.user
            return if (user != null) {
                CustomTokenSuccess(user.email)
            } else {
                failure
            }
        } catch (exception: Exception) {
            AppLog.instance.error(exception, "Custom token sign in failed")
            return failure
        }
    }

    /**
     * A completed sign-in without a user, and any exception other than the two mapped below,
     * yields LoginError.UNKNOWN.
     */
    suspend fun signInWithEmail(email: String, password: String): Any {
        var error = LoginError.UNKNOWN
        try {
            val firebaseAuth = primary as FirebaseAuth
            val authResult = firebaseAuth.signInWithEmailAndPassword(email, password).await()
            if (authResult.user != null) {
                return LoginSuccess
            }
            return error
        } catch (exception: Exception) {
            if (exception is FirebaseAuthInvalidUserException) {
                error = LoginError.INVALID_USER
            } else if (exception is FirebaseAuthInvalidCredentialsException) {
                error = LoginError.INVALID_CREDENTIALS
            }
            return error
        }
    }

    /**
     * Writes one traveler's data at
     * <uid>/applications/<applicationId>/coTravelersApplicationData/<travelerId>. The user id
     * comes from another TaggedHandler held in primary.
     */
    suspend fun saveCoTravelerData(
        applicationId: String,
        travelerId: String,
        data: CoTravelerApplication,
        isReplace: Boolean
    ): Any {
        val userUid = (primary as TaggedHandler).getCurrentUid()
        val databaseRef = (secondary as FirebaseDatabase).reference
        // Without a user id nothing is written and Failure(null) is returned.
        if (userUid == null) {
            return Failure(null)
        }
        val coTravelers = databaseRef.child(userUid).child("applications").child(applicationId)
            .child("coTravelersApplicationData")
        // Replace mode overwrites the whole traveler node with setValue. Otherwise updateChildren
        // changes only the keys present in data.toMap() and leaves the others as they are.
        val task = if (isReplace) {
            coTravelers.child(travelerId).setValue(data)
        } else {
            coTravelers.child(travelerId).updateChildren(data.toMap())
        }
        // await throws when the write task fails, so such a failure reaches the caller as an
        // exception rather than as the Failure returned below.
        task.await()
        if (task.isSuccessful) {
            return Success(Unit)
        }
        return Failure(null)
    }

    fun visitMethod(name: SymbolName, desc: String): MethodSignatureVisitor {
        // The key is the name directly followed by the descriptor, for example "run" with "(I)V"
        // gives "run(I)V".
        val signature = MemberSignature(name.asString() + desc)
        return MethodSignatureVisitor(this, signature)
    }

    fun setQuestion(annotation: Annotation) {
        // The annotation map is created on first use. Because it is keyed by annotation type, a
        // second annotation of the same type replaces the first.
        if (secondary as HashMap<*, *>? == null) {
            secondary = HashMap<Class<out Annotation>, Annotation>()
        }
        (secondary as HashMap<Class<out Annotation>, Annotation>)[annotation.annotationType() as Class<out Annotation>] = annotation
    }

    /**
     * Returns the FixedState built in the PreferenceStore constructor.
     */
    override fun loadingState(): ReadableState = secondary as FixedState

    /**
     * Collects the String values of the snapshot's direct children, skipping any non-String value.
     * It drops those equal to the id held in secondary and sends the rest as Success. For example,
     * child values "a", "b" and 5 with secondary "b" send ["a"].
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val values = ArrayList<String>()
        for (child in snapshot.children) {
            val value = child.value
            val id: String? = if (value is String) value else null
            if (id != null) {
                values.add(id)
            }
        }
        val others = ArrayList<String>()
        for (id in values) {
            if (id != secondary as String?) {
                others.add(id)
            }
        }
        (primary as ProducerScope<Any?>).trySend(Success(others))
    }

    override fun acquireLatestFrame(): ImageFrame? = wrap((primary as FrameReader).acquireLatestFrame())

    override fun close() {
        (primary as FrameReader).close()
    }

    override fun getFrameFormat(): Int = (primary as FrameReader).getFrameFormat()

    override fun onCancelled(error: DatabaseError) {
        (primary as ProducerScope<Any?>).trySend(Failure(null))
    }

    override fun clearListener() {
        (primary as FrameReader).clearListener()
    }

    /**
     * save and restore delegate to the functions in primary and secondary respectively, so both
     * slots must hold matching function values.
     */
    override fun save(scope: SaveScope, value: Any?): Any? =
        (primary as (SaveScope, Any?) -> Any?).invoke(scope, value)

    override fun getHeight(): Int = (primary as FrameReader).getHeight()

    override fun getWidth(): Int = (primary as FrameReader).getWidth()

    /**
     * Copies the annotation map into an unmodifiable snapshot, so later setQuestion calls do not
     * change a FieldSpec already built. With no annotations added, an empty map is used.
     */
    fun matches(): FieldSpec {
        val map: Map<Class<out Annotation>, Annotation> =
            if (null == (secondary as HashMap<*, *>?)) {
                Collections.emptyMap()
            } else {
                Collections.unmodifiableMap(HashMap(secondary as HashMap<Class<out Annotation>, Annotation>))
            }

        return FieldSpec(primary as String, map)
    }

    override fun getMaxFrames(): Int = (primary as FrameReader).getMaxFrames()

    fun execute() {}

    override fun restore(value: Any?): Any? = (secondary as (Any?) -> Any?).invoke(value)

    /** Tags the frame with the pending request and clears it. */
    fun wrap(frame: ImageFrame?): TaggedImageFrame? {
        if (frame == null) {
            return null
        }
        // Throws if no capture request is pending, meaning a frame arrived without a matching
        // request.
        Conditions.checkState("Pending request should not be null", secondary as PendingCapture? != null)
        val pending = secondary as PendingCapture
        // Only the first of the request's tag values is attached to the frame.
        val pair = Pair(pending.tagKey, pending.tagValues[0])
        val map = ArrayMap<String, Any?>()
        map[pair.first as String] = pair.second
        val tags = FrameTags(map)
        // Clearing the request means each pending request tags exactly one frame.
        secondary = null
        return TaggedImageFrame(
            frame,
            Size(frame.width, frame.height),
            CaptureImageInfo(TimestampedResult(null, tags, frame.imageInfo.timestamp))
        )
    }

    /**
     * A completed call without a user yields SignUpError.UNKNOWN, as does any exception not mapped
     * below.
     */
    suspend fun createAccount(email: String, password: String): SignUpResult {
        var result: SignUpResult = SignUpError.UNKNOWN
        try {
            val firebaseAuth = primary as FirebaseAuth
            val authResult = firebaseAuth.createUserWithEmailAndPassword(email, password).await()
            if (authResult.user != null) {
                result = SignUpSuccess
            }
            return result
        } catch (exception: Exception) {
            // The weak-password case is tested first. In Firebase it is a subtype of the
            // invalid-credentials exception, so the other order would report it as
            // INVALID_CREDENTIALS.
            if (exception is FirebaseAuthWeakPasswordException) {
                result = SignUpError.WEAK_PASSWORD
            } else if (exception is FirebaseAuthInvalidCredentialsException) {
                result = SignUpError.INVALID_CREDENTIALS
            } else if (exception is FirebaseAuthUserCollisionException) {
                result = SignUpError.EMAIL_IN_USE
            }
            return result
        }
    }

    suspend fun removeCoTravelerData(applicationId: String): Any {
        val userUid = (primary as TaggedHandler).getCurrentUid()
        val databaseRef = (secondary as FirebaseDatabase).reference
        if (userUid == null) {
            return Failure(null)
        }
        // This removes the whole coTravelersApplicationData node of the application, that is,
        // every traveler under it, not just one.
        val task = databaseRef.child(userUid).child("applications").child(applicationId)
            .child("coTravelersApplicationData").removeValue()
        task.await()
        if (task.isSuccessful) {
            return Success(Unit)
        }
        return Failure(null)
    }

    /**
     * Appends at the tail. An empty queue, signalled by a null tail, needs a null head as well,
     * otherwise the linked list is inconsistent and an IllegalStateException is thrown.
     */
    @Synchronized
    fun enqueue(item: QueuedItem) {
        val tail = secondary as QueuedItem?
        if (tail != null) {
            tail.next = item
            secondary = item
        } else {
            if (primary as QueuedItem? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            secondary = item
            primary = item
        }
        (this as java.lang.Object).notifyAll()
    }

    /**
     * The role is chosen by kind. Kind 4 expects only cancellation and reports the surface with
     * result code 1. Kind 7 reports a capture error unless the capture was aborted. Every other
     * kind forwards the exception to the ResultSink in primary.
     */
    override fun onFailure(exception: Throwable) {
        when (kind) {
            4 -> {
                val cancelled = exception is RequestCancelledException
                Conditions.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$exception",
                    cancelled
                )
                (primary as Sink).accept(SurfaceResult(1, secondary as Surface))
            }
            7 -> {
                // An aborted capture is neither reported nor marked done here.
                if (!(((primary as Ref).value as CaptureState).aborted)) {
                    val holder = secondary as CaptureRequestHolder
                    // ImageCaptureException is passed on unchanged. Any other throwable is wrapped
                    // with the message "Failed to submit capture request".
                    if (exception is ImageCaptureException) {
                        val callbacks = holder.callbacks
                        // The error consumer must be called on the main thread.
                        Threads.checkMainThread()
                        (callbacks.listeners as CaptureListeners).errorConsumer.accept(exception)
                    } else {
                        val callbacks = holder.callbacks
                        val error = ImageCaptureException("Failed to submit capture request", exception)
                        Threads.checkMainThread()
                        (callbacks.listeners as CaptureListeners).errorConsumer.accept(error)
                    }
                    // The request is marked done after the error is delivered, on both branches.
                    holder.request.markDone()
                }
            }
            else -> (primary as ResultSink).fail(exception)
        }
    }

    /**
     * Mirrors onFailure. Kind 4 reports the surface with result code 0, and kind 7 only marks the
     * request done. Other kinds map the result with the Mapper in secondary, and a mapper that
     * throws fails the sink instead of letting the exception escape.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> (primary as Sink).accept(SurfaceResult(0, secondary as Surface))
            7 -> (secondary as CaptureRequestHolder).request.markDone()
            else -> {
                val sink = primary as ResultSink
                try {
                    sink.complete((secondary as Mapper).apply(result))
                } catch (e: Throwable) {
                    sink.fail(e)
                }
            }
        }
    }

    /**
     * Runs the builder block, then records the resulting return and parameter type infos under
     * "<owner>.<name><descriptor>", with the owner taken from primary. For example, owner "a/B",
     * name "get", parameters "I" and "java/lang/String" and return "V" give the key
     * "a/B.get(ILjava/lang/String;)V".
     */
    fun isEmpty(method: String, f: (FunctionBuilder) -> Unit) {
        val signatures = (secondary as SignatureRegistry).signatures as LinkedHashMap<String, FunctionInfo>
        val builder = FunctionBuilder(method, this)
        f(builder)
        val parameters = builder.parameters
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.returnType.first as String
        val name = builder.name
        // Type names one character long are kept as is. Longer names are written as L<name>; in
        // the descriptor.
        val jvmDescriptor = name + "(" +
            parameterTypes.joinToString(separator = "") { if (it.length > 1) "L$it;" else it } +
            ")" + (if (returnType.length > 1) "L$returnType;" else returnType)
        val internalName = primary as String
        val key = "$internalName.$jvmDescriptor"
        val returnInfo = builder.returnType.second as TypeInfo
        // An existing entry with the same key is replaced.
        signatures[key] = FunctionInfo(returnInfo, parameters.map { it.second as TypeInfo })
    }

    /**
     * The file is resolved lazily with a second check inside the lock, so concurrent first callers
     * build it only once. The name includes the app's persistenceKey, so each CoreApp gets its own
     * file.
     */
    fun dataFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as CoreApp
                    app.checkNotDeleted()
                    val filesDir = app.context.filesDir
                    val byName = "PersistedInstallation." + (secondary as CoreApp).persistenceKey() + ".json"
                    primary = File(filesDir, byName)
                }
            }
        }
        return primary as File
    }

    /**
     * Returns the ids of work specs that depend on the given prerequisite. A null id binds NULL,
     * which matches nothing and gives an empty list.
     */
    fun overrideExtras(prerequisiteId: String?): ArrayList<String> {
        val realStatement = RoomSQLiteQuery.c(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")

        if (null == prerequisiteId) {
            realStatement.bindNull(1)
        } else {
            realStatement.bindString(1, prerequisiteId)
        }

        val db = primary as RoomDatabase
        db.assertNotSuspendingTransaction()

        val cursor = QueryRunner.query(db, realStatement, false)
        try {
            // The list is presized from the cursor's row count.
            val arrayList = ArrayList<String>(cursor.count)

            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            realStatement.release()
        }
    }

    /**
     * The first call resolves the input method service through the lazy value created in the View
     * constructor.
     */
    fun currentFocus(): InputMethodManager =
        (secondary as Lazy<*>).value as InputMethodManager

    /**
     * Schedules a TaggedRunnable built with this handler and tag 22 on the queue in primary, under
     * the index backfill timer, after the initial backfill delay.
     */
    override fun start() {
        val delay = BackfillTimings.INITIAL_DELAY_MS
        val timerId = TimerKind.INDEX_BACKFILL
        val task = TaggedRunnable(this, 22)
        (primary as TaskQueue).schedule(timerId, delay, task)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // A fresh copy of the stored initial padding is passed each time. The callback can then
        // change it without altering the values kept in secondary, which later inset passes start
        // from again.
        val padding = Padding()
        val initial = secondary as Padding
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return (primary as InsetsCallback).onApply(view, insets, padding)
    }

    /**
     * Turns a site-key lookup task into a reCAPTCHA client task. A failed lookup becomes a failed
     * task carrying the original exception's message.
     */
    @Throws(ApiException::class, RecaptchaException::class)
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful) {
            return Tasks.forException<Any?>(
                zzbr(
                    Preconditions.checkNotNull(
                        Preconditions.checkNotNull(
                            task.exception
                        ).message
                    )
                )
            )
        }
        val zzafn = task.result as zzafn
        val zza = zzafn.zza()
        val tenant = primary as String
        if (zzah.zzc(zza)) {
            return Tasks.forException<Any?>(
                zzbr(
                    Shared.concat(
                        "No Recaptcha Enterprise siteKey configured for tenant/project ",
                        tenant
                    )
                )
            )
        }
        // The key is the fourth part only when the split yields exactly four parts. Any other
        // count gives null and the "Invalid siteKey format" failure below.
        val split = zzac.zza('/').zza(zza as CharSequence)
        val str = if (split.size != 4) {
            null
        } else {
            split[3]
        }
        if (TextUtils.isEmpty(str)) {
            return Tasks.forException<Any?>(
                Exception(
                    Shared.concat(
                        "Invalid siteKey format ",
                        zza
                    )
                )
            )
        }
        // Level 4 is Log.INFO.
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i(
                "RecaptchaHandler",
                "Successfully obtained site key for tenant $tenant"
            )
        }
        // The lookup result becomes the registry's config, and the client task is cached by
        // tenant, replacing any earlier client for that tenant.
        val registry = secondary as SiteKeyRegistry
        registry.config = zzafn
        val app = registry.app as CoreApp
        app.checkNotDeleted()
        val application = app.context as Application
        // The !! cannot fail here because an empty or null key has already returned above.
        val tasksClient: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, str!!)
        (registry.clients as HashMap<String, Any?>)[tenant] = tasksClient
        return tasksClient
    }

    /**
     * Keeps one RequestManager per Lifecycle in the map in primary, building a new one with the
     * factory only on a cache miss. Only a newly built manager is started here, and only when the
     * parent is visible. A cached one is returned unchanged.
     */
    fun getOrCreate(
        context: Context,
        glide: Glide,
        lifecycle: Lifecycle,
        childFragmentManager: FragmentManager,
        isParentVisible: Boolean
    ): RequestManager {
        ThreadAssertions.assertMainThread()
        ThreadAssertions.assertMainThread()

        val managers = primary as HashMap<Lifecycle, RequestManager>
        var mVar: RequestManager? = managers[lifecycle]

        if (null == mVar) {
            val h = LifecycleAdapter(lifecycle)

            val a = ChildTreeNode(this, childFragmentManager)

            mVar = (secondary as ManagerFactory).build(glide, h, a, context)
            managers[lifecycle] = mVar
            // A LifecycleRemovalListener holding this handler and the lifecycle is attached to the
            // adapter of each new manager.
            h.addListener(LifecycleRemovalListener(this, lifecycle))
            if (isParentVisible) {
                mVar.onStart()
            }
        }
        return mVar
    }

    /**
     * The caller's listener is wrapped in a TaggedListener built with this handler and tag 4
     * before being passed to the underlying reader.
     */
    override fun setListener(listener: FrameAvailableListener, executor: Executor) {
        val wrapped = TaggedListener(this, listener, 4)
        (primary as FrameReader).setListener(wrapped, executor)
    }

    /**
     * Returns the distinct tags of one work spec. A null id binds NULL and yields an empty list.
     */
    fun closestChars(workSpecId: String?): ArrayList<String> {
        val realStatement = RoomSQLiteQuery.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")

        if (null == workSpecId) {
            realStatement.bindNull(1)
        } else {
            realStatement.bindString(1, workSpecId)
        }

        val db = primary as RoomDatabase
        db.assertNotSuspendingTransaction()

        val cursor = QueryRunner.query(db, realStatement, false)

        try {
            val arrayList = ArrayList<String>(cursor.count)

            while (cursor.moveToNext()) arrayList.add(cursor.getString(0))
            return arrayList
        } finally {
            cursor.close()
            realStatement.release()
        }
    }

    /**
     * Returns the signed-in user's email, or null when nobody is signed in.
     */
    fun setChecked(): String? =
        (primary as FirebaseAuth).currentUser?.email

    /**
     * The UserIdProvider in secondary takes precedence. FirebaseAuth's current user is only
     * consulted when it returns null, and the result is null if both are absent.
     */
    fun getCurrentUid(): String? {
        var currentUid: String? = (secondary as UserIdProvider).userId()
        if (null == currentUid) {
            val currentUser = (primary as FirebaseAuth).currentUser
            currentUid = currentUser?.uid
        }
        return currentUid
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getUserId() function below.
     */
    @get:JvmName("userIdValue")
    val userId: String? get() = getCurrentUid()

    /**
     * These accessors all return getCurrentUid() unchanged.
     */
    fun getUserId(): String? = getCurrentUid()

    fun sessionId(): String? = getCurrentUid()

    fun currentUserId(): String? = getCurrentUid()

    fun userId(): String? = getCurrentUid()

    fun getPersonId(): String? = getCurrentUid()

    /** The key the user's database nodes sit under (the auth role). */
    fun getAuthToken(): String? = getCurrentUid()

    /**
     * Returns the same value as setChecked().
     */
    fun getEmail(): String? = setChecked()

    fun isEligible(travelerId: String): Boolean = isCurrentUser(travelerId)

    /**
     * Returns the current user's phone number, or null with no user or no number.
     */
    fun currentUserPhoneNumber(): String? =
        (primary as FirebaseAuth).currentUser?.phoneNumber

    /** The auth session this handler signs in with (the auth role). */
    val firebaseAuth: FirebaseAuth get() = primary as FirebaseAuth

    /** The messaging token the settings store keeps (the auth role's store). */
    suspend fun firebaseFcmToken(): String? =
        (secondary as app.checkout.models.SettingsStore).let { it.dataStore(it.context).data.first()[it.firebaseFcmToken] }

    /**
     * With null settings no reports are sent. Otherwise the controller is prepared, cached reports
     * are sent on the executor in primary, and sendCompletion is resolved. Either way an already
     * completed task with a null result is returned.
     */
    override fun then(obj: Any?): Task<Any?> {
        val task: Task<Any?>
        if (obj as AppSettings? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            val step = secondary as StartupStep
            ReportController.prepareForSend((step.holder as Ref).value as ReportController)
            val ref = step.holder as Ref
            (ref.value as ReportController).reporter.send(null, primary as Executor)
            (ref.value as ReportController).sendCompletion.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }
}
