/*
 * Declares an empty final class with no members or behavior.
 */
package com.dorronex.ralrorio.notification;

public final class ReservedA {}
