/*
 * A process-wide current home tab index that starts at 0. JvmStatic gives Java a static getter and
 * setter.
 */
package unnamed

object HomeTabState {
  @JvmStatic
  var currentTab: Int = 0
}
