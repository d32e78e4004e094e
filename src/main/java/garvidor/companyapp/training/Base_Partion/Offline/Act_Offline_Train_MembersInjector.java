/*
 * Dagger member injector that fills the activity's @Inject field: injectMembers takes a value from
 * the provider on each call and hands it to injectRetrofitInterface, which writes the public
 * retrofitInterface field directly, so that field cannot be made private.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Offline_Train_MembersInjector implements MembersInjector<Act_Offline_Train> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Offline_Train_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Offline_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Offline_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Offline_Train instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Offline_Train instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
