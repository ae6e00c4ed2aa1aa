package result

/** Marks an error that a result carries to its listener as a known failure (e.g. no card data). */
interface ResultError
