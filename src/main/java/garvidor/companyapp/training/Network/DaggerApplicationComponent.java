package garvidor.companyapp.training.Network;

import dagger.internal.Preconditions;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Shared.History.Act_Shared_Train_History;
import garvidor.companyapp.training.Base_Partion.Shared.History.Act_Shared_Train_History_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private final NetComponent netComponent;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      NetComponent netComponentParam) {
    this.applicationModule = applicationModuleParam;
    this.netComponent = netComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RetrofitApiInterface retrofitApiInterface() {
    return applicationModule.providesRetrofitApiInterface(Preconditions.checkNotNullFromComponent(netComponent.retrofit()));
  }

  @Override
  public void inject_splash(Splash splash) {
    Splash_MembersInjector.injectApiService(splash, retrofitApiInterface());
  }

  @Override
  public void inject_main(Act_Main act_main) {
    Act_Main_MembersInjector.injectRetrofitApiInterface(act_main, retrofitApiInterface());
  }

  @Override
  public void inject_category(Act_Category act_category) {
    Act_Category_MembersInjector.injectRetrofitApi(act_category, retrofitApiInterface());
  }

  @Override
  public void inject_offline_train(Act_Offline_Train act_offline_train) {
    Act_Offline_Train_MembersInjector.injectRetrofitInterface(act_offline_train, retrofitApiInterface());
  }

  @Override
  public void inject_dialog_shared_train_history(Act_Shared_Train_History act_shared_train_history) {
    Act_Shared_Train_History_MembersInjector.injectRetrofitApiInterface(act_shared_train_history, retrofitApiInterface());
  }

  @Override
  public void inject_alltrain_list(Act_List_All_Train act_list_all_train) {
    Act_List_All_Train_MembersInjector.injectApiInterface(act_list_all_train, retrofitApiInterface());
  }

  @Override
  public void inject_wallet_charge(Act_WalletCharge act_walletCharge) {
    Act_WalletCharge_MembersInjector.injectRetrofitApiInterface(act_walletCharge, retrofitApiInterface());
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }
}
