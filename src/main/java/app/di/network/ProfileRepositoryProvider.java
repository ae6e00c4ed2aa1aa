/*
 * Builds a CardDetailsRepository by passing a CardDataApi to
 * CardDetailsModule.provideCardDetailsRepository; the API is the type ProfileApiProvider makes
 * from Retrofit. The API provider is consulted only inside get(), and each call repeats the module
 * call, so this class keeps no repository of its own. A null module result throws.
 */
package app.di.network;

import business.card.CardDataApi;
import carddetails2.CardDetailsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProfileRepositoryProvider implements Factory<CardDetailsRepository> {
    private final CardDetailsModule module;

    private final Provider<CardDataApi> profileApiProvider;

    public ProfileRepositoryProvider(CardDetailsModule module, Provider<CardDataApi> profileApiProvider) {
        this.module = module;
        this.profileApiProvider = profileApiProvider;
    }

    @Override
    public CardDetailsRepository get() {
        return provideProfileRepository(module, profileApiProvider.get());
    }

    public static CardDetailsRepository provideProfileRepository(CardDetailsModule instance,
                                                                 CardDataApi profileApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideCardDetailsRepository(profileApi));
    }
}
