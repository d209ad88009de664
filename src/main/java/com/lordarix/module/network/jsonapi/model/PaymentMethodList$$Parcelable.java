/*
 * Flattens a PaymentMethodList object graph into an Android Parcel and rebuilds it from one, so
 * the list can travel as a Parcelable through Parceler's ParcelWrapper. writeToParcel walks the
 * graph top-down through the private write methods. The Parcel constructor, reached through
 * CREATOR, walks it back through the matching read methods. The two sides share nothing but the
 * Parcel's read position, so each read method must take values in exactly the order and types its
 * write counterpart put them. Before each nested object or list sits an int marker: -1 for null, 1
 * for a present object, or the element count for a list.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

/**
 * Holds one PaymentMethodList and meets both the Android Parcelable contract and Parceler's
 * ParcelWrapper contract, whose getParcel hands the wrapped object back after unparcelling.
 */
public class PaymentMethodList$$Parcelable
    implements Parcelable, ParcelWrapper<PaymentMethodList>
{

    /**
     * The wrapped object; it may be null, which writeToParcel encodes as a single -1 with nothing
     * after it.
     */
    private PaymentMethodList paymentMethodList;
    /**
     * Android finds this public static CREATOR field by reflection when unparcelling; without it,
     * reading a Parcelable of this class fails at runtime.
     */
    public static final PaymentMethodListCreator CREATOR = new PaymentMethodListCreator();

    /**
     * Wraps an existing object for writing; the reference is stored as it is, not copied.
     */
    public PaymentMethodList$$Parcelable(PaymentMethodList list) {
        paymentMethodList = list;
    }

    // A leading -1 in the parcel marks a null object or list.
    public PaymentMethodList$$Parcelable(Parcel parcel) {
        PaymentMethodList list;
        if (parcel .readInt() == -1) {
            list = null;
        } else {
            // Any other marker, which writeToParcel writes as 1, means the full PaymentMethodList
            // layout follows.
            list = readcom_lordarix_module_network_jsonapi_model_PaymentMethodList(parcel);
        }
        paymentMethodList = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The presence marker goes first so that the Parcel constructor can tell a null list from
        // a real one before it reads any fields.
        if (paymentMethodList == null) {
            parcel .writeInt (-1);
        } else {
            parcel .writeInt (1);
            writecom_lordarix_module_network_jsonapi_model_PaymentMethodList(paymentMethodList, parcel, flags);
        }
    }

    /**
     * Reads in the order the PaymentMethodList writer wrote: image, the default flag, redirectUrl,
     * the payment method list, successUrl, id, type, title, then info. If a field moves in one
     * method but not in the other, every later read lands on the wrong value.
     */
    private PaymentMethodList readcom_lordarix_module_network_jsonapi_model_PaymentMethodList(Parcel parcel) {
        ArrayList<PaymentMethod> paymentMethods;
        ArrayList<String> info;
        PaymentMethodList list = new PaymentMethodList();
        list .image = parcel .readString();
        // Booleans travel as ints: 1 reads back as true, and any other value, including the 0 the
        // writer uses, reads back as false.
        list .isPaymentDefault = (parcel .readInt() == 1);
        list .redirectUrl = parcel .readString();
        // A negative count restores a null list, while 0 gives an empty ArrayList, so null and
        // empty stay different after the round trip. Lists always come back as ArrayList, whatever
        // list type was written.
        int paymentMethodsSize = parcel .readInt();
        if (paymentMethodsSize < 0) {
            paymentMethods = null;
        } else {
            paymentMethods = new ArrayList<PaymentMethod>();
            for (int i = 0; i <paymentMethodsSize; i++) {
                PaymentMethod method;
                // Each element has its own marker, so null entries keep their place. For example,
                // a list [m, null] is written as the count 2, then 1 followed by m's fields, then
                // -1, and it rebuilds as [copy of m, null].
                if (parcel .readInt() == -1) {
                    method = null;
                } else {
                    method = readcom_lordarix_module_network_jsonapi_model_PaymentMethod(parcel);
                }
                paymentMethods .add(method);
            }
        }
        list .paymentMethods = paymentMethods;
        list .successUrl = parcel .readString();
        list .id = parcel .readString();
        list .type = parcel .readString();
        list .title = parcel .readString();
        // String lists carry no marker per element, because readString itself brings back a null
        // string.
        int infoSize = parcel .readInt();
        if (infoSize < 0) {
            info = null;
        } else {
            info = new ArrayList<String>();
            for (int i = 0; i <infoSize; i++) {
                info .add(parcel .readString());
            }
        }
        list .info = info;
        return list;
    }

    /**
     * Rebuilds one PaymentMethod from its plain strings, three boolean ints, four string lists
     * (instructions, guides, checkParam, info), the card list and three optional nested objects.
     * All of them are read in the exact order the PaymentMethod writer puts them out.
     */
    private PaymentMethod readcom_lordarix_module_network_jsonapi_model_PaymentMethod(Parcel parcel) {
        ArrayList<CardInfo> cardNumbers;
        ArrayList<String> instructions;
        ArrayList<String> guides;
        ArrayList<String> checkParam;
        ArrayList<String> info;
        PaymentMethod method = new PaymentMethod();
        // Every list here follows the rule of the outer reader: a negative count gives null;
        // otherwise a new ArrayList is filled with that many entries.
        int instructionsSize = parcel .readInt();
        if (instructionsSize < 0) {
            instructions = null;
        } else {
            instructions = new ArrayList<String>();
            for (int i = 0; i <instructionsSize; i++) {
                instructions .add(parcel .readString());
            }
        }
        method .instructions = instructions;
        method .api_url = parcel .readString();
        method .sprint_http_referer = parcel .readString();
        // Card entries use both levels of marker: the count for the list, then -1 or 1 before each
        // CardInfo.
        int cardNumbersSize = parcel .readInt();
        if (cardNumbersSize < 0) {
            cardNumbers = null;
        } else {
            cardNumbers = new ArrayList<CardInfo>();
            for (int i = 0; i <cardNumbersSize; i++) {
                CardInfo cardInfo;
                if (parcel .readInt() == -1) {
                    cardInfo = null;
                } else {
                    cardInfo = readcom_lordarix_module_network_jsonapi_model_CardInfo(parcel);
                }
                cardNumbers .add(cardInfo);
            }
        }
        method .card_numbers = cardNumbers;
        method .description = parcel .readString();
        method .type = parcel .readString();
        method .title = parcel .readString();
        method .account_no = parcel .readString();
        method .client_key = parcel .readString();
        int guidesSize = parcel .readInt();
        if (guidesSize < 0) {
            guides = null;
        } else {
            guides = new ArrayList<String>();
            for (int i = 0; i <guidesSize; i++) {
                guides .add(parcel .readString());
            }
        }
        method .guides = guides;
        method .thankyouUrl = parcel .readString();
        method .sprint_service_version = parcel .readString();
        method .account_name = parcel .readString();
        method .uniqueConstant = parcel .readString();
        // Read back with the same rule as the list's default flag: 1 means true.
        method .isdefaultPayment = (parcel .readInt() == 1);
        int checkParamSize = parcel .readInt();
        if (checkParamSize < 0) {
            checkParam = null;
        } else {
            checkParam = new ArrayList<String>();
            for (int i = 0; i <checkParamSize; i++) {
                checkParam .add(parcel .readString());
            }
        }
        method .checkParam = checkParam;
        method .id = parcel .readString();
        method .sprint_callback_url = parcel .readString();
        int infoSize = parcel .readInt();
        if (infoSize < 0) {
            info = null;
        } else {
            info = new ArrayList<String>();
            for (int i = 0; i <infoSize; i++) {
                info .add(parcel .readString());
            }
        }
        method .info = info;
        method .success_url = parcel .readString();
        method .min_order_total = parcel .readString();
        method .image = parcel .readString();
        method .countdownParam = parcel .readString();
        method .countdown = parcel .readString();
        // A single optional object carries only a presence marker: -1 leaves the field null, and
        // anything else means the object's fields follow at once.
        PaymentMethodInstallment installment;
        if (parcel .readInt() == -1) {
            installment = null;
        } else {
            installment = readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(parcel);
        }
        method .installmentRel = installment;
        // defaultCardInfo reuses the CardInfo reader, so a CardInfo has the same layout whether it
        // sits in card_numbers or stands alone.
        CardInfo defaultCardInfo;
        if (parcel .readInt() == -1) {
            defaultCardInfo = null;
        } else {
            defaultCardInfo = readcom_lordarix_module_network_jsonapi_model_CardInfo(parcel);
        }
        method .defaultCardInfo = defaultCardInfo;
        method .sprint_merchant = parcel .readString();
        method .isEnablePayment = (parcel .readInt() == 1);
        method .sprint_url = parcel .readString();
        method .max_credit_card_allowed = parcel .readString();
        method .is_two_clicks_allowed = parcel .readString();
        method .paymentNote = parcel .readString();
        method .paymentMethod = parcel .readString();
        method .show_atm_logo = parcel .readString();
        method .interval = parcel .readString();
        method .promptMessage = parcel .readString();
        method .redirect_url = parcel .readString();
        PaymentMethodPayLater payLater;
        if (parcel .readInt() == -1) {
            payLater = null;
        } else {
            payLater = readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(parcel);
        }
        method .paymentMethodPayLater = payLater;
        method .check_url = parcel .readString();
        return method;
    }

    /**
     * Reads a flat CardInfo with no nested objects; cardLogo, cardBackground and cvvLength are
     * stored as plain ints with no marker.
     */
    private CardInfo readcom_lordarix_module_network_jsonapi_model_CardInfo(Parcel parcel) {
        // The first string goes to the CardInfo constructor instead of a field; on the write side
        // that slot holds paymentMethodId, so the constructor receives that value.
        CardInfo info = new CardInfo(parcel .readString());
        info .maskingCardNumber = parcel .readString();
        info .tokenId = parcel .readString();
        info .cardLogo = parcel .readInt();
        info .isDefaultCard = (parcel .readInt() == 1);
        info .tokenExpired = parcel .readString();
        info .cardType = parcel .readString();
        info .bankName = parcel .readString();
        info .type = parcel .readString();
        info .cardBackground = parcel .readInt();
        info .installmentTerm = parcel .readString();
        info .id = parcel .readString();
        info .cardNumberWithSeparator = parcel .readString();
        info .cvvLength = parcel .readInt();
        info .cardNumber = parcel .readString();
        return info;
    }

    /**
     * Reads the installment object, whose only parcelled content is the bank list. Each bank
     * carries its own term list, so count and presence markers nest three levels deep.
     */
    private PaymentMethodInstallment readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(Parcel parcel) {
        ArrayList<PaymentMethodInstallment.Bank> banks;
        PaymentMethodInstallment installment = new PaymentMethodInstallment();
        int banksSize = parcel .readInt();
        if (banksSize < 0) {
            banks = null;
        } else {
            banks = new ArrayList<PaymentMethodInstallment.Bank>();
            for (int i = 0; i <banksSize; i++) {
                PaymentMethodInstallment.Bank bank;
                if (parcel .readInt() == -1) {
                    bank = null;
                } else {
                    bank = readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Bank(parcel);
                }
                banks .add(bank);
            }
        }
        installment .banks = banks;
        return installment;
    }

    /**
     * Reads image and provider before the term list, and name, id and type after it, in the same
     * order as the bank writer.
     */
    private PaymentMethodInstallment.Bank readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Bank(Parcel parcel) {
        ArrayList<PaymentMethodInstallment.Installment> terms;
        PaymentMethodInstallment.Bank bank = new PaymentMethodInstallment.Bank();
        bank .image = parcel .readString();
        bank .provider = parcel .readString();
        int termsSize = parcel .readInt();
        if (termsSize < 0) {
            terms = null;
        } else {
            terms = new ArrayList<PaymentMethodInstallment.Installment>();
            for (int i = 0; i <termsSize; i++) {
                PaymentMethodInstallment.Installment installment;
                if (parcel .readInt() == -1) {
                    installment = null;
                } else {
                    installment = readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Installment(parcel);
                }
                terms .add(installment);
            }
        }
        bank .terms = terms;
        bank .name = parcel .readString();
        bank .id = parcel .readString();
        bank .type = parcel .readString();
        return bank;
    }

    /**
     * Leaf reader: six plain strings with no markers, since nothing in an Installment is read as a
     * nested object.
     */
    private PaymentMethodInstallment.Installment readcom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Installment(Parcel parcel) {
        PaymentMethodInstallment.Installment installment = new PaymentMethodInstallment.Installment();
        installment .amount = parcel .readString();
        installment .description = parcel .readString();
        installment .siteid = parcel .readString();
        installment .term = parcel .readString();
        installment .id = parcel .readString();
        installment .type = parcel .readString();
        return installment;
    }

    /**
     * Reads the pay-later object, which holds just its term list, using the same count-plus-marker
     * scheme per element as the bank list.
     */
    private PaymentMethodPayLater readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(Parcel parcel) {
        ArrayList<PaymentMethodPayLater.KredivoTerm> kredivoTerms;
        PaymentMethodPayLater later = new PaymentMethodPayLater();
        int termsSize = parcel .readInt();
        if (termsSize < 0) {
            kredivoTerms = null;
        } else {
            kredivoTerms = new ArrayList<PaymentMethodPayLater.KredivoTerm>();
            for (int i = 0; i <termsSize; i++) {
                PaymentMethodPayLater.KredivoTerm term;
                if (parcel .readInt() == -1) {
                    term = null;
                } else {
                    term = readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater$KredivoTerm(parcel);
                }
                kredivoTerms .add(term);
            }
        }
        later .kredivoTerms = kredivoTerms;
        return later;
    }

    /**
     * Leaf reader for one term: description, then id.
     */
    private PaymentMethodPayLater.KredivoTerm readcom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater$KredivoTerm(Parcel parcel) {
        PaymentMethodPayLater.KredivoTerm term = new PaymentMethodPayLater.KredivoTerm();
        term .description = parcel .readString();
        term .id = parcel .readString();
        return term;
    }

    /**
     * Writes the top-level fields in the order the matching reader expects. A field added to
     * PaymentMethodList must go in at the same position in both methods, or unparcelling goes out
     * of step.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodList(PaymentMethodList list, Parcel parcel, int flags) {
        parcel .writeString(list .image);
        // The boolean is encoded as 1 or 0 and read back by comparing it with 1.
        parcel .writeInt(((list .isPaymentDefault)?1 :0));
        parcel .writeString(list .redirectUrl);
        // A null list is written as -1 and an empty one as 0, so the reader can still tell the two
        // apart.
        if (list .paymentMethods == null) {
            parcel .writeInt(-1);
        } else {
            // The size goes before the elements so that the reader knows how many
            // marker-and-object entries to take; the iterator has to yield exactly that many
            // elements.
            parcel .writeInt(list .paymentMethods.size());
            for (Iterator iterator =list .paymentMethods.iterator(); iterator .hasNext();) {
                PaymentMethod method;
                method = ((PaymentMethod) iterator .next());
                // A null element gets -1 and no fields; a present one gets 1 followed by its full
                // layout.
                if (method == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_PaymentMethod(method, parcel, flags);
                }
            }
        }
        parcel .writeString(list .successUrl);
        parcel .writeString(list .id);
        parcel .writeString(list .type);
        parcel .writeString(list .title);
        if (list .info == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(list .info.size());
            for (Iterator iterator =list .info.iterator(); iterator .hasNext();) {
                String s;
                s = ((String) iterator .next());
                // Strings, null included, are written directly, since writeString and readString
                // carry null themselves.
                parcel .writeString(s);
            }
        }
    }

    /**
     * Writes one PaymentMethod field by field. This order fixes the layout that the PaymentMethod
     * reader replays, down to where each list count and presence marker sits.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethod(PaymentMethod method, Parcel parcel, int flags) {
        if (method .instructions == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(method .instructions.size());
            for (Iterator iterator =method .instructions.iterator(); iterator .hasNext();) {
                String s;
                s = ((String) iterator .next());
                parcel .writeString(s);
            }
        }
        parcel .writeString(method .api_url);
        parcel .writeString(method .sprint_http_referer);
        // card_numbers is the only list in a PaymentMethod whose elements are objects, so on top
        // of its count it needs a marker before each element.
        if (method .card_numbers == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(method .card_numbers.size());
            for (Iterator iterator =method .card_numbers.iterator(); iterator .hasNext();) {
                CardInfo info;
                info = ((CardInfo) iterator .next());
                if (info == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_CardInfo(info, parcel, flags);
                }
            }
        }
        parcel .writeString(method .description);
        parcel .writeString(method .type);
        parcel .writeString(method .title);
        parcel .writeString(method .account_no);
        parcel .writeString(method .client_key);
        if (method .guides == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(method .guides.size());
            for (Iterator iterator =method .guides.iterator(); iterator .hasNext();) {
                String s;
                s = ((String) iterator .next());
                parcel .writeString(s);
            }
        }
        parcel .writeString(method .thankyouUrl);
        parcel .writeString(method .sprint_service_version);
        parcel .writeString(method .account_name);
        parcel .writeString(method .uniqueConstant);
        parcel .writeInt(((method .isdefaultPayment)?1 :0));
        if (method .checkParam == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(method .checkParam.size());
            for (Iterator iterator =method .checkParam.iterator(); iterator .hasNext();) {
                String s;
                s = ((String) iterator .next());
                parcel .writeString(s);
            }
        }
        parcel .writeString(method .id);
        parcel .writeString(method .sprint_callback_url);
        if (method .info == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(method .info.size());
            for (Iterator iterator =method .info.iterator(); iterator .hasNext();) {
                String s;
                s = ((String) iterator .next());
                parcel .writeString(s);
            }
        }
        parcel .writeString(method .success_url);
        parcel .writeString(method .min_order_total);
        parcel .writeString(method .image);
        parcel .writeString(method .countdownParam);
        parcel .writeString(method .countdown);
        // Optional nested objects: -1 for null, otherwise 1 and then the object's own fields.
        if (method .installmentRel == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(method .installmentRel, parcel, flags);
        }
        // Written with the same CardInfo writer used for entries of the card list, so both spots
        // share one layout.
        if (method .defaultCardInfo == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_CardInfo(method .defaultCardInfo, parcel, flags);
        }
        parcel .writeString(method .sprint_merchant);
        parcel .writeInt(((method .isEnablePayment)?1 :0));
        parcel .writeString(method .sprint_url);
        parcel .writeString(method .max_credit_card_allowed);
        parcel .writeString(method .is_two_clicks_allowed);
        parcel .writeString(method .paymentNote);
        parcel .writeString(method .paymentMethod);
        parcel .writeString(method .show_atm_logo);
        parcel .writeString(method .interval);
        parcel .writeString(method .promptMessage);
        parcel .writeString(method .redirect_url);
        if (method .paymentMethodPayLater == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(method .paymentMethodPayLater, parcel, flags);
        }
        parcel .writeString(method .check_url);
    }

    /**
     * Writes the CardInfo layout with paymentMethodId first, because the reader passes that first
     * string to the CardInfo constructor. The other strings follow, with the three plain ints in
     * between.
     */
    private void writecom_lordarix_module_network_jsonapi_model_CardInfo(CardInfo info, Parcel parcel, int flags) {
        parcel .writeString(info .paymentMethodId);
        parcel .writeString(info .maskingCardNumber);
        parcel .writeString(info .tokenId);
        parcel .writeInt(info .cardLogo);
        parcel .writeInt(((info .isDefaultCard)?1 :0));
        parcel .writeString(info .tokenExpired);
        parcel .writeString(info .cardType);
        parcel .writeString(info .bankName);
        parcel .writeString(info .type);
        parcel .writeInt(info .cardBackground);
        parcel .writeString(info .installmentTerm);
        parcel .writeString(info .id);
        parcel .writeString(info .cardNumberWithSeparator);
        parcel .writeInt(info .cvvLength);
        parcel .writeString(info .cardNumber);
    }

    /**
     * Writes only the installment's bank list: the count, then a marker before each bank; a null
     * list becomes -1.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment(PaymentMethodInstallment installment, Parcel parcel, int flags) {
        if (installment .banks == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(installment .banks.size());
            for (Iterator iterator =installment .banks.iterator(); iterator .hasNext();) {
                PaymentMethodInstallment.Bank bank;
                bank = ((PaymentMethodInstallment.Bank) iterator .next());
                if (bank == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Bank(bank, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes image and provider, then the term list, then name, id and type; since the term list
     * sits in the middle, the reader must handle it between those same fields.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Bank(PaymentMethodInstallment.Bank bank, Parcel parcel, int flags) {
        parcel .writeString(bank .image);
        parcel .writeString(bank .provider);
        if (bank .terms == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(bank .terms.size());
            for (Iterator iterator =bank .terms.iterator(); iterator .hasNext();) {
                PaymentMethodInstallment.Installment installment;
                installment = ((PaymentMethodInstallment.Installment) iterator .next());
                if (installment == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Installment(installment, parcel, flags);
                }
            }
        }
        parcel .writeString(bank .name);
        parcel .writeString(bank .id);
        parcel .writeString(bank .type);
    }

    /**
     * Writes the six strings of one term in the order the Installment reader takes them.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodInstallment$Installment(PaymentMethodInstallment.Installment installment, Parcel parcel, int flags) {
        parcel .writeString(installment .amount);
        parcel .writeString(installment .description);
        parcel .writeString(installment .siteid);
        parcel .writeString(installment .term);
        parcel .writeString(installment .id);
        parcel .writeString(installment .type);
    }

    /**
     * Writes the pay-later term list with a count and a marker before each term; a null list
     * becomes -1.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater(PaymentMethodPayLater later, Parcel parcel, int flags) {
        if (later .kredivoTerms == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(later .kredivoTerms.size());
            for (Iterator iterator =later .kredivoTerms.iterator(); iterator .hasNext();) {
                PaymentMethodPayLater.KredivoTerm term;
                term = ((PaymentMethodPayLater.KredivoTerm) iterator .next());
                if (term == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater$KredivoTerm(term, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes description, then id, matching the term reader.
     */
    private void writecom_lordarix_module_network_jsonapi_model_PaymentMethodPayLater$KredivoTerm(PaymentMethodPayLater.KredivoTerm term, Parcel parcel, int flags) {
        parcel .writeString(term .description);
        parcel .writeString(term .id);
    }

    /**
     * Returns the wrapped object, which is null when the parcel began with -1 or the wrapper was
     * built around null.
     */
    @Override
    public PaymentMethodList getParcel() {
        return paymentMethodList;
    }

    /**
     * No file descriptors or other special objects are written, so the content bitmask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this creator through CREATOR; each call builds a new wrapper by reading from
     * the parcel's current position.
     */
    static final class PaymentMethodListCreator implements Parcelable.Creator<PaymentMethodList$$Parcelable> {

        /**
         * Private, so instances come only from code inside the enclosing class, such as the
         * CREATOR field.
         */
        private PaymentMethodListCreator() {
        }

        @Override
        public PaymentMethodList$$Parcelable createFromParcel(Parcel parcel) {
            return new PaymentMethodList$$Parcelable(parcel);
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * requires for typed arrays.
         */
        @Override
        public PaymentMethodList$$Parcelable[] newArray(int size) {
            return new PaymentMethodList$$Parcelable[size] ;
        }
    }

}
