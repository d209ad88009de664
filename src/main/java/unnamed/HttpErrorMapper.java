package unnamed;

import retrofit2.HttpException;

final class HttpErrorMapper extends ivl implements iva {
   public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

   @Override
   public Object invoke(Object o) {
      return toHttpException((iyp)o);
   }

   /**
    * Wraps a failing response so callers get an HttpException built from its status code and body.
    */
   public final HttpException toHttpException(iyp response) {
      ivk.b(response, "response");
      int statusCode = response.c();
      iyq body = response.h();
      if(body == null) {
         ivk.a();
      }

      return new HttpException(jel.a(statusCode, body));
   }

   HttpErrorMapper() {
      super(1);
   }
}
