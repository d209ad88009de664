/*
 * The home fragment's view model. input takes commands that load app init data, lovelist counts
 * and segments. output gives the matching streams and the login state.
 */
package unnamed

import com.lordarix.mmauth.model.AppInit
import io.reactivex.Observable

interface HomeFragmentStateHolder : BaseViewModel {

    val input: HomeFragmentActionHolder

    val output: HomeFragmentState

    interface HomeFragmentActionHolder {
        fun loadAppInit()

        /**
         * The pair holds two strings for one segment title entry.
         */
        fun addSegmentTitle(data: Pair<String, String>)

        fun loadLovelistCount(forceRefresh: Boolean)

        fun selectSegment(segmentId: String, index: Int)

        fun publishLovelistCount()
    }

    interface HomeFragmentState {
        fun appInit(): Observable<AppInit>

        fun errorMessage(): Observable<String>

        fun lovelistCountUpdates(): Observable<Long>

        /**
         * Each emission carries two strings and an int index.
         */
        fun segmentChanged(): Observable<Triple<String, String, Int>>

        val isLoggedIn: Boolean

        fun coachMarkVisibility(): Observable<Boolean>
    }
}
