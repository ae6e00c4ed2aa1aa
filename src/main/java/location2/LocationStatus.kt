package location2

/**
 * Combined permission and location-setting state shown by the map's location panel.
 */
interface LocationStatus
