/*
 * Handles the Enter key for the search field through one shared stateless instance. It consumes
 * the event and hides the soft keyboard when a key event is present, its key is Enter, and the
 * action is search, done or a key-down press.
 */
package com.lordarix.mmandroid.addresslist.searchcity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import unnamed.KeyboardUtils;
import kotlin.jvm.internal.Intrinsics;

final class EditorActionListener implements TextView.OnEditorActionListener {
	public final static EditorActionListener INSTANCE = new EditorActionListener();

	@Override public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// With a null event the method returns false, even for a search action, so the keyboard
		// stays open.
		if (event != null && (actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_DONE || event.getAction()
				== KeyEvent.ACTION_DOWN) && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			Intrinsics.checkExpressionValueIsNotNull(v, "v");
			KeyboardUtils.hideKeyboard(v);
			return true;
		}
		return false;
	}
}
