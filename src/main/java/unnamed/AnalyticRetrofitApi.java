package unnamed;

public interface AnalyticRetrofitApi {
  @Headers({"Content-Type: application/json"})
  @POST
  Observable<Object> sendPostJson(@Url String url, @Body Object map);
}
