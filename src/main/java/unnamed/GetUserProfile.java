/*
 * Fetches a profile for a url through AccountRepository and passes each successfully fetched
 * profile to saveProfile before subscribers see it. build forwards to fetchProfile. That method
 * calls repository.getProfile at once, but saveProfile only runs once the returned Single is
 * subscribed to and succeeds.
 */
package unnamed;

import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetUserProfile   extends UseCase.RxSingle<Profile,String>{


    @NotNull
    @Override
    public Single<Profile> build(String url) {
        return this.fetchProfile(url);
    }

    private final AccountRepository repository;

    public GetUserProfile(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    
    @NotNull
    public Single<Profile> fetchProfile(@Nullable String url) {
        // Inside the Consumer the field is read again through GetUserProfile.this, so both reads
        // use the same repository instance.
        AccountRepository repository = this.repository;
        // A null url throws from fetchProfile itself, before repository.getProfile is called.
        if (url == null) {
            Intrinsics.throwNpe();
        }

        // Every fetched profile is also pushed back into the stored user info.
        Single<Profile> profile = repository.getProfile(url).doOnSuccess(new Consumer<Profile>(){
            @Override
            public final void accept(Profile profile) {
                // Runs before subscribers receive the profile. If saveProfile throws,
                // subscribers get that error instead of the profile, and a failed fetch never
                // reaches this step.
                AccountRepository accountRepository = GetUserProfile.this.repository;
                Intrinsics.checkExpressionValueIsNotNull(profile, "it");
                accountRepository.saveProfile(profile);
            }
        });
        // This throws if the chained Single is null; the message string is used only for that
        // error.
        Intrinsics.checkExpressionValueIsNotNull(profile, "repository.getProfile(pa\u2026ory.refreshUserInfo(it) }");
        return profile;

    }
}
