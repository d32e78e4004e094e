/*
 * Two parallel sets of callbacks, each running wait, end of wait, answer, server failure with its
 * parsed body, and failure with a message text: the set ending in "category" serves the categories
 * request, the other serves the trainings request.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

/**
 * Screen callbacks of the two requests of the trainings screen: the categories row ("category")
 * and the trainings of the selected category. The presenter calls them on the main thread.
 */
public interface All_TrainView {
    void showWaitcategory();

    void removeWaitcategory();

    void Responsecategory(Ser_Category categorys);

    void onServerFailurecategory(Ser_Category category);

    void onFailurecategory(String message);

    void showWait();

    void removeWait();

    void Get_List_Files(Ser_Products_Single items);

    void onServerFailure(Ser_Products_Single items);

    void onFailure(String message);
}
