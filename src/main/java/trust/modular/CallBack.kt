package trust.modular

/**
 * Receives the outcome of [TrustRetrofit.execute] on the main thread.
 */
abstract class CallBack<T> {

    abstract fun onSuccess(t: T)

    /**
     * This receives the failure of the request, in place of a result.
     */
    abstract fun onError(e: Throwable)
}
