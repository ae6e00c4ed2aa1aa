package app.di.network;

import business.card.CardDataApi;
import carddetails2.CardDetailsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRepositoryProvider implements Factory<CardDetailsRepository> {
    /**
     * Produces CardDetailsRepository, not a profile type; ProfileApiProvider yields the
     * CardDataApi type taken here.
     */
    public static CardDetailsRepository provideProfileRepository(CardDetailsModule instance,
                                                                 CardDataApi profileApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideCardDetailsRepository(profileApi));
    }
}
