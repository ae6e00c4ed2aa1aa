/*
 * Contract for anything that adds settings to an OkHttp client builder.
 */
package app.auth6

import okhttp3.OkHttpClient

interface ClientConfigurer {

    fun configure(builder: OkHttpClient.Builder)
}
