/*
 * Polls a digital transaction's status until the server reports success, then hands the result to
 * the view. setIntent must run before checkStatus, because checkStatus reads the order id and type
 * it stores, and handleResponse reads further extras from the same intent. A failed request is
 * retried at once, at most three times over the presenter's life, because retryCount is never
 * reset. A non-success reply schedules another check on a fresh Timer after the server-given
 * interval in seconds. detach sets a flag that drops later replies and cancels any pending timer.
 */
package unnamed;


import rx.Subscriber;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lordarix.module.network.jsonapi.response.CheckStatusDigitalTransactionResponse;

import java.util.Timer;
import java.util.TimerTask;

public class DigitalStatusPresenterImpl implements DigitalStatusPresenter {

  private static final String TAG = "gxb";
  private DigitalTransactionService dataSource;

  private DigitalStatusView view;
  private Intent intent;

  private String orderId;
  private String digitalType;

  private int maxRetries = 3;
  private int retryCount = 0;
  private boolean detached;
  private Timer retryTimer;

  public DigitalStatusPresenterImpl(DigitalStatusView view) {
    this.view = view;

    this.dataSource = new DigitalStatusRepository(view.getApiCaller());
  }

  @Override public void setIntent(Intent intent) {
    this.intent = intent;
    orderId = this.intent.getStringExtra("order_id");
    digitalType = this.intent.getStringExtra("digital_type");
  }

  @Override public void checkStatus() {
    // When either extra is missing or empty, no request is made and only a warning is logged.
    if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(digitalType)) {
      dataSource.checkDigitalTransactionStatus(orderId, digitalType).subscribe(new Subscriber<CheckStatusDigitalTransactionResponse>() {
        @Override public void onCompleted() {
        }

        @Override public void onError(Throwable throwable) {
          if (retryCount < maxRetries) {
            checkStatus();
            retryCount++;
            Log.d(TAG, "retrying get status digital transaction...");
          } else {
            Log.e(TAG, "" + throwable.getMessage());
          }
        }

        @Override public void onNext(CheckStatusDigitalTransactionResponse checkStatusDigitalTransactionResponse) {
          handleResponse(checkStatusDigitalTransactionResponse);
        }
      });
    } else {
      Log.w(TAG, "order id or digital type empty...");
    }
  }

  private void handleResponse(CheckStatusDigitalTransactionResponse response) {
    // Replies that arrive after detach are ignored, so the view is never called once detached.
    if (detached) {
      return;
    }
    if (response.isSuccess()) {
      // Payment method defaults to 1 and the review flag to false when those extras are absent.
      int paymentMethod = intent.getIntExtra("payment_method", 1);
      boolean isAppReviewEnabled = intent.getBooleanExtra("is_showing_app_review", false);
      view.showResult(response.getUrl(), orderId, paymentMethod, isAppReviewEnabled);
    } else {
      // The interval arrives as a string of seconds; a non-numeric value makes Long.parseLong
      // throw NumberFormatException.
      scheduleRetry(Long.parseLong(response.getInterval()));
    }
  }

  private void scheduleRetry(long interval) {
    TimerTask timerTask = new TimerTask() {
      @Override public void run() {
        checkStatus();
      }
    };

    // Cancelling the previous timer keeps at most one retry pending.
    if (retryTimer != null) {
      retryTimer.cancel();
    }
    Timer timer = new Timer();
    retryTimer = timer;

    // Seconds become milliseconds, e.g. interval 5 gives a 5000 ms delay; the task runs on the
    // Timer's own thread.
    timer.schedule(timerTask, interval * 1000L);
  }

  @Override public void detach() {
    this.detached = true;
    if (retryTimer != null) {
      retryTimer.cancel();
    }
  }
}
