/*
 * Splits text into space-separated tokens for a MultiAutoCompleteTextView. The start and end
 * finders locate the word around the cursor, and terminateToken puts a space after a chosen
 * completion while keeping any spans on it.
 */
package com.selbenex.common.ui.components;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public class SpaceTokenizer implements
        MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        // Walks back to just after the previous space, then skips spaces up to the cursor; for
        // "foo bar" with cursor 7 it returns 4.
        int i = cursor;

        while (i > 0 && text.charAt(i - 1) != ' ') {
            i--;
        }

        while (i < cursor && text.charAt(i) == ' ') {
            i++;
        }

        return i;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int i = cursor;
        int len = text.length();

        // Ends at the first space at or after the cursor, or at the end of the text when no space
        // follows.
        while (i < len) {
            if (text.charAt(i) == ' ') {
                return i;
            }

            i++;
        }

        return len;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {

        int i = text.length();

        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        if (i > 0 && text.charAt(i - 1) == ' ') {
            return text;
        } else {
            // Spanned input is rebuilt as a SpannableString with its spans copied over, so styling
            // survives the added space.
            if (text instanceof Spanned) {
                SpannableString sp = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                        Object.class, sp, 0);
                return sp;
            } else {
                return text + " ";
            }
        }

    }
}
