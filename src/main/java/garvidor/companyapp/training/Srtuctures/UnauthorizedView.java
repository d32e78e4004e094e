/*
 * Logout callback contract with wait hooks, a Ser_Status_Change response, a server failure of the
 * same type, a message failure and SetLogOut.
 */
package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

/**
 * Logout callbacks that every presenter's Logout request reports to.
 */
public interface UnauthorizedView {

    void Responce_logout(Ser_Status_Change data);

    void SetLogOut();

    void onServerFailure_logout(Ser_Status_Change obj);

    void onFailure_logout(String t);

    void removeWait_logout();

    void showWait_logout();
}
