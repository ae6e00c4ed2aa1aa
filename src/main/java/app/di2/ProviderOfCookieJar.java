package app.di2;

import android.content.Context;
import app.network.NetworkComponent;
import features.FeatureProvider;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderOfCookieJar implements Factory<NetworkComponent>
{
    /**
     * Builds the NetworkComponent via B2bModule.provideCarWashPurchaseRepository from all three
     * arguments, through Preconditions.checkNotNullFromProvides.
     */
    public static NetworkComponent provideCookieJar(final Context context, final OkHttpClient httpClient, final FeatureProvider featureProvider) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideCarWashPurchaseRepository(context, httpClient, featureProvider));
    }

}
