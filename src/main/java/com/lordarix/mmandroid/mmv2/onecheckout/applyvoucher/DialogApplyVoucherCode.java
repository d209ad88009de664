/*
 * Shows a voucher code field with Cancel and OK buttons. Cancel closes the screen without setting
 * a result. OK sends the typed text back to the calling activity as a RESULT_OK intent with the
 * "VOUCHERCODE" extra. Both buttons close through onBackPressed, which finishes with a slide-down
 * animation. Views are fetched through a per-instance map from view id to view.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.applyvoucher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularEditText;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Dialog for voucher code input
 */

public final class DialogApplyVoucherCode extends AppCompatActivity {
    /**
     * Created on the first lookup and kept for the activity's lifetime, so each id is searched in
     * the layout at most once while the lookup succeeds.
     */
    private HashMap _$_findViewCache;

    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mmv2_dialog_apply_voucher_code);
        ((Button)this._$_findCachedViewById(R.id.customDialog_btnCancel)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                DialogApplyVoucherCode.this.onBackPressed();
            }
        }));
        ((Button)this._$_findCachedViewById(R.id.customDialog_btnOk)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                Intent intent = new Intent();
                RobotoRegularEditText voucherCode = (RobotoRegularEditText)DialogApplyVoucherCode.this._$_findCachedViewById(R.id.voucherCode);
                // With a missing field, String.valueOf receives a null Object and yields the
                // four-character text "null", not an exception.
                String voucherCodeText = String.valueOf(voucherCode != null?voucherCode.getText():null);
                intent.putExtra("VOUCHERCODE", voucherCodeText);
                // The entered code goes back to the caller in the
                // "VOUCHERCODE" extra.
                DialogApplyVoucherCode.this.setResult(RESULT_OK, intent);
                // setResult has to run before onBackPressed, which calls finish, so the caller
                // receives the intent.
                DialogApplyVoucherCode.this.onBackPressed();
            }
        }));
    }

    @Override
    public void onBackPressed() {
        this.finish();
        // Must follow finish: the incoming screen uses no_change and this one leaves with
        // slide__down.
        this.overridePendingTransition(R.anim.no_change, R.anim.slide__down);
    }

    /**
     * On a miss it calls findViewById and stores the result even when it is null; a stored null
     * reads back as a miss, so that id is searched again next time.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * Has no members; its only instance lives in the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
