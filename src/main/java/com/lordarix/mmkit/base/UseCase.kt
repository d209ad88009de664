/*
 * Runs a reactive source built from optional params, subscribing it on one scheduler and
 * delivering its results on another. Subclasses supply build, and the nested Single, Completable
 * and Maybe variants add execute. Each execute call subscribes an observer and records it in a
 * shared CompositeDisposable, which dispose empties.
 */
package com.lordarix.mmkit.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.Maybe
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo

/**
 * Type is what build returns; the nested classes fix it to Observable, Completable or Maybe and
 * add execute.
 */
abstract class UseCase<Type, Params> constructor(private val threadExecutor: Scheduler, private val postExecutionThread: Scheduler) {

    protected val disposables: CompositeDisposable = CompositeDisposable()

    fun dispose() {
        // Calling clear rather than dispose cancels the current subscriptions but still lets later
        // execute calls be added and run.
        disposables.clear()
    }

    /**
     * Builds the reactive source which will be used when executing the current [UseCase].
     */
    abstract fun build(params: Params?): Type

    abstract class RxSingle<T, P> constructor(private val threadExecutor: Scheduler,
                                              private val postExecutionThread: Scheduler) : UseCase<Single<T>, P>(threadExecutor, postExecutionThread) {

        /**
         * Params defaults to null, so build must handle a missing argument.
         */
        fun execute(observer: DisposableSingleObserver<T>, params: P? = null) {
            // SubscribeOn sets where the source does its work, and observeOn moves the observer's
            // callbacks to postExecutionThread. The observer stays tracked until dispose is
            // called.
            build(params).subscribeOn(threadExecutor)
                    .observeOn(postExecutionThread)
                    .subscribeWith(observer)
                    .addTo(disposables)
        }
    }

    abstract class RxCompletable<P> constructor(private val threadExecutor: Scheduler,
                                                private val postExecutionThread: Scheduler) : UseCase<Completable, P>(threadExecutor, postExecutionThread) {
        /**
         * Follows the same flow as the Single variant, for a source that only signals completion
         * or an error.
         */
        fun execute(observer: DisposableCompletableObserver, params: P? = null) {
            build(params).subscribeOn(threadExecutor)
                    .observeOn(postExecutionThread)
                    .subscribeWith(observer)
                    .addTo(disposables)
        }
    }

    abstract class RxMaybe<T, P> constructor(private val threadExecutor: Scheduler,
                                    private val postExecutionThread: Scheduler) : UseCase<Maybe<T>, P>(threadExecutor, postExecutionThread) {
        /**
         * Follows the same flow, for a source that emits at most one value.
         */
        fun execute(observer: DisposableMaybeObserver<T>, params: P? = null) {
            build(params).subscribeOn(threadExecutor)
                    .observeOn(postExecutionThread)
                    .subscribeWith(observer)
                    .addTo(disposables)
        }
    }

}
