package unnamed;

import android.os.Bundle;

import com.lordarix.mmkit.model.InboxCache;

/**
 * Lifecycle events go in through Inputs; title, inbox and data streams come out through Outputs.
 */
public interface InboxContract extends BaseViewModel {

  public interface Inputs {
    public void onCreate(Bundle savedState);
    public void onStart();
    public void onStop();
  }

  public interface Outputs {
    public ijn<String> titleStream();
    public ijn<InboxCache> inboxStream();
    public ijn<itd<String, String>> dataStream();
  }

  public Inputs getInputs();
  public Outputs getOutputs();
}
