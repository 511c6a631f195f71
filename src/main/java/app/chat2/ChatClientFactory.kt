/*
 * Assembles the instant-messaging dependency bundle. One message codec is created and given to
 * both the transport and the bundle. The app key and debug flag go into the transport config, and
 * the caller's providers and optional token refresher pass through unchanged alongside a new
 * ConversationActions.
 */
package app.chat2

import com.belmelix.im.agora.AgoraImTransport
import com.belmelix.im.agora.ChatMessageCodec
import com.belmelix.im.core.ImIdentityProvider
import com.belmelix.im.core.ImSessionProvider
import com.belmelix.im.core.ImStringLoader
import com.belmelix.im.core.ImTitleProvider
import im.ImDependencies
import transport.ImTransportConfig

object ChatClientFactory {

    fun createClient(
        appKey: String,
        tokenProvider: ImIdentityProvider,
        userIdProvider: ImTitleProvider,
        groupIdResolver: ImSessionProvider,
        tokenRefresher: ImStringLoader? = null,
        debug: Boolean = false
    ): ImDependencies {
        // The same codec instance is handed to AgoraImTransport and to the bundle, so both work
        // with one object.
        val frameCodec = ChatMessageCodec()

        return ImDependencies(
            transport = AgoraImTransport(frameCodec),
            frameCodec = frameCodec,
            transportConfig = ImTransportConfig(
                appKey = appKey,
                debug = debug
            ),
            tokenProvider = tokenProvider,
            userIdProvider = userIdProvider,
            tokenRefresher = tokenRefresher,
            groupIdResolver = groupIdResolver,
            conversation = ConversationActions()
        )
    }
}
