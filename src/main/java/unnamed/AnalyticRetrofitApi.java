/*
 * Retrofit POST whose target comes from url on each call and whose body the configured converter
 * serializes as JSON.
 */
package unnamed;


import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;
public interface AnalyticRetrofitApi {
  @Headers({"Content-Type: application/json"})
  @POST
  Observable<Object> sendPostJson(@Url String url, @Body Object map);
}
