/*
 * Builds a SpannableString of the text in which each part's first occurrence is set bold.
 */
package spans;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

/**
 * Text with the first occurrence of each given part in bold.
 */
public final class SpanHelper {

    private SpanHelper() {
    }

    public static SpannableString highlight(Context context, String text, String[] parts) {
        SpannableString spannable = new SpannableString(text);
        for (String part : parts) {
            int start = text.indexOf(part);
            // indexOf finds only the first match, so in "ab ab" the part "ab" bolds just 0 to 2; a
            // missing part gives -1 and an empty part would match at 0, so both are skipped.
            if (start >= 0 && !part.isEmpty()) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
