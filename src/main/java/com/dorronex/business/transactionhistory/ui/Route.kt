/*
 * Names the three navigation destinations by their route strings.
 */
package com.dorronex.business.transactionhistory.ui

sealed class Route(val route: String) {
    object ListRoute : Route("List")
    object DetailRoute : Route("Detail")
    object IndoorDetailRoute : Route("IndoorDetail")
}
