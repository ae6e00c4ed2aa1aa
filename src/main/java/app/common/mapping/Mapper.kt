package app.common.mapping

/**
 * Marker interface parameterised by the data types P and Q
 */
interface Mapper<P, Q>
