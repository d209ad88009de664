/*
 * Formats prices and percentages from loosely formatted number strings, computes discount
 * percentages, and holds small Android helpers for views, color filters, JSON maps, badges and MD5
 * hashing. The price helpers share one parser: formatPrice reads its input through amount, which
 * first tries a plain Double parse and then tries again with separators handled. parseResponseMap
 * reads a whole Retrofit response body into memory and passes the text to parseJsonMap. The class
 * keeps no state, and its constructor is private.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lordarix.mmandroid.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit.client.Response;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The amount is rounded to a whole number and grouped with commas under Locale.US, then every
     * comma becomes a dot. For example, prefix "X" and "1234567.89" give 1234568 and then
     * "X1.234.568". The replace runs over the whole string, so a comma inside the prefix also
     * becomes a dot.
     */
    public static String formatPrice(String prefix, String value) {
        String formatted = String.format(Locale.US, "%s%,d", prefix, Math.round(amount(value)));
        return formatted.replace(',', '.');
    }

    /**
     * Parses a number string that may use dots or commas as separators, such as "1.234,56". Null
     * is not handled, and input with no digits at all still ends in a NumberFormatException.
     */
    private static double amount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            int dot = value.lastIndexOf('.');
            int comma = value.lastIndexOf(',');
            // When both a dot and a comma are present, the later one is taken as the decimal
            // point. Digits on each side are kept and everything else is stripped, so "1.234,56"
            // splits at the comma into "1234" and "56" and gives 1234.56.
            if (dot >= 0 && comma >= 0) {
                int sep = Math.max(dot, comma);
                return Double.parseDouble(value.substring(0, sep).replaceAll("[^0-9]", "")
                        + "." + value.substring(sep + 1).replaceAll("[^0-9]", ""));
            }
            // With only one kind of separator, every non-digit is dropped and the separators count
            // as grouping marks. So "1.234.567" gives 1234567 and "12,5" gives 125. A minus sign
            // is dropped too.
            return Double.parseDouble(value.replaceAll("[^0-9]", ""));
        }
    }

    /**
     * Rounds half up, so "12.5" gives "13%". Input that does not parse throws.
     */
    public static String formatPercent(String value) {
        return Math.round(Double.parseDouble(value)) + "%";
    }

    /**
     * Returns the rounded percentage by which price is below basePrice. For example, base 200 and
     * price 150 give (50 * 100 / 200) = "25". A price above the base gives a negative result.
     */
    public static String calculateDiscountPercent(String basePrice, String price) {
        double base = Double.parseDouble(basePrice);
        // A zero or negative base returns "0" before the division, so the method never divides by
        // zero.
        if (base <= 0) {
            return "0";
        }
        return String.valueOf(Math.round((base - Double.parseDouble(price)) * 100 / base));
    }

    /**
     * Walks the tree depth first, so the parent is updated before each of its children at every
     * level.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Uses ColorMatrix.setSaturation: 0 gives grayscale and 1 leaves colors unchanged.
     */
    public static ColorMatrixColorFilter saturationFilter(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Returns false instead of throwing when either string is null or does not parse. The second
     * string is parsed only when the first is nonzero.
     */
    public static boolean bothNonZero(String first, String second) {
        try {
            return Double.parseDouble(first) != 0 && Double.parseDouble(second) != 0;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Returns null on malformed JSON. Gson turns JSON numbers in an Object-valued map into Double.
     */
    public static Map<String, Object> parseJsonMap(String json) {
        try {
            return new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Never returns null. An empty map comes back when the body is missing (the
     * NullPointerException), when reading fails, or when the JSON does not parse.
     */
    public static Map<String, Object> parseResponseMap(Response response) {
        Map<String, Object> map = null;
        // The try-with-resources closes the body stream on both the success and the failure paths.
        try (InputStream in = response.getBody().in()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Copies the body in 4096-byte chunks until read returns -1, so bodies of any length
            // are read in full.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            map = parseJsonMap(out.toString("UTF-8"));
        } catch (IOException | NullPointerException ignored) {
        }
        return map != null ? map : new HashMap<String, Object>();
    }

    /**
     * Returns 0, meaning no icon, for a null or empty badge. Any other text gets the same seller
     * badge drawable.
     */
    public static int getBadgeIcon(String badge) {
        return TextUtils.isEmpty(badge) ? 0 : R.drawable.ic_seller_badge;
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The signum 1 keeps the digest positive. %032x pads with leading zeros because
            // BigInteger drops them, so the result is always 32 lowercase hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
