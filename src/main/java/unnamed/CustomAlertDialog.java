/*
 * Builds an alert dialog with an optional icon, a message that may be HTML, a positive button and
 * an optional negative button. Setters called before the dialog is created only store their
 * values; onCreate inflates the layout, finds the views and replays those values onto them, while
 * setters called later also update the views directly. Any button click notifies the registered
 * listeners and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

/**
 * Centralized dialog
 */
public class CustomAlertDialog extends Dialog implements View.OnClickListener{

    /**
     * A textColor of 0 means no override, so a parsed fully transparent black is treated as unset
     * and never applied.
     */
    private int iconRes, textColor = 0;

    private LinearLayout iconContainer;
    private Button negativeButton;
    private RobotoRegularTextView messageView;
    private ImageView imageView;

    private OnPositiveListener positiveListener;
    /**
     * setOnNegativeListener stores one object in both fields: negativeListener hears the negative
     * button, negativeCallback hears the positive one.
     */
    private OnNegativeListener negativeListener, negativeCallback;

    private String message, positiveText, negativeText;

    private View contentView;

    private boolean dismissible, negativeButtonVisible;
    private Float messageSize;


    /**
     * Every constructor makes the dialog cancelable with the back key but not by a touch outside
     * it.
     */
    public CustomAlertDialog(Context context, int iconRes) {
        super(context, R.style.alert_dialog);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);

        this.iconRes = iconRes;
    }

    public CustomAlertDialog(Context context, int iconRes, String positiveText) {
        super(context, R.style.alert_dialog);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);

        this.iconRes = iconRes;
        this.positiveText = positiveText;
    }

    public CustomAlertDialog(Context context, int iconRes, String positiveText, String negativeText) {
        super(context, R.style.alert_dialog);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);

        this.iconRes = iconRes;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    public void onClick(View view) {
        // Both branches fall through to dismiss below, so listeners run while the dialog is still
        // showing and cannot keep it open.
        switch (view.getId()){
            case R.id.customDialog_btnNegative:
                if(negativeListener != null)
                    negativeListener.onNegativeClick(this);
                break;
            case R.id.customDialog_btnPositive:
                // With an OnNegativeListener set, a positive click calls the OnPositiveListener
                // first and then that listener's onPositiveClick.
                if(positiveListener != null)
                    positiveListener.onClick(this);
                if(negativeCallback != null)
                    negativeCallback.onPositiveClick(this);
                break;
        }

        this.dismiss();
    }

    public CustomAlertDialog setOnPositiveListener(OnPositiveListener positiveListener){
        this.positiveListener = positiveListener;
        return this;
    }

    public CustomAlertDialog setOnNegativeListener(OnNegativeListener negativeListener){
        this.negativeCallback = negativeListener;
        this.negativeListener = negativeListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.mmv2_custom_alert_dialog);

        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        Button positiveButton = (Button) contentView.findViewById(R.id.customDialog_btnPositive);
        negativeButton = (Button) contentView.findViewById(R.id.customDialog_btnNegative);
        iconContainer = (LinearLayout) contentView.findViewById(R.id.customDialog_lblImg);
        imageView = (ImageView) contentView.findViewById(R.id.customDialog_img);
        messageView = (RobotoRegularTextView) contentView.findViewById(R.id.customDialog_message);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        // Size is replayed before the message, because setMessage is the step that applies
        // messageSize to the text view.
        setMessageSize(messageSize);
        setMessage(message);
        setIcon(iconRes);
        setButtonVisible(negativeButtonVisible);
        // Texts are set only when given; textColor reaches a button only through setButtonText, so
        // a button without custom text keeps its layout colour too.
        if (positiveText != null) {
            setButtonText(positiveButton, positiveText);
        }
        if (negativeText != null) {
            setButtonText(negativeButton, negativeText);
        }
    }

    @Override
    public void show() {
        // Any exception from Dialog.show is sent to Crashlytics and not rethrown, so callers are
        // not told that showing failed.
        try{
            super.show();
        }catch (Exception e){
            Crashlytics.logException(e);
        }
    }

    public CustomAlertDialog setMessage(String message){
        this.message = message;

        // A null message leaves the current text unchanged; before onCreate the value is only
        // stored.
        if(messageView != null && message != null) {

            // matches needs the whole string to fit and '.' does not cross line breaks, so only
            // single-line text with a tag-like part, such as 'Tap <b>here</b>', goes through
            // Html.fromHtml; 'a < b' has no closing '>' and stays plain.
            if(message.matches(".*\\<[^>]+>.*")){
                messageView.setText(Html.fromHtml(this.message));
            }else {
                messageView.setText(this.message);
            }

            if(messageSize != null) messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
        }

        return this;
    }

    public CustomAlertDialog setTextColor(String colorString){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
        // colour affects only setButtonText calls made afterwards, including those in onCreate.
        this.textColor = Color.parseColor(colorString);
        return this;
    }

    public CustomAlertDialog setMessageSize(Float size){
        // Only stores the size; it takes effect at the next setMessage, which onCreate makes.
        this.messageSize = size;
        return this;
    }

    public CustomAlertDialog setButtonText(Button button, String text){

        if(button != null) {

            if (text != null) {
                button.setText(text);
            }

            if (textColor != 0) {
                button.setTextColor(textColor);
            }
        }

        return this;
    }

    public CustomAlertDialog setIcon(int iconRes) {

        Drawable draw = null;

        // Unlike the other setters this one does not store iconRes, so only the constructor's
        // value reaches onCreate. Codes 1 to 4 choose a drawable, 0 hides the whole icon area and
        // any other code leaves the layout's icon in place. Code 0 dereferences iconContainer
        // directly, so it needs onCreate to have run.
        switch (iconRes) {
            //none
            case 0:
                iconContainer.setVisibility(View.GONE);
                break;
            //error
            case 1:
                draw = getContext().getResources().getDrawable(R.drawable.mmv2_popupclose_ico);
                break;
            //success
            case 2:
                draw = getContext().getResources().getDrawable(R.drawable.mmv2_popupchecklist_ico);
                break;
            //account
            case 3:
                draw = getContext().getResources().getDrawable(R.drawable.mmv2_myaccount_ico);
                break;
            //cart
            case 4:
                draw = getContext().getResources().getDrawable(R.drawable.mmv2_circle_cart_yellow_ico);
                break;
        }

        if (imageView != null && draw != null) {
            imageView.setImageDrawable(draw);
        }

        return this;
    }

    public CustomAlertDialog setButtonVisible(boolean visible){
        this.negativeButtonVisible = visible;

        if (negativeButton != null) {
            negativeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        return this;
    }

    public CustomAlertDialog setDismissible(boolean value) {
        this.dismissible = value;
        // Only the back-key cancel follows this flag; cancel on an outside touch stays false from
        // the constructor.
        setCancelable(this.dismissible);

        return this;
    }

    //OnPositiveListener  interface
    public interface OnPositiveListener {
        void onClick(CustomAlertDialog dialog);
    }

    //OnNegativeListener  interface
    public interface OnNegativeListener {
        void onNegativeClick(CustomAlertDialog dialog);
        void onPositiveClick(CustomAlertDialog dialog); // just for additional click on positive
    }
}
