/*
 * Shows a wallet payment confirmation screen that counts down while a
 * PaymentWalletCountdownPresenter follows the order's payment, then returns the result to the
 * launching activity. onCreate reads the order number, thank-you page URL and wrapped
 * PaymentMethod from the intent, renders the method's starting countdown, then builds the
 * presenter with this activity as its PaymentWalletView and starts it. The view methods below are
 * the callbacks that presenter receives. onDestroy stops the countdown, and the back key is
 * swallowed so the screen stays open until showPaymentResult finishes it.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.ovopaymentconfirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.NetworkActivity;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularAutofitTextView;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;

import org.parceler.Parcels;

import unnamed.CountdownControl;
import unnamed.PaymentWalletCountdownPresenter;
import unnamed.PaymentWalletView;

public class OvoConfirmationActivity extends NetworkActivity implements PaymentWalletView {

  private ConstraintLayout container;
  private RobotoRegularAutofitTextView notificationText;
  private final int defaultCountdown = 21;

  private CountdownControl presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.mmv2_activity_ovo_confirmation_payment);

    container = (ConstraintLayout) findViewById(R.id.layout_container_confirmation_payment_ovo);
    notificationText = (RobotoRegularAutofitTextView) findViewById(R.id.textNotofication);

    // From Lollipop on, the progress bar is taken out of the layout; older versions keep it.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
      ProgressBar greenloading = (ProgressBar) findViewById(R.id.progressBar);
      container.removeView(greenloading);
    }

    Intent i = getIntent();
    if (i != null) {
      String soNumber = i.getStringExtra("so_number");
      String urlPage = i.getStringExtra("url_thank_you_page");
      PaymentMethod method = Parcels.unwrap(i.getParcelableExtra("payment_method"));

      // The first text comes from the method's own countdown value, so it is on screen before
      // startCountdown runs.
      showCountdown(method.getCountdown());

      presenter = new PaymentWalletCountdownPresenter(
        this,
        getNetworkService(),
        soNumber,
        method,
        urlPage);
      presenter.startCountdown();
    } else {
      finish();
    }

  }

  @Override
  public void showCountdown(String countdown) {
    // Html.fromHtml turns the tags into styled text, so only the countdown value and the word
    // after it show in bold red; for example, countdown "20" reads "20 detik".
    String stringText = getString(R.string.text_confirmation_ovo_payment) + " <b> " + "<font color='red'>" + countdown + " detik" + "</font></b>." + "<br><br>" + "Terima Kasih";
    notificationText.setText(Html.fromHtml(stringText));
  }

  @Override
  public void showPromptMessage(String promptMessage) {
    String stringText = promptMessage + "</font></b>." + "<br><br>";
    notificationText.setText(Html.fromHtml(stringText));
  }

  @Override
  public void showPaymentResult(String statusCode, String message, PaymentSuccess paymentSuccess) {
    Intent intent = new Intent();
    intent.putExtra("payment_status_code", statusCode);
    intent.putExtra("payment_status_message", message);
    intent.putExtra("payment_model", Parcels.wrap(paymentSuccess));
    // The caller reads the status code, the message and the wrapped PaymentSuccess under these
    // three keys; finish then closes this screen.
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void onDestroy() {
    // The countdown is stopped before super.onDestroy so it does not keep running after the
    // activity is gone.
    presenter.stopCountdown();
    super.onDestroy();
  }

  @Override
  public void onNetworkConnected() {
    // do nothing
  }

  @Override
  public void onNetworkDisconnected() {

  }

  /**
   * The empty body swallows the back press.
   */
  @Override
  public void onBackPressed() {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returns true for the back key without passing it to super, which consumes it; every other
    // key goes to the default handling.
    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

  }

  @Override
  public void showNetworkNotActive() {
    Snackbar.make(container, getString(R.string.message_network_not_active), Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void showNetworkProblem() {
    Snackbar.make(container, getString(R.string.message_network_problem), Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void onRequestFailed(Throwable t) {
    // The Throwable is not shown; the user sees only a generic connection message.
    Snackbar.make(container, getString(R.string.message_fail_connect_to_server), Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void showError(String message) {
    // Uses the long duration because the message text comes from the caller.
    Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
  }

}
