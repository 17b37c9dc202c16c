/*
 * Connects an xml keyboard to a KeyboardView and applies each key to whichever EditText attachTo
 * named last, editing that field's text at its current selection. The constructor installs the key
 * listener, and attachTo hides the system keyboard and shows the view. Until attachTo runs, key
 * presses reach only the ok listener.
 */
package com.velterex.newapp.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.velterex.newapp.R;

/**
 * Types into an EditText from an in-app keyboard instead of the system one. The keys come from an
 * xml keyboard: a key's code is the character it types, Keyboard.KEYCODE_DELETE deletes before the
 * cursor (or the selection) and Keyboard.KEYCODE_DONE calls the ok listener.
 */
public class KeyboardUtil {
    private final Activity activity;
    private final KeyboardView keyboardView;
    private EditText editText;
    private OnOkClick onOkClick;

    public interface OnOkClick {
        void onOkClick();
    }

    /** With the activity's own keyboard view, the one with id keyboard_view. */
    public KeyboardUtil(Activity activity, int xmlRes) {
        // The activity's layout must already hold that view; a null result fails at setKeyboard in
        // the other constructor.
        this(activity, (KeyboardView) activity.findViewById(R.id.keyboard_view), xmlRes);
    }

    public KeyboardUtil(Activity activity, KeyboardView keyboardView, int xmlRes) {
        this.activity = activity;
        this.keyboardView = keyboardView;
        keyboardView.setKeyboard(new Keyboard(activity, xmlRes));
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // listener is a field with an initializer, which runs before this constructor body, so it
        // is already set here.
        keyboardView.setOnKeyboardActionListener(listener);
    }

    /** Makes this keyboard type into editText, keeping the system keyboard away from it. */
    public void attachTo(EditText editText) {
        this.editText = editText;
        // Stops the system keyboard from opening on focus; the window mode and the hide call below
        // also deal with a keyboard that is already up.
        editText.setShowSoftInputOnFocus(false);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                if (onOkClick != null) {
                    onOkClick.onOkClick();
                }
                return;
            }
            if (editText == null) {
                return;
            }
            Editable editable = editText.getText();
            // Selection ends can come in either order and are -1 when there is no selection, so
            // they are ordered and clamped to 0; a selection dragged from 5 back to 2 gives start
            // 2 and end 5.
            int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
            int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (start != end) {
                    editable.delete(start, end);
                } else if (start > 0) {
                    // With no selection, the one character before the cursor is deleted; at
                    // position 0 nothing happens.
                    editable.delete(start - 1, start);
                }
            } else {
                // Replaces the selection or, when start equals end, inserts at the cursor; the
                // char cast keeps only the low 16 bits of the code.
                editable.replace(start, end, String.valueOf((char) primaryCode));
            }
        }

        // These callbacks do nothing; typing happens only in onKey.
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
