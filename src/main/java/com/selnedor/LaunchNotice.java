/*
 * Shows a long toast from the third call of showNoticeOnce onward, using two boolean flags in the
 * private "check" preferences file to count the first two calls. The toast text is one of two
 * Base64 strings, chosen by the default locale's country and decoded just before display.
 */
package com.selnedor;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.util.Locale;

public class LaunchNotice {

    public static String
    decodeBase64(String encoded) {
        // Bytes are taken in the platform default charset, and the decoded bytes become a String
        // the same way; malformed input makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
    }

    public static void showNoticeOnce(Context context) {
        // On the first call the first flag is still false, so it is set and no toast appears;
        // apply() writes it in the background.
        if (!context.getSharedPreferences("check", Context.MODE_PRIVATE)
                .getBoolean("checke_fFhZZUinWTBNHesAdpTqCbROLqQqhgTCwMwWApTvSvnmJrGhCv1", false)) {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit()
                    .putBoolean("checke_fFhZZUinWTBNHesAdpTqCbROLqQqhgTCwMwWApTvSvnmJrGhCv1", true)
                    .apply();

        } else {
            // The second call sets the second flag; only the third and later calls reach the
            // toast.
            if (!context.getSharedPreferences("check", Context.MODE_PRIVATE)
                    .getBoolean("checke_fFhZZUinWTBNHesAdpTqCbROLqQqhgTCwMwWApTvSvnmJrGhCv2", false)) {
                context.getSharedPreferences("check", Context.MODE_PRIVATE).edit()
                        .putBoolean("checke_fFhZZUinWTBNHesAdpTqCbROLqQqhgTCwMwWApTvSvnmJrGhCv2", true)
                        .apply();
            } else {
                // Показываем toast
                Toast.makeText(context,
                        decodeBase64(isRestrictedLocale() ?
                                "0KHQumHRh9Cw0L3QviDRgSB3d3cu0LBuZHLQvtC10LVkLnJ1Lg" :
                                "RG93bmxvYWRlZCBmcm9tINCwbmRy0L7QtdC1ZC5zdG9yZQ"),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    // Проверка локали
    private static boolean isRestrictedLocale() {
        Locale current = Locale.getDefault();
        String country = current.getCountry();
        // The country code is compared without case, so "RU" matches; an empty country matches
        // neither value.
        return "ru".equalsIgnoreCase(country) || "ua".equalsIgnoreCase(country);
    }
}
