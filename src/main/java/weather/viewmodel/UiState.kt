package weather.viewmodel

/**
 * The saved-locations list's state: whether it is being loaded.
 */
data class UiState(val isLoading: Boolean = false)
