/*
 * Routes a request to open a product category through a companion object to a newly made product
 * list wireframe.
 */
package unnamed;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class CategoryNavigator {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public
        void openCategory( Activity source,
                          Pair<String, Long> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // Each call builds a fresh wireframe and passes the name and id pair on, always with
            // -1 as the third argument.
            new ProductListWireframe().openCategory(
                    source, data, -1L);
        }

    }

}
