package bus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 应用内事件总线：每个 key 一个 [Channel]，发送方 post，接收方随生命周期 observe。
 */
object LiveDataBus {

    private val channels = HashMap<String, Channel<Any?>>()

    /**
     * The same channel is returned for the same key, created on first use.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): Channel<T> {
        return channels.getOrPut(key) { Channel() } as Channel<T>
    }

    class Channel<T> : MutableLiveData<T>() {

        // Counts the values set so far, so a non-sticky observer can skip the one it found.
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        /**
         * Posts from any thread; on the main thread the value is delivered at once.
         */
        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value)
            } else {
                postValue(value)
            }
        }

        /**
         * A sticky observer also gets the last value posted before it subscribed; a non-sticky one
         * only gets values posted afterwards.
         */
        fun observe(owner: LifecycleOwner, observer: Observer<in T>, sticky: Boolean) {
            if (sticky) {
                super.observe(owner, observer)
                return
            }
            val startVersion = version
            super.observe(owner, Observer<T> { value ->
                if (version > startVersion) {
                    observer.onChanged(value)
                }
            })
        }
    }
}
