package unnamed;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordarix.mmandroid.R;

/**
 * Keeps a card number field grouped in fours, checks it with the Luhn sum and a leading-digit
 * rule, and highlights the matching card icon.
 */
public class CardNumberTextWatcher implements TextWatcher {
    private Context context;
    private EditText cardNumberField;
    private EditText hiddenInput;
    private ImageView amexIcon;
    private ImageView mastercardIcon;
    private ImageView visaIcon;
    private LinearLayout formLayout;
    private CheckoutContract.PaymentPresenter cardTypeListener;
    private CardNumberCallback callback;
    private ColorMatrixColorFilter dimFilter;
    private ColorMatrixColorFilter fullFilter;

    public CardNumberTextWatcher(Context c, EditText cardNumberField, EditText hiddenField,
                                 LinearLayout formLayout, ImageView amexImage, ImageView mcImage,
                                 ImageView visaImage, CheckoutContract.PaymentPresenter cardTypeListener,
                                 CardNumberCallback callback) {
        this.context = c;
        this.hiddenInput = hiddenField;
        this.amexIcon = amexImage;
        this.visaIcon = visaImage;
        this.cardTypeListener = cardTypeListener;
        this.formLayout = formLayout;
        this.mastercardIcon = mcImage;
        this.cardNumberField = cardNumberField;
        this.callback = callback;

        // Saturation 0 is used for inactive icons and 1 for the matched one.
        dimFilter = AppUtils.saturationFilter(0f);
        fullFilter = AppUtils.saturationFilter(1f);

        // Without a callback, nothing is dimmed and no initial error is shown.
        if(this.callback != null) {
            amexIcon.setColorFilter(dimFilter);
            visaIcon.setColorFilter(dimFilter);
            mastercardIcon.setColorFilter(dimFilter);
            this.callback.showError(this.context.getString(R.string.payment_credit_card_required));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (cardNumberField != null) {
            // "4111 1111-11" becomes "4111111111".
            String input = s.toString().replaceAll("\\D", ""); // strip everything but digits

            // Card info is saved only while exactly six digits are present, so it happens each
            // time the count passes through six.
            if(cardTypeListener != null && callback != null && input.length() == 6) {
                cardTypeListener.saveCardInfo(input, callback.getExpiryMonth(), callback.getExpiryYear());
            }

            // Every change resets all three icons to visible and dimmed. updateCardTypeIcon may
            // then highlight one.
            amexIcon.setVisibility(View.VISIBLE);
            mastercardIcon.setVisibility(View.VISIBLE);
            visaIcon.setVisibility(View.VISIBLE);

            amexIcon.setColorFilter(dimFilter);
            mastercardIcon.setColorFilter(dimFilter);
            visaIcon.setColorFilter(dimFilter);

            if(callback != null) {
                if (TextUtils.isEmpty(input)) {
                    callback.showError(context.getString(R.string.payment_credit_card_required));
                } else if (!isValidLuhn(parseCardNumber(input)) || input.length() < 16) {
                    callback.showError(context.getString(R.string.invalid_cc_no));
                } else {
                    formLayout.setAlpha(1f);
                    // An empty message clears the error.
                    callback.showError("");
                }
            }

            String formatted = formatCardNumber(input);

            // setText would call this watcher again, so it is removed around the update to avoid
            // endless recursion.
            cardNumberField.removeTextChangedListener(this);
            hiddenInput.setText("");
            cardNumberField.setText(formatted);
            // Keeps the cursor at the end of the reformatted text.
            cardNumberField.setSelection(formatted.length());
            cardNumberField.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private long parseCardNumber(String s) {
        // Empty input parses as 0.
        return !TextUtils.isEmpty(s) ? Long.parseLong(s) : 0;
    }

    private boolean isValidLuhn(long number) {
        int checkLuhn = 0;

        // For 79927398713 the doubled part sums to 28 and the rest to 42. 70 mod 10 is 0, so it
        // passes.
        checkLuhn += sumDoubledDigits(number);
        checkLuhn += sumOddPositionDigits(number);

        checkLuhn %= 10;

        // Check for card type only when the checksum passes
        return (checkLuhn == 0) && updateCardTypeIcon(number, 1);
    }

    /**
     * Sums the digits of a given product. i.e., 12 -&gt; 1 + 2 -&gt; 3, 4 -&gt; 4, 15 -&gt; 1 + 5
     * -&gt; 6
     *
     * @param number the number to sum
     * @return the sum of the given product's digits
     */
    private int sumProductDigits(int number) {
        // Doubled digits are at most 18, so one split is enough: 18 gives 1 + 8 = 9.
        return number > 9 ? (number % 10) + (number / 10) : number;
    }

    /**
     * Sums the odd-position digits of the given number.
     *
     * @param number a long to be summed for odd-position digits
     * @return the sum of the odd-position digits of the given number
     */
    private int sumOddPositionDigits(long number) {
        int sum = 0;
        // Positions count from the right, starting at 1 with the last digit. Dividing by 100 skips
        // every second digit.
        while (number > 0) {
            sum += (number % 10);
            number /= 100;
        }

        return sum;
    }

    /**
     * Sums the doubled even-position digits of a given number.
     *
     * @param number a long to be summed for doubled even-position digits
     * @return the sum of the doubled even-position digits of the given number
     */
    private int sumDoubledDigits(long number) {
        int sum = 0;
        while (number > 0) {
            // Takes the tens digit of each pair, which is every second digit from the right. For
            // 123 the pairs 23 and 1 give 2*2 = 4 and 0.
            int product = (int) ((number % 100) / 10) * 2;
            sum += sumProductDigits(product);
            number /= 100;
        }

        return sum;
    }

    /**
     * Given a number and the number of leading digits to isolate, returns a long of that number.
     *
     * @param number        the long to analyze
     * @param matchingDigit number of leading digits to analyze. i.e., leadingDigits(12345, 1) will
     *                      return 1. leadingDigits(12345, 2) will return 12.
     * @return a long of the grabbed leading digits
     */
    private long leadingDigits(long number, int matchingDigit) {
        // Numbers shorter than the prefix come back whole. 0 has zero digits and returns 0.
        if (countDigits(number) < matchingDigit) {
            return number;
        }

        int magnitude = countDigits(number);
        for (int i = 0; i < magnitude - matchingDigit; i++) {
            number /= 10;
        }

        return number;
    }


    /**
     * Given a number, updates the card type icons according to the leading pattern digits of the
     * card number.
     *
     * @param number        the long that represents a credit card number
     * @param matchingDigit the number of leading digits in the number to consider when finding a
     *                      match.
     * @return true if one of the cards patterns match the number, false otherwise
     */
    private boolean updateCardTypeIcon(long number, int matchingDigit) {
        // With matchingDigit 1, only the first digit counts. 3, 4, 5 and 6 are accepted, and
        // anything else is rejected.
        boolean accept = true;

        if (leadingDigits(number, matchingDigit) == 3 || leadingDigits(number, matchingDigit) == 4 ||
                leadingDigits(number, matchingDigit) == 5 ||
                leadingDigits(number, matchingDigit) == 6) {

            if (leadingDigits(number, matchingDigit) == 3) {
                amexIcon.setVisibility(View.VISIBLE);
                mastercardIcon.setVisibility(View.GONE);
                visaIcon.setVisibility(View.GONE);

                amexIcon.setColorFilter(fullFilter);
            } else if (leadingDigits(number, matchingDigit) == 4) {
                amexIcon.setVisibility(View.GONE);
                mastercardIcon.setVisibility(View.GONE);
                visaIcon.setVisibility(View.VISIBLE);

                visaIcon.setColorFilter(fullFilter);
            } else if (leadingDigits(number, matchingDigit) == 5) {
                amexIcon.setVisibility(View.GONE);
                mastercardIcon.setVisibility(View.VISIBLE);
                visaIcon.setVisibility(View.GONE);

                mastercardIcon.setColorFilter(fullFilter);
            } else if (leadingDigits(number, matchingDigit) == 6) {

            }

        } else {
            // Rejection puts every icon back to visible and dimmed.
            accept = false;

            amexIcon.setVisibility(View.VISIBLE);
            mastercardIcon.setVisibility(View.VISIBLE);
            visaIcon.setVisibility(View.VISIBLE);

            amexIcon.setColorFilter(dimFilter);
            mastercardIcon.setColorFilter(dimFilter);
            visaIcon.setColorFilter(dimFilter);
        }

        return accept;
    }

    private int countDigits(long number) {
        int digits = 0;
        // 0 and negative numbers count as zero digits.
        while (number > 0) {
            number /= 10;
            digits++;
        }

        return digits;
    }

    private String formatCardNumber(String input) {
        // Take out white space
        input = input.replace(" ", "");

        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < input.length(); ++i) {
            // A space goes before every fourth digit except the first. 16 digits give "4111 1111
            // 1111 1111", which is 19 characters.
            if(i % 4 == 0 && i != 0) {
                builder.append(" ");
            }
            builder.append(input.charAt(i));
        }

        return builder.toString();
    }

    /**
     * Supplied by the screen. The expiry values are read when the first six digits are saved.
     */
    public interface CardNumberCallback {
        void showError(String errorMessage);
        String getExpiryMonth();
        String getExpiryYear();
    }
}
