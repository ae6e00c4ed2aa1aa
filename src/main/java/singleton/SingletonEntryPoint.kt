package singleton

/** The singleton graph's own entry point, as `AppBase` gathers it; the app reads nothing through it. */
interface SingletonEntryPoint
