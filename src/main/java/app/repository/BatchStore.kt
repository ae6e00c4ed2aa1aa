/*
 * Store specialization that takes a list of strings and yields a list of Station.
 */
package app.repository

import app.station2.Station

interface BatchStore : Store<List<String>, List<Station>>
