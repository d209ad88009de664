/*
 * Full-screen error dialog that shows one message and closes on OK. newInstance stores the message
 * in the arguments under "ErrorMessage". onCreateView inflates and binds the layout, and
 * setupViews reads that argument back. onViewCreated then hides the soft keyboard and configures
 * the dialog window. show does nothing when a fragment with the same tag is already in the
 * manager, so repeated calls with one tag add only one dialog.
 */
package com.lordarix.mmandroid.mmv2.component.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

public class ErrorDialogFragment extends DialogFragment {

    private static final String TAG = ErrorDialogFragment.class.getSimpleName();
    @Bind(R.id.error_message)
    RobotoRegularTextView mErrorMessage;
    @Bind(R.id.button_ok)
    RobotoBoldTextView mButtonOk;

    public static ErrorDialogFragment newInstance(String errorMessage) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ErrorMessage", errorMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the app theme with no title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.mmv2_dialog_fragment_error, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return  view;
    }

    private void setupViews() {
        // Needs the arguments set by newInstance; without them getArguments returns null.
        mErrorMessage.setText(getArguments().getString("ErrorMessage"));
        mButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses even after the host's state has been saved, where a plain dismiss
                // would fail.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideKeyboard();
        configureWindow();
    }

    private void hideKeyboard() {
        // The keyboard is closed through the host Activity's focused view; when nothing has focus,
        // no keyboard call is made.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void configureWindow() {
        // The transparent background plus a 0.7 dim lets the layout draw over a darkened host
        // screen, pinned to the top. ADJUST_RESIZE shrinks the window when a keyboard opens.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.TOP);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setDimAmount(0.7f);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        final Fragment mFragment = manager.findFragmentByTag(tag);
        if (mFragment == null) {
            super.show(manager, tag);
        }
    }
}
