package map.cluster

/**
 * Picks the CameraMover LorbeRiaModule builds: animated or instant camera changes.
 */
enum class CameraMoveStrategy {ANIMATION, NO_ANIMATION}
