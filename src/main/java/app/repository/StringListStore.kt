/*
 * Store specialization keyed by one String and holding a list of StatusCode values.
 */
package app.repository

import codes.StatusCode

interface StringListStore: Store<String, List<StatusCode>>
