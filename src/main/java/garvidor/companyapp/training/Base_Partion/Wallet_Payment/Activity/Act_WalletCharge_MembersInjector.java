/*
 * Fills the retrofitApiInterface field of an Act_WalletCharge from a Provider. create or the
 * constructor keeps the provider, and injectMembers asks it for an instance on every call. It
 * passes that instance to the static injectRetrofitApiInterface, which only assigns the field, so
 * the field stays null until the activity has been injected.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_WalletCharge_MembersInjector implements MembersInjector<Act_WalletCharge> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_WalletCharge_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_WalletCharge> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_WalletCharge_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_WalletCharge instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_WalletCharge instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
