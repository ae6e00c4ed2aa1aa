package com.belvarix.fuel

/**
 * The backend refused to stop the pump (422): fuelling has gone too far to be cancelled.
 */
class CannotDeauthorizePumpException : CancelFuelingException()
