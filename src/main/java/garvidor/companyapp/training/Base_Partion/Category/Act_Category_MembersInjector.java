/*
 * Supplies Act_Category with its API interface through Dagger. injectMembers asks the provider for
 * an instance and writes it straight into the activity's retrofitApi field, which must happen
 * before the activity uses that field. The provider's scope decides whether each call returns a
 * new or a shared instance.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
  private final Provider<RetrofitApiInterface> retrofitApiProvider;

  public Act_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  public static MembersInjector<Act_Category> create(
      Provider<RetrofitApiInterface> retrofitApiProvider) {
    return new Act_Category_MembersInjector(retrofitApiProvider);
  }

  @Override
  public void injectMembers(Act_Category instance) {
    injectRetrofitApi(instance, retrofitApiProvider.get());
  }

  /**
   * A static form, so a caller that already holds an interface can set the field without going
   * through a provider.
   */
  public static void injectRetrofitApi(Act_Category instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
