package app.crypto

import android.content.Context
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

/**
 * Emits the full path of fileName in the app's directory on shared storage (creating the
 * directory when missing), then completes.
 */
internal class PathObserver(private val context: Context, private val fileName: String) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val dir = File(appDirectory)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        emitter.onNext(File(dir, fileName).absolutePath)
        emitter.onComplete()
    }
}
