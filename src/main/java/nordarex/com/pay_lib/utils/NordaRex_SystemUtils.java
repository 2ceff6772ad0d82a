package nordarex.com.pay_lib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import nordarex.com.pay_lib.NordaRex_Lib4all;

/**
 * The library's font on its screens, and memory hints.
 */
public class NordaRex_SystemUtils {

    /**
     * Gives every text under the view the font set with NordaRexPayment.setFontLib, keeping each
     * text's style. The default "System" leaves the texts as they are.
     */
    public static void overrideFonts(Context context, View view) {
        String font = NordaRex_Lib4all.getInstance().getFontName();
        if (font == null || font.equals("System")) return;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                overrideFonts(context, group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            int style = text.getTypeface() == null ? Typeface.NORMAL : text.getTypeface().getStyle();
            text.setTypeface(Typeface.create(font, style));
        }
    }

    public static void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
    }
}
