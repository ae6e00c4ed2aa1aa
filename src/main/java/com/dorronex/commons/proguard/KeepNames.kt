package com.dorronex.commons.proguard

/** Marks a class whose name, and its members' names, must survive shrinking (read by name, e.g. from stored JSON). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class KeepNames
