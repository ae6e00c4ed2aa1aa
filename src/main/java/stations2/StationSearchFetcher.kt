/*
 * Fixes Fetcher to take a list of strings and emit a list of Station.
 */
package stations2

import app.station2.Station

interface StationSearchFetcher : Fetcher<List<String>, List<Station>>
