/*
 * A coachmark view model split into actions the screen calls and Boolean streams it observes to
 * show, advance or mark the coachmark.
 */
package unnamed;

import io.reactivex.Observable;

public interface HomeCoachmarkView extends BaseViewModel {

    CoachmarkActions getActions();

    CoachmarkStates getStates();

    interface CoachmarkActions {
        void onUnderstandClicked();

        void onScreenShown();

        void onContainerClicked();
    }

    interface CoachmarkStates {
        Observable<Boolean> coachNext();

        Observable<Boolean> showCoachmark();

        Observable<Boolean> coachmarkShown();
    }
}
