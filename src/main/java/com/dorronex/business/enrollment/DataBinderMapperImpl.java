package com.dorronex.business.enrollment;

/**
 * This module's binder mapper, which the app's mapper names: its layouts (the enrollment screen and its confirmation step) are mapped by app/binding/action's mapper.
 */
public class DataBinderMapperImpl extends app.binding.action.DataBinderMapperImpl {
}
