/*
 * Turns a failed network call into a message for the user. getErrorMessage reads the raw error
 * body from a Retrofit 2 HttpException or a Retrofit 1 RetrofitError and parses it as JSON. If
 * that gives nothing, it falls back to the throwable's own message and then to a fixed default
 * text. In the body, the first entry of an errors array wins, with its detail before its title;
 * otherwise error_message is used, then message.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import okhttp3.ResponseBody;
import retrofit.RetrofitError;
import retrofit2.HttpException;

public final class ErrorMessageParser {

    private static final String DEFAULT_MESSAGE = "Terjadi kesalahan, silahkan coba lagi";

    private ErrorMessageParser() {
    }

    public static String getErrorMessage(Throwable error) {
        String message = parseBody(readBody(error));
        if (TextUtils.isEmpty(message)) {
            message = error.getMessage();
        }
        return TextUtils.isEmpty(message) ? DEFAULT_MESSAGE : message;
    }

    private static String readBody(Throwable error) {
        try {
            if (error instanceof HttpException && ((HttpException) error).response() != null) {
                ResponseBody body = ((HttpException) error).response().errorBody();
                // OkHttp's string() consumes the error body, so it can be read only once per
                // response.
                return body != null ? body.string() : null;
            }
            if (error instanceof RetrofitError && ((RetrofitError) error).getResponse() != null
                    && ((RetrofitError) error).getResponse().getBody() != null) {
                try (InputStream in = ((RetrofitError) error).getResponse().getBody().in();
                     Scanner scanner = new Scanner(in, "UTF-8")) {
                    // The \A delimiter matches only at the start of the input, so next() returns
                    // the whole stream as one token, and an empty body gives null.
                    return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : null;
                }
            }
        } catch (IOException e) {
            // An unreadable body gives null, and getErrorMessage then uses the throwable's message
            // instead.
            return null;
        }
        return null;
    }

    private static String parseBody(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            JsonElement root = new JsonParser().parse(body);
            // A body that is a JSON array or primitive has no message fields, so it yields null.
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject json = root.getAsJsonObject();
            JsonElement errors = json.get("errors");
            // For example, {"errors":[{"title":"Bad"}]} gives "Bad", while an errors array of
            // strings is skipped and the top-level keys are tried.
            if (errors != null && errors.isJsonArray() && ((JsonArray) errors).size() > 0
                    && ((JsonArray) errors).get(0).isJsonObject()) {
                JsonObject first = ((JsonArray) errors).get(0).getAsJsonObject();
                String detail = stringOf(first, "detail");
                return detail != null ? detail : stringOf(first, "title");
            }
            String message = stringOf(json, "error_message");
            return message != null ? message : stringOf(json, "message");
        } catch (JsonParseException | IllegalStateException e) {
            // Malformed body text yields null, so the caller falls back instead of failing.
            return null;
        }
    }

    private static String stringOf(JsonObject json, String key) {
        JsonElement value = json.get(key);
        // A nested object, an array or a JSON null counts as missing, and numbers and booleans
        // come back as their text.
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
