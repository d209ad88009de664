/*
 * Holds an optional error message and an optional toast length.
 */
package unnamed

data class ApiError(val message: String?, val toastLength: Int?)
