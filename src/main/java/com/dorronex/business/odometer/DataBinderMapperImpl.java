package com.dorronex.business.odometer;

/**
 * This module's binder mapper, which the app's mapper names: like com.dorronex.commons', it has no data-binding layouts and only adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends com.dorronex.commons.DataBinderMapperImpl {
}
