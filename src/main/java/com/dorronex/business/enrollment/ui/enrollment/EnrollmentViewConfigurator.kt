/*
 * When the observed lifecycle reaches ON_CREATE, sets the enrollment binding's viewAction to an
 * EnrollmentViewAction built around the presenter; it must be registered before that event to take
 * effect.
 */
package com.dorronex.business.enrollment.ui.enrollment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.binding.action.EnrollmentActivityBinding
import app.enrollment.EnrollmentPresenter
import navigation.EnrollmentViewAction

internal class EnrollmentViewConfigurator(
        private val enrollmentActivityBinding: EnrollmentActivityBinding,
        private val enrollmentController: EnrollmentPresenter
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun configure() {
        enrollmentActivityBinding.viewAction = EnrollmentViewAction(enrollmentController)
    }
}
