/*
 * Contract for TLS socket helpers: match a socket, configure TLS with a hostname and protocols,
 * and read back the selected protocol.
 */
package net.ralmero.alpn

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun supportsAlpn(): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
