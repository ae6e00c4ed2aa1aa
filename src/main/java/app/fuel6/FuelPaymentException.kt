package app.fuel6

/** The fuel payment ended without a known outcome (the status polling timed out). */
class FuelPaymentException : Exception()
