/*
 * Confirms a payment through OrderRepository2.confirmPayment and returns the result as a Single
 * that emits Unit, so callers learn only that the call succeeded or failed. The constructor keeps
 * the repository and passes the two Schedulers to the UseCase.RxSingle superclass. build takes an
 * untyped argument, casts it to ConfirmPaymentParams and hands it to buildUseCase. buildUseCase
 * reads the seven values out of the params object in the exact order that confirmPayment declares
 * them. ConfirmPaymentParams is a holder with final fields whose equals, hashCode and toString all
 * cover the same seven fields.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class ConfirmPayment extends UseCase.RxSingle {
    private final OrderRepository2 repository;

    public ConfirmPayment(OrderRepository2 repository, Scheduler executionThread, Scheduler postExecutionThread) {
        // Java requires the super call to come first, so both Schedulers reach the superclass
        // before the null checks below run on them.
        super(executionThread, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(executionThread, "executionThread");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object o) {
        // An argument of any other type fails here with ClassCastException. A null passes the cast
        // and goes on to buildUseCase.
        return buildUseCase((ConfirmPaymentParams) o);
    }

    public Single<Unit> buildUseCase(ConfirmPaymentParams params) {
        // params is not null-checked, so a null from build throws NullPointerException at getUrl()
        // before the repository is reached. The order of the arguments matters: fromBankId and
        // toBankId are both ints, so swapping them would still compile but would send the banks
        // the wrong way round.
        return this.repository.confirmPayment(params.getUrl(), params.getSoNumber(), params.getSenderName(), params.getAmount(), params.getFromBankId(), params.getToBankId(), params.getDatetime());
    }

    public static final class ConfirmPaymentParams {
        private final long amount;
        private final String datetime;
        private final int fromBankId;
        private final String senderName;
        private final String soNumber;
        private final int toBankId;
        private final String url;

        /**
         * amount and the two bank ids are primitives, so they cannot be null and are not passed to
         * Intrinsics.checkParameterIsNotNull. No range is checked here, so zero or negative values pass.
         */
        public ConfirmPaymentParams(String url, String soNumber, String senderName, long amount, int fromBankId, int toBankId, String datetime) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
            Intrinsics.checkParameterIsNotNull(senderName, "senderName");
            Intrinsics.checkParameterIsNotNull(datetime, "datetime");
            this.url = url;
            this.soNumber = soNumber;
            this.senderName = senderName;
            this.amount = amount;
            this.fromBankId = fromBankId;
            this.toBankId = toBankId;
            this.datetime = datetime;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getSoNumber() {
            return this.soNumber;
        }

        public final String getSenderName() {
            return this.senderName;
        }

        public final long getAmount() {
            return this.amount;
        }

        public final int getFromBankId() {
            return this.fromBankId;
        }

        public final int getToBankId() {
            return this.toBankId;
        }

        public final String getDatetime() {
            return this.datetime;
        }

        @Override
        public boolean equals(Object o) {
            // Identity returns true at once. Any object that is not a ConfirmPaymentParams, null
            // included, gives false.
            if (this != o) {
                if (o instanceof ConfirmPaymentParams) {
                    ConfirmPaymentParams confirmPaymentParams = (ConfirmPaymentParams) o;
                    // The primitive fields are compared with ==, and the others through Intrinsics.areEqual.
                    if (Intrinsics.areEqual(this.url, confirmPaymentParams.url) && Intrinsics.areEqual(this.soNumber, confirmPaymentParams.soNumber) && Intrinsics.areEqual(this.senderName, confirmPaymentParams.senderName) && this.amount == confirmPaymentParams.amount && this.fromBankId == confirmPaymentParams.fromBankId && this.toBankId == confirmPaymentParams.toBankId && Intrinsics.areEqual(this.datetime, confirmPaymentParams.datetime)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each step adds the next field's hash and multiplies by 31, and the last field is
            // added without a multiply. Long.hashCode gives (int)(amount ^ (amount >>> 32)), so an
            // amount of 5 contributes 5, and Integer.hashCode(1) for a bank id contributes 1. The
            // same seven fields feed equals, so equal objects always hash alike.
            int result = (this.url != null ? this.url.hashCode() : 0) * 31;
            result = (result + (this.soNumber != null ? this.soNumber.hashCode() : 0)) * 31;
            result = (result + (this.senderName != null ? this.senderName.hashCode() : 0)) * 31;
            result = (result + Long.hashCode(this.amount)) * 31;
            result = (result + Integer.hashCode(this.fromBankId)) * 31;
            result = (result + Integer.hashCode(this.toBankId)) * 31;
            return result + (this.datetime != null ? this.datetime.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Starts with the label "Params(" rather than the class name, then lists all seven
            // fields in constructor order.
            return "Params(url=" + this.url + ", soNumber=" + this.soNumber + ", senderName=" + this.senderName + ", amount=" + this.amount + ", fromBankId=" + this.fromBankId + ", toBankId=" + this.toBankId + ", datetime=" + this.datetime + ")";
        }
    }
}
