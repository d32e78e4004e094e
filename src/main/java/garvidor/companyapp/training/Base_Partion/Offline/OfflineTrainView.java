/*
 * Callback through which the shared-trains request hands its Ser_Products reply to the screen.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import garvidor.companyapp.training.BaseModel.Ser_Products;

/**
 * The answer of the shared-trains request, called on the main thread.
 */
public interface OfflineTrainView {
    void ResponseAllSharedTrains(Ser_Products response);
}
