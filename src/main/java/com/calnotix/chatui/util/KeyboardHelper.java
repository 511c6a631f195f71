/*
 * Turns emoji-grid clicks into text edits on the EditText most recently bound. A single helper is
 * shared and keeps the application context of whichever caller created it first. The click
 * listener inserts the chosen emoji name at the cursor, re-renders the whole text through
 * ChatTextParser so names appear as images, and restores the cursor after the insert. The grid's
 * last cell acts as backspace.
 */
package com.calnotix.chatui.util;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.chat.EmojiAdapter;

/**
 * 表情面板点击：把所选表情插入当前绑定的输入框，最后一格为删除键。
 */
public class KeyboardHelper {

    /**
     * Created on the first with call; contexts passed to later calls are ignored.
     */
    private static KeyboardHelper instance;
    private final Context context;
    private EditText editText;

    private KeyboardHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static KeyboardHelper with(Context context) {
        if (instance == null) {
            instance = new KeyboardHelper(context);
        }
        return instance;
    }

    public static KeyboardHelper create(Context context) {
        return with(context);
    }

    public static KeyboardHelper getInstance(Context context) {
        return with(context);
    }

    /**
     * 之后的表情点击都输入到这个输入框。
     */
    public void bindEditText(EditText editText) {
        this.editText = editText;
    }

    public void bind(EditText editText) {
        bindEditText(editText);
    }

    public void bindInput(EditText editText) {
        bindEditText(editText);
    }

    public void bindEmojiPanel(EditText editText) {
        bindEditText(editText);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored when no input is bound or when the grid's adapter is not an
                // EmojiAdapter.
                if (editText == null || !(parent.getAdapter() instanceof EmojiAdapter)) {
                    return;
                }
                EmojiAdapter adapter = (EmojiAdapter) parent.getAdapter();
                if (position == adapter.getCount() - 1) {
                    // A DEL key-down behaves like pressing backspace in the bound input.
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    return;
                }
                String name = adapter.getItem(position);
                // getSelectionStart returns -1 when there is no cursor, and in that case the emoji
                // is inserted at the start.
                int start = Math.max(editText.getSelectionStart(), 0);
                Editable editable = editText.getEditableText();
                editable.insert(start, name);
                // setText replaces the content and moves the cursor, so the selection is restored
                // next; for example, a cursor at 3 plus a 7-character name ends at 10, clamped to
                // the text length.
                editText.setText(ChatTextParser.parse(context, editText, editable.toString()));
                editText.setSelection(Math.min(start + name.length(), editText.getText().length()));
            }
        };
    }
}
