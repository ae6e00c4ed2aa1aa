package app.di2;

import app.di8.AppComponent;
import content.ContentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfLoyaltyRepository implements Factory<ContentRepository>
{
    /**
     * Returns B2bModule.provideOrderRepository for the component, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ContentRepository provideLoyaltyRepository(final AppComponent appComponent) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideOrderRepository(appComponent));
    }

}
