package com.dorronex.business.fuel;

/**
 * This module's binder mapper, which the app's mapper names: its layouts (the fuel payment's screen, steps and summary) are mapped by app/binding/ui's mapper.
 */
public class DataBinderMapperImpl extends app.binding.ui.DataBinderMapperImpl {
}
