/*
 * Holds one fixed thread pool for the whole process and hands out the shared Rx transformers built
 * on it. The async* functions return the same instances as their plain counterparts.
 */
@file:JvmName("IoSchedulers")

package app.crypto

import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/*
 * 共用线程池及 Rx 的线程切换 Transformer
 */

// 创建一个带128个线程的线程池
fun getExecutor(): ExecutorService {
    return executor
}

/**
 * Every transformer passes this same pool to Schedulers.from, so work from all streams competes
 * for the same threads.
 */
private val executor: ExecutorService = Executors.newFixedThreadPool(128)

fun completableTransformer(): CompletableTransformer {
    return CompletableIoTransformer.instance
}

fun <T> observableTransformer(): ObservableTransformer<T, T> {
    // The cast is unchecked, but the transformer only changes threads and never touches elements.
    // Through erasure, the one Any-typed instance therefore works for every T.
    return ObservableIoTransformer.instance as ObservableTransformer<T, T>
}

fun <T> singleTransformer(): SingleTransformer<T, T> {
    return SingleIoTransformer.instance as SingleTransformer<T, T>
}

fun <T> asyncSchedulers(): ObservableTransformer<T, T> {
    return observableTransformer()
}

fun <T> asyncSingleSchedulers(): SingleTransformer<T, T> {
    return singleTransformer()
}

fun asyncCompletableSchedulers(): CompletableTransformer {
    return completableTransformer()
}
