package app.di2;

import android.content.Context;
import app.network.NetworkComponent;
import features.FeatureProvider;
import rp.z_2;
import wn.c_2;
import wn.e_2;

public final class ProviderOfCookieJar implements c_2<NetworkComponent>
{
    /**
     * Builds the NetworkComponent via B2bModule.provideCarWashPurchaseRepository from all three
     * arguments, through e_2.e.
     */
    public static NetworkComponent provideCookieJar(final Context context, final z_2 httpClient, final FeatureProvider featureProvider) {
        return e_2.e(B2bModule.INSTANCE.provideCarWashPurchaseRepository(context, httpClient, featureProvider));
    }

}
