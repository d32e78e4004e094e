/*
 * Gives Act_List_All_Train its apiInterface by asking the provider on each injectMembers and
 * writing the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Train_MembersInjector implements MembersInjector<Act_List_All_Train> {
  private final Provider<RetrofitApiInterface> apiInterfaceProvider;

  public Act_List_All_Train_MembersInjector(Provider<RetrofitApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  /**
   * create and the constructor do the same thing: both wrap the provider, which is not asked until
   * injectMembers runs.
   */
  public static MembersInjector<Act_List_All_Train> create(
      Provider<RetrofitApiInterface> apiInterfaceProvider) {
    return new Act_List_All_Train_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Train instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectApiInterface(Act_List_All_Train instance,
      RetrofitApiInterface apiInterface) {
    // A direct field write, so apiInterface in the activity cannot be private.
    instance.apiInterface = apiInterface;
  }
}
