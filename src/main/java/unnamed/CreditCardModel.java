/*
 * Holds one saved card for display. The full constructor null-checks every String and list
 * argument, copies them and turns the card type text into the drawable id of its brand icon, with
 * 0 when the type is not recognised. Only index, separated number, icon and saved flag have
 * getters; the token ids, raw number and CVV lengths have none.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmandroid.R;

import java.util.List;

public final class CreditCardModel {
   public static final CreditCardModel.Companion companion = new CreditCardModel.Companion(null);
   private int index;
   private String savedTokenId;
   private String savedTokenIdExpired;
   private String creditCardNumber;
   private String creditCardWithSeparator;
   private List<String> cvvLengths;
   private Integer iconRes;
   private boolean saved;

   public final int getIndex() {
      return this.index;
   }

   public final String getCreditCardWithSeparator() {
      return this.creditCardWithSeparator;
   }

   public final Integer getIconRes() {
      return this.iconRes;
   }

   public final boolean getSaved() {
      return this.saved;
   }

   public CreditCardModel() {
      // Leaves the strings and icon null and the index 0, and sets an empty CVV list.
      this.cvvLengths = CollectionsKt.emptyList();
   }

   public CreditCardModel(int _index, String _savedTokenId, String _savedTokenIdExpired, String _creditCardNumber, String _creditCardWithSeparator, String _creditCardType, List<String> _cvvLength, boolean _saved) {
      // this() runs first, so its empty list is later replaced by _cvvLength.
      this();
      Intrinsics.checkParameterIsNotNull(_savedTokenId, "_savedTokenId");
      Intrinsics.checkParameterIsNotNull(_savedTokenIdExpired, "_savedTokenIdExpired");
      Intrinsics.checkParameterIsNotNull(_creditCardNumber, "_creditCardNumber");
      Intrinsics.checkParameterIsNotNull(_creditCardWithSeparator, "_creditCardWithSeparator");
      // _creditCardType only chooses the icon and is not stored.
      Intrinsics.checkParameterIsNotNull(_creditCardType, "_creditCardType");
      Intrinsics.checkParameterIsNotNull(_cvvLength, "_cvvLength");
      this.index = _index;
      this.savedTokenId = _savedTokenId;
      this.savedTokenIdExpired = _savedTokenIdExpired;
      this.creditCardNumber = _creditCardNumber;
      this.creditCardWithSeparator = _creditCardWithSeparator;
      // Pick the icon of the card brand; unknown brands get 0.
      byte noIcon = 0;
      Integer icon;
      // A Java string switch: the hash picks a case and equals confirms the text, so a different
      // string with the same hash falls back to 0. Matching is case-sensitive, so a type in upper
      // case also gets 0.
      switch(_creditCardType.hashCode()) {
      case -2038717326:
         if(_creditCardType.equals("mastercard")) {
            icon = Integer.valueOf(R.drawable.mm_ico_cc_mc);
            break;
         }

         icon = Integer.valueOf(noIcon);
         break;
      case 105033:
         if(_creditCardType.equals("jcb")) {
            icon = Integer.valueOf(R.drawable.mm_ico_cc_mc_jcb);
            break;
         }

         icon = Integer.valueOf(noIcon);
         break;
      case 3619905:
         if(_creditCardType.equals("visa")) {
            icon = Integer.valueOf(R.drawable.mm_ico_cc_mc_visa);
            break;
         }

         icon = Integer.valueOf(noIcon);
         break;
      default:
         icon = Integer.valueOf(noIcon);
      }

      this.iconRes = icon;
      this.cvvLengths = _cvvLength;
      this.saved = _saved;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
