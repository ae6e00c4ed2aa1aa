package app.carwash.events

/**
 * An event from the car wash program list, sent through DalvoTiaEvents.
 */
interface DalvoTiaItemListEvent
