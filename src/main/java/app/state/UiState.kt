package app.state

/**
 * Class used to represent loading, empty or failed UI state
 */
public sealed class UiState

/**
 * These are singletons, so callers compare by identity. A 'when' over UiState needs no else
 * branch.
 */
public object Loading: UiState()
public object Empty: UiState()
public object Failed: UiState()
