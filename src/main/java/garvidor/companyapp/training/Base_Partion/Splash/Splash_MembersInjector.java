/*
 * Sets Splash's apiService from a Provider each time injectMembers runs. The static
 * injectApiService writes the field directly, so that field must stay visible to this package.
 * Whether each call gets the same instance depends on the provider's binding.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<RetrofitApiInterface> apiServiceProvider;

  public Splash_MembersInjector(Provider<RetrofitApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<Splash> create(Provider<RetrofitApiInterface> apiServiceProvider) {
    return new Splash_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(Splash instance, RetrofitApiInterface apiService) {
    instance.apiService = apiService;
  }
}
