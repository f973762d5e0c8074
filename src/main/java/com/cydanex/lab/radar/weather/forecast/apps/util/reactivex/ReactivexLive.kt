/*
 * Turns an upstream Observable into a lifecycle-aware stream. The transformer subscribes to the
 * upstream as soon as apply runs, and relays items through a PublishSubject only while the
 * LifecycleOwner is at least STARTED. Items that arrive while the owner is stopped are not queued:
 * only the latest is kept, tagged with a version counter, and forwarded once when the owner starts
 * again. Completion and errors pass through at once. On DESTROYED the upstream subscription is
 * disposed and the observer unregistered. Every callback must run on the main thread or an
 * IllegalStateException is thrown.
 */
package com.cydanex.lab.radar.weather.forecast.apps.util.reactivex

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.annotation.MainThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The private constructor leaves LiveFactory.create as the only way to build an instance.
 */
class ReactivexLive<T : Any> private constructor(
    mLifecycleOwner: LifecycleOwner,
) : ObservableTransformer<T, T>, LifecycleObserver {
    private val subject: PublishSubject<T> = PublishSubject.create<T>()
    private val mLifecycleOwner: LifecycleOwner

    private var value: T? = null

    /**
     * Both counters start at -1, so the first upstream item (version 0) counts as undispatched.
     * Example: three items arrive while stopped, so version becomes 2 and value holds the third.
     * On start, dispatchedVersion goes from -1 to 2 and only the third item is emitted.
     */
    private var version: Int = -1
    private var dispatchedVersion = -1

    private var active: Boolean = false

    private var subscription: Disposable? = null

    init {
        this.mLifecycleOwner = mLifecycleOwner
    }

    @MainThread
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        checkMainThread()

        // A destroyed owner gets an empty stream, and the upstream is never subscribed.
        if (mLifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return Observable.empty<T>()
        }

        // Registering the observer lets the lifecycle deliver its current state to onStateChange,
        // which sets active before any upstream item is dispatched.
        mLifecycleOwner.lifecycle.addObserver(this)

        upstream.subscribe(object : Observer<T> {
            override fun onSubscribe(disposable: Disposable) {
                checkMainThread()
                subscription = disposable
            }

            override fun onComplete() {
                checkMainThread()

                if (!subscription!!.isDisposed()) {
                    subject.onComplete()
                }
            }

            override fun onError(error: Throwable) {
                checkMainThread()

                if (!subscription!!.isDisposed()) {
                    subject.onError(error)
                }
            }

            override fun onNext(item: T) {
                checkMainThread()

                version++
                value = item
                dispatchValue()
            }
        })

        // PublishSubject does not replay, so items dispatched before a downstream observer
        // subscribes reach no one.
        return subject
    }

    /**
     * Only a change of state has any effect. Becoming active flushes a pending undelivered value,
     * and becoming inactive makes dispatchValue return early.
     */
    internal fun setActive(active: Boolean) {
        if (active == this.active) {
            return
        }

        this.active = active
        dispatchValue()
    }


    private fun checkMainThread() {
        if (!LiveFactory.isMainThread()) {
            throw IllegalStateException("You should not use the Live Transformer at a background thread.")
        }
    }

    // Forwards the latest value once per new version, only while active and at least started.
    private fun dispatchValue() {
        if (!active) {
            return
        }

        if (!LiveFactory.isStarted(mLifecycleOwner.lifecycle.currentState)) {
            return
        }

        if (dispatchedVersion < version) {
            dispatchedVersion = version

            if (subscription != null && !subscription!!.isDisposed()) {
                subject.onNext(value!!)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    internal fun onStateChange() {
        // On destroy, the upstream subscription gets dispose() and the observer is removed, so no
        // further lifecycle events reach this instance.
        if (mLifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
            if (subscription != null && !subscription!!.isDisposed()) {
                subscription!!.dispose()
            }

            mLifecycleOwner.lifecycle.removeObserver(this)

            return
        }

        setActive(LiveFactory.isStarted(mLifecycleOwner.lifecycle.currentState))
    }

    companion object LiveFactory {
        fun <T : Any> create(owner: LifecycleOwner): ObservableTransformer<T, T> {
            return ReactivexLive<T>(owner)
        }

        fun isStarted(state: Lifecycle.State): Boolean {
            return state.isAtLeast(Lifecycle.State.STARTED)
        }

        fun isMainThread(): Boolean {
            return Looper.getMainLooper().thread === Thread.currentThread()
        }
    }
}
