/*
 * Declares a source of InitialCameraPosition items as a collection.
 */
package map.cluster

interface ClusterItemsProvider {
    fun getItems(): Collection<InitialCameraPosition>
}
