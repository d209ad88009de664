/*
 * View side: displays the final result and supplies the API caller.
 */
package unnamed;

public interface DigitalStatusView {

  void showResult(String url, String orderId, int paymentMethod, boolean isAppReviewEnabled);

  ApiCaller getApiCaller();
}
