/*
 * Sets the activity's public retrofitApiInterface field from a Provider. injectMembers takes one
 * instance from the provider on each call and writes it through the static helper, and create is a
 * factory equivalent to the constructor. The activity triggers this through its component in
 * onCreate, before the presenter reads the field.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Shared_Train_History_MembersInjector implements MembersInjector<Act_Shared_Train_History> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Shared_Train_History_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Shared_Train_History> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Shared_Train_History_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Shared_Train_History instance) {
    // The provider is queried on every call, so whether the instance is shared depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Shared_Train_History instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
