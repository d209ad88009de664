/*
 * MmIoException is an IOException that carries a status code and a message for display. Its shared
 * static resolver turns a Retrofit HttpException into readable text: it reads the error body as
 * UTF-8, parses it with Gson into MMErrorEntity, and converts that to MMError. If any step fails
 * or yields nothing, it returns the exception's own message instead.
 */
package com.lordarix.mmnetwork.customs;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lordarix.mmdata.model.MMErrorEntity;
import com.lordarix.mmkit.model.MMError;

import java.io.IOException;

import retrofit2.HttpException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.ResponseBody;

public final class MmIoException extends IOException {

    /**
     * The single resolver instance callers use, built through the constructor that takes a marker.
     */
    public static final MessageResolver resolver = new MessageResolver(null);

    private final String message;
    private final int statusCode;

    public MmIoException(String message, int statusCode) {
        super(message);
        this.message = message;
        this.statusCode = statusCode;
    }

    public final String getDisplayMessage() {
        // If the exception was built with a null message, this falls back to getLocalizedMessage.
        return message != null ? message : getLocalizedMessage();
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final static class MessageResolver {

        private MessageResolver() {

        }

        // Falls back to the exception message when the error body cannot be parsed.
        public final String parseErrorMessage(HttpException e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // String.valueOf turns a null message into the text "null", so the fallback is never
            // null.
            String fallbackMessage = String.valueOf(e.getMessage());
            try {
                ResponseBody responseBody = e.response().errorBody();
                byte[] bytes;
                // With no error body this stays empty. Gson returns null for empty input, so the
                // toError call throws a NullPointerException, which the catch below turns into the
                // fallback.
                String bodyStr = "";
                if(responseBody != null && (bytes = responseBody.bytes()) != null) {
                    bodyStr = new String(bytes, Charsets.UTF_8);
                }
                // A null response also fails here with a NullPointerException and ends in the
                // fallback.
                MMError error = new Gson().fromJson(bodyStr, MMErrorEntity.class).toError();
                if (error == null) {
                    return fallbackMessage;
                } else {
                    String errorMessage = error.getErrorMessage();
                    // A parsed error with no message still yields the fallback.
                    return errorMessage != null ? errorMessage : fallbackMessage;
                }
            } catch (JsonSyntaxException | NullPointerException | IOException | ClassCastException e2) {
                return fallbackMessage;
            } catch (Throwable th) {
                // Any other throwable is rethrown unchanged, so only the four listed kinds become
                // the fallback.
                throw th;
            }
        }

        public /* synthetic */ MessageResolver(DefaultConstructorMarker marker) {
            // Only delegates to the private constructor; the marker argument is ignored.
            this();
        }
    }

}
