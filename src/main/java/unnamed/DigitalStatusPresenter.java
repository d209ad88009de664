/*
 * Presenter contract: take the launching intent, check status, then detach.
 */
package unnamed;

import android.content.Intent;

public interface DigitalStatusPresenter {

  void setIntent(Intent intent);

  void checkStatus();

  void detach();
}
