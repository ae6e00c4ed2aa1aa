package com.belvarix.payment

/**
 * Mutation base re-usable implementation of the locking features.
 */
abstract class TaskedPayment  : Payment {

    private var _busy:Boolean = false

    /**
     * Observer callbacks run while holding this instance's monitor, so a callback that calls
     * beginTask makes verifyReentrantState throw.
     */
    @Synchronized
    private fun notifyObservers(block:(Payment.Observer)->Unit){
        for(o in observers()){
            block(o)
        }
    }

    /**
     * Busy notifies that current process is blocked for subsequent progress.
     * It helps to avoid decisions on prematurely estimated state to minimize
     * risk of conflicting actions.
     */
    override val busy: Boolean get() = _busy



    /**
     * Throws when the current thread already holds this object's monitor, e.g. from inside
     * notifyObservers.
     */
    private fun verifyReentrantState(){
        if(Thread.holdsLock(this)){
            throw IllegalStateException()
        }
    }

    override fun removeObserver(observer: Payment.Observer) {
        super.removeObserver(observer)
    }

    override fun addObserver(observer: Payment.Observer) {
        super.addObserver(observer)
    }

    protected fun endTask(block:(Payment.Observer)->Unit){
        // Busy is cleared before observers run, so callbacks already see the task as finished.
        _busy = false
        notifyObservers(block)
    }

    protected fun beginTask(){
        verifyReentrantState()
        _busy = true
    }

    override fun clear() {
        super.clear()
    }
}
