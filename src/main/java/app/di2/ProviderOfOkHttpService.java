package app.di2;

import android.content.Context;
import app.di8.AppComponent;
import rp.z_2;
import wn.c_2;
import wn.e_2;

public final class ProviderOfOkHttpService implements c_2<AppComponent>
{
    /**
     * Builds the AppComponent via B2bModule.provideB2bRepositoryComponent, passed through e_2.e.
     */
    public static AppComponent provideOkHttpService(final Context context, final z_2 httpClient) {
        return e_2.e(B2bModule.INSTANCE.provideB2bRepositoryComponent(context, httpClient));
    }

}
