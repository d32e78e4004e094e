/*
 * Holds a Provider of RetrofitApiInterface and, under Dagger's MembersInjector contract, writes
 * one instance from it into the retrofitApiInterface field of an Act_Main.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Main_MembersInjector implements MembersInjector<Act_Main> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Main> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Main_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Main instance) {
    // get() runs on every injectMembers call, so whether each activity gets a shared or a new
    // client depends on how the provider's binding is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Main instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
