/*
 * Two parallel callback sets. The first five report a charge request: wait shown, wait removed, a
 * reply, a server-side failure and a local error message. The last five report the same steps for
 * the wallet history request.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

/**
 * Callbacks of WalletPresenter's online charge and wallet history requests.
 */
public interface WalletView {

    void showWait();

    void removeWait();

    void Response(Ser_Submit_Payment data);

    void onServerFailure(Ser_Submit_Payment data);

    void onFailure(String appErrorMessage);

    void showwaitList();

    void RemoveWaitList();

    void RessponseListHistoryWallet(Ser_History_Wallet data);

    void OnServerFailureList(Ser_History_Wallet data);

    void OnFailureList(String appErrorMessage);
}
