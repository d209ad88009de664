package com.lordarix.mmkit.base

import unnamed.CompositeDisposable
import unnamed.Completable2
import unnamed.CompletableObserver2
import unnamed.DisposableObserver
import unnamed.Maybe2
import unnamed.MaybeObserver2
import unnamed.Observable2
import unnamed.Scheduler
import unnamed.addTo

/**
 * Type is what build returns; the nested classes fix it to Observable2, Completable2 or Maybe2 and
 * add execute.
 */
abstract class UseCase<Type, Params> constructor(private val threadExecutor: Scheduler, private val postExecutionThread: Scheduler) {

    protected val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Cancels every subscription that execute started; clear keeps the container so later calls
     * still work.
     */
    fun dispose() {
        disposables.clear()
    }

    /**
     * Builds the reactive source which will be used when executing the current [UseCase].
     */
    abstract fun build(params: Params?): Type

    /**
     * Redeclares the schedulers as its own vals because the parent's are private.
     */
    abstract class RxSingle<T, P> constructor(private val threadExecutor: Scheduler,
                                              private val postExecutionThread: Scheduler) : UseCase<Observable2<T>, P>(threadExecutor, postExecutionThread) {

        /**
         * Params may be left out, and then build gets null. The observer is added to disposables
         * so dispose can cancel it.
         */
        fun execute(observer: DisposableObserver<T>, params: P? = null) {
            build(params).subscribeOn(threadExecutor)
                    .observeOn(postExecutionThread)
                    .subscribeWith(observer)
                    .addTo(disposables)
        }
    }

    abstract class RxCompletable<P> constructor(private val threadExecutor: Scheduler,
                                                private val postExecutionThread: Scheduler) : UseCase<Completable2, P>(threadExecutor, postExecutionThread) {
        fun execute(observer: CompletableObserver2, params: P? = null) {
            build(params).subscribeOn(threadExecutor)
                    .observeOn(postExecutionThread)
                    .subscribeWith(observer)
                    .addTo(disposables)
        }
    }

    abstract class RxMaybe<T, P> constructor(private val threadExecutor: Scheduler,
                                    private val postExecutionThread: Scheduler) : UseCase<Maybe2<T>, P>(threadExecutor, postExecutionThread) {
        fun execute(observer: MaybeObserver2<T>, params: P? = null) {
            build(params).subscribeOn(threadExecutor)
                    .observeOn(postExecutionThread)
                    .subscribeWith(observer)
                    .addTo(disposables)
        }
    }

}
