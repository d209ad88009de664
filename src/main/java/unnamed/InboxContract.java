/*
 * Defines the inbox screen's view-model contract: lifecycle calls enter through Inputs, and the
 * title, inbox entries and string pairs leave as RxJava streams through Outputs.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import android.os.Bundle;

import com.lordarix.mmkit.model.InboxCache;

public interface InboxContract extends BaseViewModel {

  public interface Inputs {
    public void onCreate(Bundle savedState);
    public void onStart();
    public void onStop();
  }

  public interface Outputs {
    public Observable<String> titleStream();
    public Observable<InboxCache> inboxStream();
    public Observable<Pair<String, String>> dataStream();
  }

  public Inputs inputs();
  public Outputs outputs();
}
