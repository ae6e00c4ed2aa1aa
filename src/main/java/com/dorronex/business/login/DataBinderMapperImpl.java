package com.dorronex.business.login;

/**
 * This module's binder mapper, which the app's mapper names: its layouts (the login, OTP and reset-password forms) are mapped by app/cyvario's mapper.
 */
public class DataBinderMapperImpl extends app.cyvario.DataBinderMapperImpl {
}
