package trust.modular

import io.reactivex.functions.Consumer

/**
 * Hands each answer of a request to its callback.
 */
class ResultConsumer<T>(private val callBack: CallBack<T>) : Consumer<T> {

    override fun accept(t: T) {
        // Each emitted value goes straight to onSuccess. Errors need their own handler.
        callBack.onSuccess(t)
    }
}
