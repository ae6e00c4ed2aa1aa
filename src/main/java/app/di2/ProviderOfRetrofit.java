/*
 * Dagger factory that builds the OkHttpClient from a Context, an AppVersionChecker,
 * ServiceComponents and a StringSource via B2bModule.provideHttpClient. get() resolves the four
 * providers in argument order, and the static method null-checks the result. The client built here
 * is itself an input to the factories for the AppComponent, NetworkComponent and PaymentComponent,
 * so those sit downstream of it.
 */
package app.di2;

import android.content.Context;
import app.tokens.StringSource;
import app.version.AppVersionChecker;
import config.ServiceComponents;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderOfRetrofit implements Factory<OkHttpClient>
{
    private final Provider<Context> contextProvider;

    private final Provider<AppVersionChecker> appVersionCheckerProvider;

    private final Provider<ServiceComponents> serviceComponentsProvider;

    private final Provider<StringSource> stringSourceProvider;

    public ProviderOfRetrofit(Provider<Context> contextProvider, Provider<AppVersionChecker> appVersionCheckerProvider, Provider<ServiceComponents> serviceComponentsProvider, Provider<StringSource> stringSourceProvider) {
        this.contextProvider = contextProvider;
        this.appVersionCheckerProvider = appVersionCheckerProvider;
        this.serviceComponentsProvider = serviceComponentsProvider;
        this.stringSourceProvider = stringSourceProvider;
    }

    /**
     * Every call builds a client through the module again. This factory caches nothing, so whether
     * one client is shared depends on how the graph binds it.
     */
    @Override
    public OkHttpClient get() {
        return provideRetrofit(contextProvider.get(), appVersionCheckerProvider.get(), serviceComponentsProvider.get(), stringSourceProvider.get());
    }

    /**
     * Builds the OkHttpClient via B2bModule.provideHttpClient from all four arguments in this order,
     * through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient provideRetrofit(final Context context, final AppVersionChecker appVersionChecker, final ServiceComponents serviceComponents, final StringSource stringSource) {
        return Preconditions.checkNotNullFromProvides(B2bModule.INSTANCE.provideHttpClient(context, appVersionChecker, serviceComponents, stringSource));
    }

}
