/*
 * Reads one category's products through the repository, wired as the app wires it, over Retrofit
 * against the test server. It then checks the order of the products, the total count, the paging
 * link and the facets in the answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.model.CategoryProduct;
import dagger.internal.DoubleCheck;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.junit.Test;

public class ProductRepositoryTest extends AppTestBase {

    @Test
    public void categoryListIsReadThroughTheRepositorySortedAndPaged() {
        NetworkModule module = new NetworkModule();
        ProductApi api = module.provideProductService(module.provideRetrofitWithToken(new OkHttpClient(), server.baseUrl() + "/"));
        // DoubleCheck.lazy creates each data source on its first get(). The cache source's
        // provider yields null, so only the network source is a real object here.
        ProductRepository2 repository = new ProductApiImpl(new ProductRepository.ProductDataSources(
                DoubleCheck.lazy((Provider<ProductRepository.NetworkProductDataSource>) () -> new ProductRepository.NetworkProductDataSource(api)),
                DoubleCheck.lazy((Provider<ProductRepository.CacheProductDataSource>) () -> null)));

        // Asks for category 101, cheapest first, two products a page.
        String url = UrlBuilderKt.appendFilters(server.serviceUrl("product") + "/products/search?per_page=2", "101", null, null, null, "price_asc", null);
        CategoryProduct result = repository.getCategoryProducts(url).blockingGet();

        List<Long> ids = new ArrayList<>();
        for (BaseProduct product : result.getProduct()) ids.add(product.getProductId());
        assertEquals(List.of(1003L, 1001L), ids);
        // With three matches and two a page, a second page remains, so the next link must be set.
        assertEquals(3, result.getInfo().getProductCount());
        assertFalse(result.getLinks().getNext().isEmpty());
        assertEquals("1", result.getFacets().get(0).getData().get(0).getFacetRange());
    }
}
