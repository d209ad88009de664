/*
 * Turns a SearchView's query text into an Observable that starts with an empty string, emits each
 * non-empty change and completes on submit.
 */
package unnamed;


import rx.Observable;
import rx.subjects.BehaviorSubject;
import android.support.v7.widget.SearchView;

/**
 * Observe to search view events
 */
public class SearchViewObservable {
    public static Observable<String> fromSearchView(SearchView searchView) {
        // BehaviorSubject replays the latest value, so each new subscriber first gets the seed or
        // the last non-empty query.
        final BehaviorSubject subject = BehaviorSubject.create("");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                subject.onCompleted(); // dont care about the argument
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the field emits nothing, so subscribers keep the last non-empty query.
                if (!newText.isEmpty()) {
                    subject.onNext(newText);
                }
                return true;
            }
        });
        return subject;
    }
}
