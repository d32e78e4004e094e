/*
 * The callbacks for the history request are showWait before it, removeWait after it, and then
 * Responce for HTTP 200, onServerFailure for other codes except 401, or onFailure on a transport
 * error.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History;

import garvidor.companyapp.training.Base_Partion.Shared.History.model.SerSharedTrainHistory;

public interface SharedTrainHistoryView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Responce(SerSharedTrainHistory body);

    void onServerFailure(SerSharedTrainHistory body);
}
