package unnamed;

import com.lordarix.mmkit.base.UseCase;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;

/**
 * Calls repository.removeSearchHistory for the type, then emits the position it was given.
 */
public final class SelectPositionUseCase extends UseCase.RxSingle<Integer, SelectPositionUseCase.SelectPositionParams> {

    private final ProductRepository repository;

    public SelectPositionUseCase(@NotNull ProductRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override public Single<Integer> build(SelectPositionParams params) {
        return selectPosition(params);
    }

    /**
     * removeSearchHistory runs right away, when build is called, not on subscription. It happens once per
     * call even if the Single is never subscribed, and re-subscribing does not repeat it. The null
     * check comes first, so a null type or null params throws before anything is removed.
     */
    public Single<Integer> selectPosition(final SelectPositionParams params) {
        String type = params != null ? params.getType() : null;
        if (type == null) throw new NullPointerException();
        repository.removeSearchHistory(type);
        // The position is returned as given, without any lookup or bounds check.
        return Single.just(params.getPosition());
    }

    public static final class SelectPositionParams {
        @NotNull private final String type;
        private final int position;

        public SelectPositionParams(@NotNull String type, int position) {
            this.type = type;
            this.position = position;
        }

        @NotNull
        public final String getType() {
            return type;
        }

        public final int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SelectPositionParams)) return false;
            SelectPositionParams that = (SelectPositionParams) o;
            return Objects.equals(type, that.type) &&
                    (position == that.position);
        }

        @Override
        public int hashCode() {
            // The type hash times 31, plus the position. For example, a null type with position 3
            // gives 3.
            return (type != null ? type.hashCode() : 0) * 31 + Integer.hashCode(position);
        }

        @Override
        public String toString() {
            return "Params(" +
                    "type=" + type +
                    ", position=" + position +
                    ")";
        }
    }
}
