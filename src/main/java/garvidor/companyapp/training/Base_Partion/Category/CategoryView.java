/*
 * A presenter drives the screen through these callbacks. It passes the parsed reply to Response or
 * onServerFailure, and only a message text to onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

/**
 * Screen callbacks of the category list request. The presenter calls them on the main thread.
 */
public interface CategoryView {
    void showWait();

    void removeWait();

    void Response(Ser_Category category);

    void onServerFailure(Ser_Category category);

    void onFailure(String appErrorMessage);
}
