/*
 * Maps a TrackingConstants.PageType to the page-name string used in tracking, through the single
 * shared mapper.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PageNameResolver {
    public static final PageNameMapper mapper = new PageNameMapper();

    public static final class PageNameMapper {
        private PageNameMapper() {
        }

        public final String toPageName(TrackingConstants.PageType pageReference) {
            Intrinsics.checkParameterIsNotNull(pageReference, "pageReference");
            String pageName;
            switch (pageReference) {
                case CATEGORY:
                    pageName = "category";
                    break;
                case SEARCH:
                    pageName = "search";
                    break;
                // Every PageType other than CATEGORY or SEARCH maps to "home", so a new enum
                // constant gets that name unless a case is added.
                default:
                    pageName = "home";
                    break;
            }
            return pageName;
        }
    }
}
