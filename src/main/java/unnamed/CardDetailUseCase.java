/*
 * Turns a CardDetailParams value into a single-value reactive request. build receives the
 * parameters as a plain Object and casts them, then fetchCardDetail forwards the URL and card id
 * to AccountRepository.setDefaultCreditCard and returns the repository's Single unchanged. The two
 * schedulers go straight to the UseCase.RxSingle superclass, so the repository is the only state
 * this class keeps.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import com.lordarix.mmkit.base.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single-shot use case that asks the repository to make one card the default. The constructor rejects
 * null for all three collaborators.
 */
public final class CardDetailUseCase extends UseCase.RxSingle {
    private final AccountRepository repository;

    @Override
    public Object build(Object cardDetailParams) {
        // The cast throws ClassCastException when the argument is some other type; a null argument
        // passes the cast and is rejected in fetchCardDetail.
        return this.fetchCardDetail((CardDetailParams) cardDetailParams);
    }

    public Single<CreditCardResult> fetchCardDetail(CardDetailParams params) {
        AccountRepository repo = repository;
        if (params == null) {
            // throwNpe raises a NullPointerException, so a null params object fails here before
            // the repository is reached.
            Intrinsics.throwNpe();
        }
        return repo.setDefaultCreditCard(params.getUrl(), params.getCardId());
    }

    public CardDetailUseCase(AccountRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        // Java requires the super call first, so the schedulers reach the superclass before the
        // null checks below run.
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    public static final class CardDetailParams {
        private String url;
        private int cardId;

        public CardDetailParams(String url, int cardId) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.cardId = cardId;
        }

        public final String getUrl() {
            return this.url;
        }

        public final int getCardId() {
            return this.cardId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CardDetailParams) {
                    CardDetailParams params = (CardDetailParams) other;
                    if (Intrinsics.areEqual(this.url, params.url) && this.cardId == params.cardId) {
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
            // Integer.hashCode returns the int itself, so a URL hashing to 10 with card id 7 gives
            // 10 * 31 + 7 = 317.
            int cardIdHash = Integer.hashCode(this.cardId);
            return result + cardIdHash;
        }

        public String toString() {
            return "Params(url=" + this.url + ", cardId=" + this.cardId + ")";
        }
    }
}
