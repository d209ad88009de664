/*
 * View model contract split into actions (refresh, open help centre) and output streams for the
 * help centre URL and error messages.
 */
package unnamed

import io.reactivex.Observable

interface PreLoginContract : BaseViewModel {
    val actions: Actions
    val outputs: Outputs

    interface Actions {
        fun refresh()

        fun openHelpCentre()
    }

    interface Outputs {
        val helpCentreUrl: Observable<String>
        val errorMessage: Observable<String>
    }
}
