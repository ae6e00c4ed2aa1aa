package app.network.pinning

/**
 * Certificate pinning settings that a client factory is handed; applyPinning takes it.
 */
class PinningConfiguration
