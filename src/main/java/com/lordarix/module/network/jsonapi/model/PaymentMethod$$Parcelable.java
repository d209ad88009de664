/*
 * Moves a PaymentMethod into and out of an Android Parcel, together with its cards, installment
 * banks and terms, and pay-later terms, following Parceler's ParcelWrapper contract. The Parcel
 * constructor rebuilds the object through the private read methods, and writeToParcel writes it
 * through the matching write methods. A Parcel stores no field names, so each read method must
 * take values in exactly the order and types its write partner puts them, or every later value
 * shifts. A nullable object is preceded by -1 for null or 1 for present, and a list by its size or
 * -1 for null.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Implements Parcelable so Android can move it across components, and ParcelWrapper so Parceler
 * can unwrap the rebuilt PaymentMethod through getParcel.
 */
public class PaymentMethod$$Parcelable implements Parcelable, ParcelWrapper<PaymentMethod> {

    /**
     * Android looks up a static field with exactly this name to rebuild instances from a Parcel;
     * it delegates to the Parcel constructor below.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();
    /**
     * The wrapped object. Null is allowed and is written as the single marker -1 with nothing
     * after it.
     */
    private PaymentMethod paymentMethod$$0;

    /**
     * Used by CREATOR. It reads the top-level marker that writeToParcel puts first: -1 leaves the
     * wrapped object null, and any other value means a full PaymentMethod body follows.
     */
    public PaymentMethod$$Parcelable(Parcel parcel) {
        paymentMethod$$0 = parcel.readInt() == -1 ?
                null : readcom_lordarix_module_network_jsonapi_model_PaymentMethod(parcel);
    }

    /**
     * Keeps a reference to the given object without copying it, so changes made to it before
     * writeToParcel runs are what gets written.
     */
    public PaymentMethod$$Parcelable(PaymentMethod paymentMethod$$2) {
        paymentMethod$$0 = paymentMethod$$2;
    }

    /**
     * The outer marker comes before the body so the Parcel constructor knows whether to read any
     * more; for a null object it writes only -1.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (paymentMethod$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_PaymentMethod(paymentMethod$$0, parcel, flags);
        }
    }

    /**
     * Rebuilds a PaymentMethod in exactly the order
     * writecom_lordarix_module_network_jsonapi_model_PaymentMethod writes it. Each list is a
     * count followed by that many items.
     */
    private com.lordarix.module.network.jsonapi.model.PaymentMethod readcom_lordarix_module_network_jsonapi_model_PaymentMethod(Parcel parcel) {
        // Starts from the no-arg constructor, so the list fields begin as empty ArrayLists. Every
        // list setter below then replaces them, which is how a list written as -1 comes back as
        // null rather than as empty.
        com.lordarix.module.network.jsonapi.model.PaymentMethod paymentMethod = new com.lordarix.module.network.jsonapi.model.PaymentMethod();

        // A count of 0 gives an empty list and -1 gives null, so the two cases stay distinct. For
        // example, the values 2, "a", "b" rebuild ["a", "b"], and a lone -1 restores null.
        int int1 = parcel.readInt();
        ArrayList<String> list1 = null;
        if (int1 >= 0) {
            list1 = new ArrayList<String>();
            for (int i1 = 0; i1 < int1; i1++) {
                list1.add(parcel.readString());
            }
        }
        paymentMethod.setInstructions(list1);
        paymentMethod.setApi_url(parcel.readString());
        paymentMethod.setSprint_http_referer(parcel.readString());


        // Each card has its own presence marker after the count, so a null element comes back as
        // null at the same index. For example, 2, 1, <card>, -1 gives [card, null].
        int int2 = parcel.readInt();
        ArrayList<com.lordarix.module.network.jsonapi.model.CardInfo> list2 = null;
        if (int2 >= 0) {
            list2 = new ArrayList<com.lordarix.module.network.jsonapi.model.CardInfo>();
            for (int i2 = 0; i2 < int2; i2++) {
                list2.add(parcel.readInt() == -1 ?
                        null : readcom_lordarix_module_network_jsonapi_model_CardInfo(parcel));
            }
        }
        paymentMethod.setCardNumbers(list2);
        paymentMethod.setDescription(parcel.readString());
        paymentMethod.setType(parcel.readString());
        paymentMethod.setTitle(parcel.readString());
        paymentMethod.setAccount_no(parcel.readString());
        paymentMethod.setClient_key(parcel.readString());

        int int42 = parcel.readInt();
        ArrayList<String> list42 = null;
        if (int42 >= 0) {
            list42 = new ArrayList<String>();
            for (int i42 = 0; i42 < int42; i42++) {
                list42.add(parcel.readString());
            }
        }
        paymentMethod.setGuides(list42);
        paymentMethod.setThankyouUrl(parcel.readString());
        paymentMethod.setSprint_service_version(parcel.readString());
        paymentMethod.setAccount_name(parcel.readString());
        paymentMethod.setUniqueConstant(parcel.readString());
        // Booleans travel as ints: the writer puts 1 or 0, and only 1 reads back as true.
        paymentMethod.setIsdefaultPayment(parcel.readInt() == 1);

        int int3 = parcel.readInt();
        ArrayList<String> list3 = null;
        if (int3 >= 0) {
            list3 = new ArrayList<String>();
            for (int i3 = 0; i3 < int3; i3++) {
                list3.add(parcel.readString());
            }
        }
        paymentMethod.setCheckParam(list3);
        paymentMethod.setId(parcel.readString());
        paymentMethod.setSprint_callback_url(parcel.readString());

        int int4 = parcel.readInt();
        ArrayList<String> list4 = null;
        if (int4 >= 0) {
            list4 = new ArrayList<String>();
            for (int i4 = 0; i4 < int4; i4++) {
                list4.add(parcel.readString());
            }
        }
        paymentMethod.setInfo(list4);
        paymentMethod.setSuccess_url(parcel.readString());
        paymentMethod.setMin_order_total(parcel.readString());
        paymentMethod.setImage(parcel.readString());
        paymentMethod.setCountdownParam(parcel.readString());
        paymentMethod.setCountdown(parcel.readString());
        // A nested object is read only when its marker is not -1. Otherwise the field is set to
        // null and no body bytes are taken, which matches the writer putting only -1.
        paymentMethod.setInstallmentRel(parcel.readInt() == -1 ?
                null : readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(parcel));
        // There is no setter for this field, so it is assigned directly; that works because the
        // field is package-private and this class is in the same package. It is rebuilt as a new
        // CardInfo, so after a round trip it is a separate object from the equal card in the card
        // list, even if both were the same instance before writing.
        paymentMethod.defaultCardInfo = parcel.readInt() == -1 ?
                null : readcom_lordarix_module_network_jsonapi_model_CardInfo(parcel);
        paymentMethod.setSprint_merchant(parcel.readString());
        paymentMethod.setEnablePayment(parcel.readInt() == 1);
        paymentMethod.setSprint_url(parcel.readString());
        paymentMethod.setMaxCreditCardAllowed(parcel.readString());
        paymentMethod.setTwoClicksAllowed(parcel.readString());
        paymentMethod.setPaymentNote(parcel.readString());
        paymentMethod.setPaymentMethod(parcel.readString());
        paymentMethod.setShowAtmLogo(parcel.readString());
        paymentMethod.setInterval(parcel.readString());
        paymentMethod.setPromptMessage(parcel.readString());
        paymentMethod.setRedirect_url(parcel.readString());
        // The pay-later block is read in full before check_url, because the writer puts check_url
        // last, after that block.
        paymentMethod.setPaymentMethodPayLater(parcel.readInt() == -1 ?
                null : readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(parcel));
        paymentMethod.setCheck_url(parcel.readString());
        return paymentMethod;
    }

    /**
     * The first string read is the paymentMethodId that the CardInfo writer puts first. It goes to
     * the constructor, and the remaining fields are then assigned directly in writer order.
     */
    private com.lordarix.module.network.jsonapi.model.CardInfo readcom_lordarix_module_network_jsonapi_model_CardInfo(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.CardInfo cardInfo = new com.lordarix.module.network.jsonapi.model.CardInfo(parcel.readString());
        cardInfo.maskingCardNumber = parcel.readString();
        cardInfo.tokenId = parcel.readString();
        // cardLogo, cardBackground and cvvLength are ints, so they are read with readInt where the
        // writer used writeInt; reading them as strings would misalign every later field.
        cardInfo.cardLogo = parcel.readInt();
        cardInfo.isDefaultCard = parcel.readInt() == 1;
        cardInfo.tokenExpired = parcel.readString();
        cardInfo.cardType = parcel.readString();
        cardInfo.bankName = parcel.readString();
        cardInfo.type = parcel.readString();
        cardInfo.cardBackground = parcel.readInt();
        cardInfo.installmentTerm = parcel.readString();
        cardInfo.id = parcel.readString();
        cardInfo.cardNumberWithSeparator = parcel.readString();
        cardInfo.cvvLength = parcel.readInt();
        cardInfo.cardNumber = parcel.readString();
        return cardInfo;
    }

    /**
     * Restores only the banks list. Each element is preceded by its own marker, so null banks keep
     * their positions.
     */
    private com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment paymentMethodInstallment = new com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment();
        int int5 = parcel.readInt();
        ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank> list5 = null;
        if (int5 >= 0) {
            list5 = new ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank>();
            for (int i5 = 0; i5 < int5; i5++) {
                list5.add(parcel.readInt() == -1 ?
                        null : readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment_Bank(parcel));
            }
        }
        paymentMethodInstallment.banks = list5;
        return paymentMethodInstallment;
    }

    /**
     * image and provider come before the terms list, and name, id and type come after it,
     * mirroring the bank writer exactly.
     */
    private com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment_Bank(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank bank = new com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank();
        bank.image = parcel.readString();
        bank.provider = parcel.readString();

        int int6 = parcel.readInt();
        ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment> list6 = null;
        if (int6 >= 0) {
            list6 = new ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment>();
            for (int i6 = 0; i6 < int6; i6++) {
                list6.add(parcel.readInt() == -1 ?
                        null : readInstallmentTerm(parcel));
            }
        }
        bank.terms = list6;
        bank.name = parcel.readString();
        bank.id = parcel.readString();
        bank.type = parcel.readString();
        return bank;
    }

    /**
     * Reads the six strings of one installment term in the same order writeInstallmentTerm puts
     * them: amount, description, siteid, term, id, type.
     */
    private PaymentMethodInstallment.Installment readInstallmentTerm(Parcel parcel) {
        PaymentMethodInstallment.Installment term = new PaymentMethodInstallment.Installment();
        term.amount = parcel.readString();
        term.description = parcel.readString();
        term.siteid = parcel.readString();
        term.term = parcel.readString();
        term.id = parcel.readString();
        term.type = parcel.readString();
        return term;
    }

    /**
     * Restores only the kredivoTerms list, using the same count-then-marked-elements layout as the
     * bank and term lists.
     */
    private PaymentMethodPayLater readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater paymentMethodPayLater = new com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater();

        int int6 = parcel.readInt();
        ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm> list6 = null;
        if (int6 >= 0) {
            list6 = new ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm>();
            for (int i6 = 0; i6 < int6; i6++) {
                list6.add(parcel.readInt() == -1 ?
                        null : readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater_KredivoTerm(parcel));
            }
        }
        paymentMethodPayLater.kredivoTerms = list6;
        return paymentMethodPayLater;
    }

    /**
     * Reads description and then id, matching the two writeString calls in the KredivoTerm writer.
     */
    private PaymentMethodPayLater.KredivoTerm readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater_KredivoTerm(Parcel parcel) {
        PaymentMethodPayLater.KredivoTerm kredivoTerm = new PaymentMethodPayLater.KredivoTerm();
        kredivoTerm.description = parcel.readString();
        kredivoTerm.id = parcel.readString();
        return kredivoTerm;
    }

    /**
     * Reads the package-private fields directly rather than through getters. The stored values are
     * therefore the raw fields, nulls included: not the HTML that getDescription builds and not
     * the "0" fallback of getMaxCreditCardAllowed.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethod(com.lordarix.module.network.jsonapi.model.PaymentMethod paymentMethod, Parcel parcel, int flags) {
        // A null list is written as -1 alone, and an empty list as 0 alone, so the reader can tell
        // them apart.
        if (paymentMethod.instructions == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethod.instructions.size());
            for (String string : paymentMethod.instructions) {
                parcel.writeString(string);
            }
        }
        parcel.writeString(paymentMethod.api_url);
        parcel.writeString(paymentMethod.sprint_http_referer);
        if (paymentMethod.card_numbers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethod.card_numbers.size());
            for (com.lordarix.module.network.jsonapi.model.CardInfo cardInfo : paymentMethod.card_numbers) {
                if (cardInfo == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_CardInfo(cardInfo, parcel, flags);
                }
            }
        }
        parcel.writeString(paymentMethod.description);
        parcel.writeString(paymentMethod.type);
        parcel.writeString(paymentMethod.title);
        parcel.writeString(paymentMethod.account_no);
        parcel.writeString(paymentMethod.client_key);
        if (paymentMethod.guides == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethod.guides.size());
            for (String string : paymentMethod.guides) {
                parcel.writeString(string);
            }
        }
        parcel.writeString(paymentMethod.thankyouUrl);
        parcel.writeString(paymentMethod.sprint_service_version);
        parcel.writeString(paymentMethod.account_name);
        parcel.writeString(paymentMethod.uniqueConstant);
        // Written as 1 or 0; the reader treats only 1 as true.
        parcel.writeInt(paymentMethod.isdefaultPayment ? 1 : 0);
        if (paymentMethod.checkParam == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethod.checkParam.size());
            for (String string : paymentMethod.checkParam) {
                parcel.writeString(string);
            }
        }

        parcel.writeString(paymentMethod.id);
        parcel.writeString(paymentMethod.sprint_callback_url);
        if (paymentMethod.info == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethod.info.size());
            for (String string : paymentMethod.info) {
                parcel.writeString(string);
            }
        }
        parcel.writeString(paymentMethod.success_url);
        parcel.writeString(paymentMethod.min_order_total);
        parcel.writeString(paymentMethod.image);
        parcel.writeString(paymentMethod.countdownParam);
        parcel.writeString(paymentMethod.countdown);
        // installmentRel is written as a marker followed by its banks. A null relation costs a
        // single -1 int.
        if (paymentMethod.installmentRel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(paymentMethod.installmentRel, parcel, flags);
        }
        // The default card is written in full again even when it is also an element of
        // card_numbers, so the two come back as separate objects.
        if (paymentMethod.defaultCardInfo == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_CardInfo(paymentMethod.defaultCardInfo, parcel, flags);
        }
        parcel.writeString(paymentMethod.sprint_merchant);
        // The enabled flag is written as 1 or 0, between sprint_merchant and sprint_url, the same
        // place the reader expects it.
        parcel.writeInt(paymentMethod.isEnablePayment ? 1 : 0);
        parcel.writeString(paymentMethod.sprint_url);
        parcel.writeString(paymentMethod.max_credit_card_allowed);
        parcel.writeString(paymentMethod.is_two_clicks_allowed);
        parcel.writeString(paymentMethod.paymentNote);
        parcel.writeString(paymentMethod.paymentMethod);
        parcel.writeString(paymentMethod.show_atm_logo);
        parcel.writeString(paymentMethod.interval);
        parcel.writeString(paymentMethod.promptMessage);
        parcel.writeString(paymentMethod.redirect_url);
        if (paymentMethod.paymentMethodPayLater == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(paymentMethod.paymentMethodPayLater, parcel, flags);
        }
        // check_url is the last value. A new field has to be added at the same position here and
        // in the reader, otherwise old and new layouts disagree.
        parcel.writeString(paymentMethod.check_url);
    }

    /**
     * paymentMethodId goes first because the reader passes the first string to the CardInfo
     * constructor; changing its place would misalign every other card field.
     */
    private void writecom_lordarix_module_network_jsonapi_model_CardInfo(com.lordarix.module.network.jsonapi.model.CardInfo cardInfo, Parcel parcel, int flags) {
        parcel.writeString(cardInfo.paymentMethodId);
        parcel.writeString(cardInfo.maskingCardNumber);
        parcel.writeString(cardInfo.tokenId);
        // cardLogo, isDefaultCard (as 1 or 0), cardBackground and cvvLength are the only
        // non-string values in a card; they use writeInt to match the reader's readInt calls.
        parcel.writeInt(cardInfo.cardLogo);
        parcel.writeInt(cardInfo.isDefaultCard ? 1 : 0);
        parcel.writeString(cardInfo.tokenExpired);
        parcel.writeString(cardInfo.cardType);
        parcel.writeString(cardInfo.bankName);
        parcel.writeString(cardInfo.type);
        parcel.writeInt(cardInfo.cardBackground);
        parcel.writeString(cardInfo.installmentTerm);
        parcel.writeString(cardInfo.id);
        parcel.writeString(cardInfo.cardNumberWithSeparator);
        parcel.writeInt(cardInfo.cvvLength);
        parcel.writeString(cardInfo.cardNumber);
    }

    /**
     * Writes the banks count, or -1 for a null list, and then a marker and body for each bank.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment paymentMethodInstallment5, Parcel parcel, int flags) {
        if (paymentMethodInstallment5.banks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethodInstallment5.banks.size());
            for (com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank bank : paymentMethodInstallment5.banks) {
                if (bank == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment_Bank(bank, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes image and provider, then the terms list, then name, id and type; the reader depends
     * on this order.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment_Bank(com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank bank, Parcel parcel, int flags) {
        parcel.writeString(bank.image);
        parcel.writeString(bank.provider);
        if (bank.terms == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bank.terms.size());
            // A marker of -1 or 1 precedes each term, so null entries inside the terms list keep
            // their positions.
            for (PaymentMethodInstallment.Installment installment : bank.terms) {
                if (installment == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeInstallmentTerm(installment, parcel, flags);
                }
            }
        }
        parcel.writeString(bank.name);
        parcel.writeString(bank.id);
        parcel.writeString(bank.type);
    }

    /**
     * Writes the six strings of one term. The flags parameter is passed through but takes no part
     * in what is written.
     */
    private void writeInstallmentTerm(PaymentMethodInstallment.Installment term, Parcel parcel, int flags) {
        parcel.writeString(term.amount);
        parcel.writeString(term.description);
        parcel.writeString(term.siteid);
        parcel.writeString(term.term);
        parcel.writeString(term.id);
        parcel.writeString(term.type);
    }

    /**
     * Writes the kredivoTerms count, or -1 for a null list, and then a marker and body for each
     * term.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater paymentMethodPayLater, Parcel parcel, int flags) {
        if (paymentMethodPayLater.kredivoTerms == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(paymentMethodPayLater.kredivoTerms.size());
            for (PaymentMethodPayLater.KredivoTerm kredivoTerm : paymentMethodPayLater.kredivoTerms) {
                if (kredivoTerm == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater_KredivoTerm(kredivoTerm, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes description and then id, the order the KredivoTerm reader expects.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater_KredivoTerm(PaymentMethodPayLater.KredivoTerm kredivoTerm, Parcel parcel, int flags) {
        parcel.writeString(kredivoTerm.description);
        parcel.writeString(kredivoTerm.id);
    }

    /**
     * Returns the wrapped object as given to the constructor or as rebuilt from a Parcel; it is
     * null when a null was wrapped.
     */
    @Override
    public PaymentMethod getParcel() {
        return paymentMethod$$0;
    }

    /**
     * Returns 0 because nothing written here needs special handling, such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this through CREATOR to rebuild single wrappers and to size arrays of them.
     * The private constructor keeps classes outside this file from making their own instance.
     */
    static final class ParcelableCreator implements Parcelable.Creator<PaymentMethod$$Parcelable> {
        private ParcelableCreator() {
        }

        @Override
        public PaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new PaymentMethod$$Parcelable(parcel);
        }

        @Override
        public PaymentMethod$$Parcelable[] newArray(int size) {
            return new PaymentMethod$$Parcelable[size];
        }
    }
}
