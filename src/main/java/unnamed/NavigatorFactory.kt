package unnamed


import kotlin.jvm.functions.Function0
internal object NavigatorFactory : Function0<AppNavigator> {

  override fun invoke(): AppNavigator = createNavigator()

  private fun createNavigator(): AppNavigator = AppNavigator()
}
