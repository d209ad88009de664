/*
 * Supplies a new AppNavigator each time the lazy navigator property initializes.
 */
package unnamed


internal object NavigatorFactory : Function0<AppNavigator> {

  override fun invoke(): AppNavigator = createNavigator()

  private fun createNavigator(): AppNavigator = AppNavigator()
}
