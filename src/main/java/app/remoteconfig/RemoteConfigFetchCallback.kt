/*
 * Turns the end of a remote config fetch, on either backend, into one call of the optional
 * listener's remoteConfigFetched. Firebase reports through onComplete, where a successful task
 * whose result is true also posts a change event on the default EventBus. Huawei reports through
 * onSuccess, which first applies the fetched values to the shared HMS config, or through
 * onFailure.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import org.greenrobot.eventbus.EventBus
import com.taltanix.bw.root.data.models.bus.BusEventOnRemoteConfigChanged

/**
 * Wraps a [RemoteConfigListener] as both an Android Tasks OnCompleteListener (Firebase)
 * and HMS success and failure listeners (Huawei), firing the callback after either.
 */
class RemoteConfigFetchCallback(
    val listener: RemoteConfigListener?
) : OnCompleteListener<Boolean>, OnFailureListener, OnSuccessListener<ConfigValues> {
    override fun onComplete(task: Task<Boolean>) {
        var remoteChanged = false
        // A failed task leaves the flag false, so no event is posted and only the listener is
        // told.
        if (task.isSuccessful) {
            remoteChanged = task.result
        }
        if (remoteChanged) {
            EventBus.getDefault().post(BusEventOnRemoteConfigChanged(FirebaseRemoteConfigHolder::class.java))
        }
        listener?.remoteConfigFetched()
    }

    override fun onSuccess(configValues: ConfigValues?) {
        HuaweiRemoteConfigHolder.huaweiConfig.apply(configValues)
        listener?.remoteConfigFetched()
    }

    override fun onFailure(e: Exception) {
        listener?.remoteConfigFetched()
    }
}
