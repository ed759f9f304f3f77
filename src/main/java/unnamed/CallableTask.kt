/*
 * Runs one of four fixed actions chosen by kind on the given owner, casting owner to the type that
 * action needs and returning its result.
 */
package unnamed

import androidx.work.impl.utils.IdGenerator
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.io.IOException
import java.util.concurrent.Callable

class CallableTask : Callable<Any?>{
    val owner : Any?
    val kind: Int

    constructor(owner : Any?, kind: Int){
        this.kind = kind
        this.owner = owner
    }


    @Throws(IOException::class)
    override fun call() : Any? {
        // Kind 1 blocks on the deletion task through Tasks.await, so it must run off the main
        // thread. Any kind other than 0, 1 or 2 reads storage, and an owner of the wrong type
        // fails with ClassCastException.
        when(kind){
            0 -> {
                val generator = owner as IdGenerator
                return generator.nextAlarmManagerId()
            }

            1 -> {
                val installations = owner as FirebaseInstallations
                return com.google.android.gms.tasks.Tasks.await(installations.delete())
            }
            2 -> {
                val component = owner as RemoteConfigComponent
                return component.getDefault()
            }
            else -> {
                val storageClient = owner as ConfigStorageClient
                return storageClient.read()
            }
        }
    }
}
