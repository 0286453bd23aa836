/*
 * Part of the stand-in for androidx.emoji:emoji (see EmojiCompat): the font is asked for through
 * the downloadable-fonts provider that the request names, as the library does; loading fails when
 * no such provider is installed or it returns no font.
 */
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

    public FontRequestEmojiCompatConfig(final Context context, final FontRequest request) {
        super(() -> {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            // The font is only checked and then dropped; the library builds its emoji metadata
            // from it.
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0 || fonts[0].getResultCode() != FontsContractCompat.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK");
            }
        });
    }
}
