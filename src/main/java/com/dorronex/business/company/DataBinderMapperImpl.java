package com.dorronex.business.company;

/**
 * This module's binder mapper: like com.dorronex.commons', it has no data-binding layouts and only adds
 * the base adapters mapper.
 */
public class DataBinderMapperImpl extends com.dorronex.commons.DataBinderMapperImpl {
}
