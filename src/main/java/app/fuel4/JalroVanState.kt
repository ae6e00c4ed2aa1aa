/*
 * Common parent for every state the JalroVan controller emits.
 */
package app.fuel4

sealed class JalroVanState
