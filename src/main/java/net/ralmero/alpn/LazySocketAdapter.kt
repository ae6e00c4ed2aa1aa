/*
 * Wraps a SocketAdapterFactory so the real adapter is built only when a socket the factory accepts
 * is first used. Protocol queries and TLS setup go to that delegate and do nothing while none
 * exists.
 */
package net.ralmero.alpn

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

class LazySocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {

    /**
     * Null until a matching socket is seen; read and written only under the object's lock.
     */
    private var delegate: SocketAdapter? = null

    // Creates the delegate on first use, once the factory accepts the socket.
    @Synchronized
    private fun selectDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // The first matching socket fixes the delegate. Later sockets, even ones the factory
        // rejects, get that same delegate, and the lock keeps concurrent first uses from creating
        // two.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }
        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    /**
     * Reports ALPN support even before any delegate exists.
     */
    override fun supportsAlpn(): Boolean {
        return true
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return selectDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        selectDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
