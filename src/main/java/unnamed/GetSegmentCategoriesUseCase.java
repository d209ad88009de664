package unnamed;

import com.lordarix.mmkit.base.UseCase;

/**
 * Loads the category tree for one segment and passes it on to saveItem once it arrives.
 */
public final class GetSegmentCategoriesUseCase extends UseCase.RxSingle {

    private final CategoryRepository repository;

    @Override
    public Object build(Object param) {
        // A non-Params argument throws ClassCastException before the repository is reached.
        return getSegmentCategories(((Params) param));
    }

    public ijt<CategoryTree> getSegmentCategories(Params params) {
        if (params == null) {
            ivk.a();
        }
        // params is read twice: once now for the request, and again inside the callback when the
        // tree arrives.
        ijt<CategoryTree> single = repository.getSegmentCategories(params.getUrl(), params.getSegmentId()).b(new ikl<CategoryTree>() {
            @Override
            public final void a(CategoryTree categories) {
                // The second argument is "-" followed by the segment id. For example, segmentId
                // "12" gives "-12".
                repository.saveItem(categories, "-" + params.getSegmentId());
            }
        });
        ivk.a(single, "repository.getCategoryLi\u2026.segmentId)\n            }");
        return single;
    }

    public GetSegmentCategoriesUseCase(CategoryRepository repository, ijs threadExecutor, ijs postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        ivk.b(repository, "repository");
        ivk.b(threadExecutor, "threadExecutor");
        ivk.b(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    /**
     * Immutable. Both url and segmentId go through ivk.b in the constructor.
     */
    public static final class Params {

        private final String url;
        private final String segmentId;

        public final String getUrl() {
            return this.url;
        }

        public final String getSegmentId() {
            return this.segmentId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params that = (Params)other;
                    if (ivk.a((Object) this.url, (Object) that.url) && ivk.a((Object) this.segmentId, (Object) that.segmentId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String url = this.url;
            int result = (url != null ? url.hashCode() : 0) * 31;
            String segmentId = this.segmentId;
            // Example: url "a" (hash 97) and segmentId "b" (hash 98) give 97 * 31 + 98 = 3105.
            return result + (segmentId != null ? segmentId.hashCode() : 0);
        }

        public String toString() {
            return "Params(url=" + this.url + ", segmentId=" + this.segmentId + ")";
        }

        public Params(String url, String segmentId) {
            super();
            ivk.b(url, "url");
            ivk.b(segmentId, "segmentId");
            this.url = url;
            this.segmentId = segmentId;
        }
    }
}
