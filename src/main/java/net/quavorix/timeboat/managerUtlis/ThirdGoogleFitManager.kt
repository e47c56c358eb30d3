/*
 * Connects the app to Google Fit through Google Sign-In, keeps Recording API subscriptions for
 * four activity data types, and writes step, distance and calorie totals into Fit history. All
 * state lives in one shared singleton: the cached account decides whether later calls do anything,
 * and the upload fields hold the outcome of the last write. The expected order is initSdk at
 * start, connectGoogle to sign in, then handleSignInResult from the host Activity's result
 * callback, which checks permissions and subscribes; uploadData runs after that. disConnectGoogle
 * unsubscribes, disables Fit and reports the result through a listener.
 */
package net.quavorix.timeboat.managerUtlis

import android.app.Activity
import android.content.Intent
import com.wellevo.library.common.utils.GlobalContext
import com.wellevo.library.common.utils.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import net.quavorix.timeboat.listeners.OnCommItemClickListener

class ThirdGoogleFitManager {
    /**
     * Also used as the prefix of every data source stream name built in createDataForRequest.
     */
    private val TAG = javaClass.simpleName
    /**
     * Request code given to startActivityForResult; handleSignInResult ignores any other code.
     */
    val GOOGLE_SIGN_IN = 1
    /**
     * Request code passed to the Fit permission prompt in sunbscrerib.
     */
    val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 11

    /**
     * Null means not connected. Set by initSdk and handleSignInResult, and cleared when
     * permissions are missing or a disconnect succeeds. subscribe, unsubscribe and the upload
     * thread dereference it with !!.
     */
    private var account: GoogleSignInAccount? = null
    /**
     * Poll count of the last finished upload, written by the background thread only when it ends;
     * until then it reads 0.
     */
    var upload = 0
    var uploadFailed = false

    /**
     * Write access for four types. The same options drive the sign-in extension, every permission
     * check and the disconnect lookup, so a type added here is also requested from the user.
     */
    private val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.TYPE_MOVE_MINUTES, FitnessOptions.ACCESS_WRITE)
        .build()

    /**
     * Restores the last signed-in account and keeps it only if all four write permissions are
     * still granted, in which case the subscriptions are renewed.
     */
    fun initSdk(mActivity: Activity) {
        account = GoogleSignIn.getLastSignedInAccount(GlobalContext.getInstance().getContext())

        if (account != null) {
            if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
                // Sign out when the stored account lacks the Fit permissions
                zbn.zbc(mActivity).zbd()
                // With the account cleared, isConnectGoogle returns false and the next
                // connectGoogle starts a fresh sign-in.
                account = null
            } else {
                subscriptionData(mActivity)
            }
        }
    }

    fun isConnectGoogle(): Boolean {
        return account != null
    }

    /**
     * Without a cached account this only launches the sign-in screen; the work continues when the
     * host passes the result to handleSignInResult.
     */
    fun connectGoogle(mActivity: Activity) {
        if (account == null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .addExtension(fitnessOptions)
                .requestEmail()
                .build()

            val client: GoogleSignInClient = GoogleSignIn.getClient(mActivity, gso)
            val signInIntent = client.signInIntent

            mActivity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        } else {
            sunbscrerib(mActivity)
        }
    }

    private fun sunbscrerib(mActivity: Activity) {
        if (account == null) {
            LogUtils.i(TAG, "sunbscrerib account is null")
            return
        }

        // When permissions are missing, only the prompt is shown; subscriptions are made by a
        // later call that finds them granted.
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            GoogleSignIn.requestPermissions(
                mActivity,
                GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                account,
                fitnessOptions
            )
        } else {

            subscriptionData(mActivity)
        }
    }

    /**
     * Returns true only for a sign-in result that produced an account; false tells the caller the
     * result was not handled here.
     */
    fun handleSignInResult(mActivity: Activity, requestCode: Int, data: Intent?): Boolean {
        if (requestCode != GOOGLE_SIGN_IN) {
            return false
        }

        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        // If the sign-in task failed, getResult throws ApiException and the exception reaches the
        // caller.
        account = task.getResult(ApiException::class.java)

        if (account != null) {
            sunbscrerib(mActivity)
            return true
        }
        return false
    }

    private fun subscriptionData(mActivity: Activity) {

        DataType.TYPE_STEP_COUNT_DELTA.let {
            subscribe(mActivity, it)
        }
        DataType.TYPE_DISTANCE_DELTA.let {
            subscribe(mActivity, it)
        }
        DataType.TYPE_CALORIES_EXPENDED.let {
            subscribe(mActivity, it)
        }
        DataType.TYPE_MOVE_MINUTES.let {
            subscribe(mActivity, it)
        }
    }

    /**
     * Asynchronous; success and failure are only logged, so the caller never learns the outcome.
     */
    private fun subscribe(mActivity: Activity, dataType: DataType) {
        Fitness.getRecordingClient(mActivity, account!!)
            .subscribe(dataType)
            .addOnSuccessListener {
                LogUtils.i(TAG, "subscribe Success: dataType = ${dataType.name}")
            }
            .addOnFailureListener {
                LogUtils.i(TAG, "subscribe Failure: dataType = ${dataType.name}")
            }
    }

    private fun unsubscribe(mActivity: Activity, dataType: DataType) {
        Fitness.getRecordingClient(mActivity, account!!)
            .unsubscribe(dataType)
            .addOnSuccessListener {
                LogUtils.i(TAG, "unsubscribe Success: dataType = ${dataType.name}")
            }
            .addOnFailureListener {
                LogUtils.i(TAG, "unsubscribe Failure: dataType = ${dataType.name}")
            }
    }

    /**
     * Writes three deltas covering startTime to now, both in epoch milliseconds; move minutes are
     * subscribed but not uploaded. Does nothing without an account.
     */
    fun uploadData(mActivity: Activity, stepCount: Int, distance: Float, calories: Float, startTime: Long) {
        if (account == null) return

        LogUtils.i(TAG, "uploadData stepCount: $stepCount distance: $distance calories: $calories")
        // These fields are reset on each call. The polling thread below keeps its own count and
        // records its outcome here when it finishes.
        upload = 0
        uploadFailed = false

        val endTime = System.currentTimeMillis()
        val stepRequest = createDataForRequest(
            DataType.TYPE_STEP_COUNT_DELTA,
            Field.FIELD_STEPS,
            stepCount,
            startTime,
            endTime
        )
        val distanceRequest = createDataForRequest(
            DataType.TYPE_DISTANCE_DELTA,
            Field.FIELD_DISTANCE,
            distance,
            startTime,
            endTime
        )
        val calorieRequest = createDataForRequest(
            DataType.TYPE_CALORIES_EXPENDED,
            Field.FIELD_CALORIES,
            calories,
            startTime,
            endTime
        )
        // The wait below runs on a new thread so the caller's thread is not held for up to about
        // 22 seconds.
        Thread {
            val historyClient = Fitness.getHistoryClient(mActivity, account!!)

            val stepTask = historyClient.updateData(stepRequest)
            val distanceTask = historyClient.updateData(distanceRequest)
            val calorieTask = historyClient.updateData(calorieRequest)

            // Poll once a second; give up after about 20 attempts
            var attempts = 0
            var failed = false
            while ((!stepTask.isComplete || !distanceTask.isComplete || !calorieTask.isComplete) && !failed) {
                LogUtils.i(TAG, "上传GoogleFit...$attempts")
                // Worked trace: tasks that finish during the first sleep leave attempts at 1.
                // Tasks that never finish set failed when attempts reads 21, attempts becomes 22,
                // and the loop exits after that sleep.
                if (attempts > 20) failed = true
                attempts++
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // A task still incomplete after the timeout is not successful, so the result counts as
            // failed as well.
            if (!(stepTask.isSuccessful && distanceTask.isSuccessful && calorieTask.isSuccessful)) failed = true
            upload = attempts
            uploadFailed = failed
            LogUtils.i(TAG, "上传GoogleFit${if (failed) "失败" else "成功"}")
        }.start()
    }

    /**
     * Wraps one value in a raw data source, one data point, one data set and one update request,
     * all spanning the same interval. An Int value is written as an integer field. Any other value
     * is cast to Float, so a type other than Int or Float throws ClassCastException.
     */
    private fun createDataForRequest(
        dataType: DataType,
        field: Field,
        values: Any,
        startTime: Long,
        endTime: Long
    ): DataUpdateRequest {
        val dataSource = DataSource.Builder()
            .setAppPackageName(GlobalContext.getInstance().getContext())
            .setDataType(dataType)
            .setStreamName("$TAG - ${dataType.name}")
            .setType(DataSource.TYPE_RAW)
            .build()

        // Read right away by .value below, so the point is always built here.
        val dataPoint = lazy {
            if (values is Int) DataPoint.builder(dataSource)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .setField(field, values)
                .build()
            else DataPoint.builder(dataSource)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .setField(field, values as Float)
                .build()
        }
        val dataSet = DataSet.builder(dataSource)
            .add(dataPoint.value)
            .build()

        val request = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        return request
    }

    /**
     * Needs a cached account, because each unsubscribe dereferences it with !!. The listener
     * receives item 2 with true on success or false on failure.
     */
    fun disConnectGoogle(mActivity: Activity, listener: OnCommItemClickListener) {
        DataType.TYPE_STEP_COUNT_DELTA.let {
            unsubscribe(mActivity, it)
        }
        DataType.TYPE_DISTANCE_DELTA.let {
            unsubscribe(mActivity, it)
        }
        DataType.TYPE_CALORIES_EXPENDED.let {
            unsubscribe(mActivity, it)
        }
        DataType.TYPE_MOVE_MINUTES.let {
            unsubscribe(mActivity, it)
        }
        // The Fit config call uses the account looked up for the options, not the cached field.
        val gsa =
            GoogleSignIn.getAccountForExtension(
                mActivity,
                fitnessOptions
            )
        Fitness.getConfigClient(mActivity, gsa)
            .disableFit()
            .addOnSuccessListener {
                LogUtils.i(TAG, "Disabled Google Fit")
                listener.onItemClick(2, true)
                zbn.zbc(mActivity).zbd()
                // Cleared only after Fit is disabled; on failure the account stays set and
                // isConnectGoogle still returns true.
                account = null
            }
            .addOnFailureListener { e ->
                LogUtils.w(
                    TAG,
                    "There was an error disabling Google Fit",
                    e
                )
                listener.onItemClick(2, false)
            }

    }

    companion object {
        /**
         * Synchronized lazy creation gives every caller the same manager, so account and upload
         * fields are shared app-wide.
         */
        val instance: ThirdGoogleFitManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ThirdGoogleFitManager()
        }
    }
}
