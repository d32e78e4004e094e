package garvidor.companyapp.training.Network;

import dagger.Component;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Shared.History.Act_Shared_Train_History;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject_splash(Splash splash);

    void inject_main(Act_Main act_main);

    void inject_category(Act_Category act_category);

    void inject_offline_train(Act_Offline_Train act_offline_train);

    void inject_dialog_shared_train_history(Act_Shared_Train_History act_shared_train_history);

    void inject_alltrain_list(Act_List_All_Train act_list_all_train);

    void inject_wallet_charge(Act_WalletCharge act_walletCharge);
}
