/*
 * Closed set of data-free actions for the location view model, covering permission and
 * location-settings results, retry, store-info expand and collapse, and cleanup; sealed, so a
 * `when` over them can be exhaustive.
 */
package mobile.selrinex.com.mfuel.fragments.location.viewmodel

sealed class LocationAction {

    object EnableLocationAction : LocationAction()

    object LocationPermissionsAccepted : LocationAction()

    object DeniedDialogAction : LocationAction()

    object LocationPermissionsDenied : LocationAction()

    object RetryStoreCall : LocationAction()

    object StoreInfoExpand : LocationAction()

    object StoreInfoCollapse : LocationAction()

    object LocationSettingsEnabled : LocationAction()

    object LocationSettingsDisabled : LocationAction()

    /**
     * Singletons compare by identity, so repeated sends are indistinguishable.
     */
    object CleanResources : LocationAction()
}
