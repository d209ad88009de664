/*
 * Checks AppUtils' price formatting and discount percentage, and how ErrorMessageParser picks a
 * message: from a Retrofit HttpException's JSON:API error body, or a fixed fallback for other
 * exceptions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {

    @Test
    public void pricesAreRoundedAndGroupedWithDots() {
        // With the default locale set to US, the dots in the result show that grouping uses dots
        // regardless of the default locale's separator.
        Locale.setDefault(Locale.US);
        // 1234567.5 rounds to 1234568, which is then grouped in threes with dots after the prefix.
        assertEquals("Rp. 1.234.568", AppUtils.formatPrice("Rp. ", "1234567.5"));
        assertEquals("Rp. 0", AppUtils.formatPrice("Rp. ", "0"));
        // (200000 − 150000) / 200000 gives 25 percent.
        assertEquals("25", AppUtils.calculateDiscountPercent("200000", "150000"));
        assertEquals("25% OFF", AppUtils.formatPercent("25") + " OFF");
    }

    @Test
    public void errorMessageComesFromTheErrorBody() {
        ResponseBody body = ResponseBody.create(MediaType.parse("application/vnd.api+json"),
                "{\"errors\":[{\"title\":\"Bad Request\",\"detail\":\"Kode voucher tidak valid\"}]}");
        HttpException error = new HttpException(Response.error(400, body));
        // The message is the first error's detail, not its title.
        assertEquals("Kode voucher tidak valid", ErrorMessageParser.getErrorMessage(error));
        // An exception that is not an HttpException gets the fixed fallback text.
        assertEquals("Terjadi kesalahan, silahkan coba lagi", ErrorMessageParser.getErrorMessage(new RuntimeException()));
    }
}
