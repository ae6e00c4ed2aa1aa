/*
 * Declares the single method that yields a RequestSender.
 */
package ckid.client

import ckid.requests.RequestSender

interface CkidClientApi {
    fun createClient(): RequestSender
}
