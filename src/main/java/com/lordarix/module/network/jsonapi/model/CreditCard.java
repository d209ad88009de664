/*
 * Holds a card number and decides whether a payment response should count as invalid for that
 * card. isInvalid picks a validator by matching cardNo against the Mastercard, Visa and JCB
 * patterns in that order, falls back to DefaultValidator, and passes the status code and ECI on to
 * it. The three brand validators share the prefix check in CardValidator. They differ only in
 * which ECI value they reject when it comes with a 200 status.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class CreditCard {

  /**
   * The patterns accept digits only. Mastercard is 16 digits starting 51 to 55; Visa is 13 or 16
   * digits starting 4; JCB is 15 digits starting 2131 or 1800, or 16 digits starting 35. A number
   * containing spaces or dashes therefore falls through to DefaultValidator.
   */
  private static final String REGEX_MASTERCARD = "^5[1-5][0-9]{14}$";
  private static final String REGEX_VISA = "^4[0-9]{12}(?:[0-9]{3})?$";
  private static final String REGEX_JCB = "^(?:2131|1800|35\\d{3})\\d{11}$";

  String cardNo;

  public CreditCard() {
  }

  public CreditCard(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public String getCardNo() {
    return cardNo;
  }

  /**
   * A new validator is chosen on every call, and cardNo must be non-null because String.matches is
   * called on it.
   */
  public boolean isInvalid(String statusCode, String eci) {
    return getValidator().isInvalid(statusCode, eci);
  }

  private CardValidator getValidator() {
    final CardValidator invalidator;

    if (cardNo.matches(REGEX_MASTERCARD)) {
      invalidator = new MasterCardValidator();
    } else if (cardNo.matches(REGEX_VISA)) {
      invalidator = new VisaValidator();
    } else if (cardNo.matches(REGEX_JCB)) {
      invalidator = new JcbValidator();
    } else {
      invalidator = new DefaultValidator();
    }
    return invalidator;
  }

  static abstract class CardValidator {

    static final String STATUS_CODE_SUCCESS = "200";

    static final String STATUS_CODE_CREDIT_CARD_DENIED = "202";
    static final String MASTERCARD_ECI_3D_SECURE_NOT_REGISTERED = "00";
    static final String VISA_ECI_3D_SECURE_NOT_REGISTERED = "07";
    static final String JCB_ECI_3D_SECURE_NOT_REGISTERED = "07";
    /**
     * Any status that starts with one of these prefixes is invalid. For example, "202", "404" and
     * "500" are all invalid, while "200" and "201" are not.
     */
    static final String[] INVALID_STATUS_CODE_PREFIXES = new String[] {
        STATUS_CODE_CREDIT_CARD_DENIED, "4", "5"
    };

    /**
     * Throws NullPointerException for a null statusCode because startsWith is called on it.
     */
    static boolean isStatusCodeInvalid(String statusCode) {
      for (final String prefix : INVALID_STATUS_CODE_PREFIXES) {
        if (statusCode.startsWith(prefix)) {
          return true;
        }
      }
      return false;
    }

    abstract boolean isInvalid(String statusCode, String eci);
  }

  static class DefaultValidator extends CardValidator {

    /**
     * Never reports invalid, whatever the status or ECI, so a card matching no pattern always
     * passes.
     */
    @Override public boolean isInvalid(String statusCode, String eci) {
      return false;
    }
  }

  static class MasterCardValidator extends CardValidator {

    /**
     * && binds tighter than ||. Example: status "200" with eci "00" is invalid, "200" with "05" is
     * valid, and "402" is invalid whatever the eci.
     */
    @Override public boolean isInvalid(String statusCode, String eci) {
      return isStatusCodeInvalid(statusCode)
          || is200StatusCode(statusCode) && isMasterCardEciNotRegistered(eci);
    }

    private boolean is200StatusCode(String statusCode) {
      return STATUS_CODE_SUCCESS.equals(statusCode);
    }

    private boolean isMasterCardEciNotRegistered(String eci) {
      return MASTERCARD_ECI_3D_SECURE_NOT_REGISTERED.equals(eci);
    }
  }

  static class VisaValidator extends CardValidator {

    /**
     * Applies the same rule as MasterCardValidator, but the ECI rejected with status "200" is
     * "07".
     */
    @Override public boolean isInvalid(String statusCode, String eci) {
      return isStatusCodeInvalid(statusCode)
          || is200StatusCode(statusCode) && isVisaEciNotRegistered(eci);
    }

    private boolean is200StatusCode(String statusCode) {
      return STATUS_CODE_SUCCESS.equals(statusCode);
    }

    private boolean isVisaEciNotRegistered(String eci) {
      return VISA_ECI_3D_SECURE_NOT_REGISTERED.equals(eci);
    }
  }

  static class JcbValidator extends CardValidator {

    /**
     * Behaves exactly like VisaValidator because the JCB and Visa ECI constants hold the same
     * value.
     */
    @Override public boolean isInvalid(String statusCode, String eci) {
      return isStatusCodeInvalid(statusCode)
          || is200StatusCode(statusCode) && isJcbEciNotRegistered(eci);
    }

    private boolean is200StatusCode(String statusCode) {
      return STATUS_CODE_SUCCESS.equals(statusCode);
    }

    private boolean isJcbEciNotRegistered(String eci) {
      return JCB_ECI_3D_SECURE_NOT_REGISTERED.equals(eci);
    }
  }
}
