package appentry

/** The Application's own entry point into the singleton graph, as `AppBase` gathers it; the app reads nothing through it. */
interface ApplicationEntryPoint
