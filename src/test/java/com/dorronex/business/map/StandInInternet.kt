package com.dorronex.business.map

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.ErrorHandler
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.strategy.SocketInternetObservingStrategy
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The internet check for tests: the app pings a host on the internet, which can't be had here, so the check
 * opens its socket to the backend stand-in (the setting "backend.url") instead. Use with
 * `@Config(shadows = [StandInInternet::class], instrumentedPackages = ["com.github.pwittchen.reactivenetwork"])`.
 */
@Implements(SocketInternetObservingStrategy::class)
class StandInInternet {
    @Implementation
    protected fun isConnected(host: String, port: Int, timeoutInMs: Int, errorHandler: ErrorHandler): Boolean {
        val standIn = URI(System.getProperty("backend.url") ?: return false)
        return Socket().use { socket ->
            runCatching { socket.connect(InetSocketAddress(standIn.host, standIn.port), timeoutInMs) }.isSuccess
        }
    }
}
