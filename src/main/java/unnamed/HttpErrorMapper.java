/*
 * Turns a raw OkHttp error response into a Retrofit HttpException with the same status and body,
 * so interceptor failures surface like ordinary Retrofit HTTP errors. A null body throws
 * NullPointerException.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

final class HttpErrorMapper extends Lambda implements Function1 {
   public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

   @Override
   public Object invoke(Object o) {
      return toHttpException((Response)o);
   }

   /**
    * retrofit2.Response.error rejects codes below 400; the responses passed in from
    * AuthInterceptor are 401 or 403.
    */
   public final HttpException toHttpException(Response response) {
      Intrinsics.checkParameterIsNotNull(response, "response");
      int statusCode = response.code();
      ResponseBody body = response.body();
      if(body == null) {
         Intrinsics.throwNpe();
      }

      return new HttpException(retrofit2.Response.error(statusCode, body));
   }

   HttpErrorMapper() {
      super(1);
   }
}
