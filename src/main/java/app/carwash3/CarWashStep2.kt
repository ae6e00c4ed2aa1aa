package app.carwash3

/* Steps represent the linear order in which user is presented UI components (fragments)
*/
sealed class CarWashStep2
