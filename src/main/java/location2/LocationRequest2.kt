package location2

/**
 * Marks why location is being asked for; the permission rationale text is chosen from it.
 */
interface LocationRequest2
