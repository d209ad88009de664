/*
 * Removes a card through AccountRepository.deleteCreditCard and returns a Single of
 * CreditCardResult. build forwards to buildSingle, which passes the url and the int card id from a
 * RemoveCardParams. RemoveCardParams refuses a null url and compares, hashes and prints both
 * fields.
 */
package unnamed;


import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveCard extends UseCase.RxSingle<CreditCardResult,RemoveCard.RemoveCardParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<CreditCardResult> build(RemoveCardParams removeCardParams) {
        return this.buildSingle(removeCardParams);
    }

    public RemoveCard(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @NotNull
    public Single<CreditCardResult> buildSingle(RemoveCardParams params) {
        AccountRepository repository = this.repository;
        // Here params itself is checked. A null params throws from buildSingle, and a non-null
        // params always has a non-null url because of its constructor check.
        if (params == null) {
            Intrinsics.throwNpe();
        }

        // cardId is a primitive int, so it can never be null and is passed without a range check,
        // zero or negative included.
        return repository.deleteCreditCard(params.getUrl(),params.getCardId());
    }

    
    public static final class RemoveCardParams {

        @NotNull
        private String url;
        private int cardId;

        public RemoveCardParams(@NotNull String url, int cardId) {
            // Throws on a null url, so getUrl returns null for no instance made through this
            // constructor.
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.cardId = cardId;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public final int getCardId() {
            return this.cardId;
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof RemoveCardParams) {
                    RemoveCardParams other = (RemoveCardParams)o;
                    // The card id is compared with == and the url null-safely, so both must match.
                    if (Intrinsics.areEqual(this.url, other.url) && this.cardId == other.cardId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String text = this.url;
            // url "a" with cardId 5 gives 97 * 31 + 5 = 3012, because
            // Integer.valueOf(5).hashCode() is 5.
            int result = (text != null ? text.hashCode() : 0) * 31;
            int cardHash = Integer.valueOf(this.cardId).hashCode();
            return result + cardHash;
        }

        @NotNull
        public String toString() {
            return "Params(url=" + this.url + ", cardId=" + this.cardId + ")";
        }
    }
}
