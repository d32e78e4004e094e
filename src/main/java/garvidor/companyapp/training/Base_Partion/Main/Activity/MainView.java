/*
 * Declares the callbacks a view implements for each content section it loads: a wait pair, a
 * success, a server-failure and a failure method per section, so every section can load and fail
 * on its own. The parameter type of each success and server-failure method shows which JSON model
 * that section's request is parsed into.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

/**
 * Callbacks of MainPresenter: one wait pair and one answer/server-failure/failure triple per section,
 * and the block callbacks for 401 and 409.
 */
public interface MainView {

    /**
     * Unlike every other section, shared trainings have no wait pair or failure callbacks here, so
     * only a successful Ser_Products answer can reach the view through this interface.
     */
    void ResponseAllSharedTrains(Ser_Products response);

    void showWait();

    void removeWait();

    /**
     * The unsuffixed methods serve the Ser_First_Page request, and its onFailure is the only
     * failure callback without a section suffix.
     */
    void Responce(Ser_First_Page data);

    /**
     * Server-failure callbacks receive a parsed body of the same type as the success callback, so
     * the view can read what the server returned, while the onFailure variants get only a message
     * string.
     */
    void onServerFailure(Ser_First_Page data);

    void onFailure(String appErrorMessage);

    /**
     * blockUser and blockDevice take no arguments, so no response body or message reaches the view
     * with them.
     */
    void blockUser();

    void blockDevice();

    void showWait_slider();

    void removeWait_slider();

    /**
     * Slider, special offer, ad and banner all deliver Ser_Sliders, so the same Obj_Slider list
     * handling can serve all four.
     */
    void Responce_slider(Ser_Sliders data);

    void onServerFailure_slider(Ser_Sliders data);

    void onFailure_slider(String appErrorMessage);

    void showWait_blog();

    void removeWait_blog();

    void Responce_blog(Ser_Blogs data);

    void onServerFailure_blog(Ser_Blogs data);

    void onFailure_blog(String appErrorMessage);

    void showWait_special_offer();

    void removeWait_special_offer();

    void Responce_special_offer(Ser_Sliders data);

    void onServerFailure_special_offer(Ser_Sliders data);

    void onFailure_special_offer(String appErrorMessage);

    void showWait_teacher();

    void removeWait_teacher();

    void Responce_teacher(Ser_Teacher data);

    void onServerFailure_teacher(Ser_Teacher data);

    void onFailure_teacher(String appErrorMessage);

    void showWait_training();

    void removeWait_training();

    void Responce_training(Ser_Trainings data);

    void onServerFailure_training(Ser_Trainings data);

    void onFailure_training(String appErrorMessage);

    void showWait_free_files();

    void removeWait_free_files();

    void Responce_free_files(Ser_Trainings_Free data);

    void onServerFailure_free_files(Ser_Trainings_Free data);

    void onFailure_free_files(String appErrorMessage);

    void showWait_shop_product();

    void removeWait_shop_product();

    /**
     * Shop products arrive as Ser_Trainings, the same shape as trainings, not as Ser_Products.
     */
    void Responce_shop_product(Ser_Trainings data);

    void onServerFailure_shop_product(Ser_Trainings data);

    void onFailure_shop_product(String appErrorMessage);

    void showWait_ad();

    void removeWait_ad();

    void Responce_ad(Ser_Sliders data);

    void onServerFailure_ad(Ser_Sliders data);

    void onFailure_ad(String appErrorMessage);

    void showWait_banner();

    void removeWait_banner();

    void Responce_banner(Ser_Sliders data);

    void onServerFailure_banner(Ser_Sliders data);

    void onFailure_banner(String appErrorMessage);

    void showWait_tag();

    void removeWait_tag();

    /**
     * Tags arrive as Ser_Carets, which is a list of Obj_Data.
     */
    void Responce_tag(Ser_Carets data);

    void onServerFailure_tag(Ser_Carets data);

    void onFailure_tag(String appErrorMessage);

    void showWait_Stories();

    void removeWait_Stories();

    void Responce_Stories(Ser_Stories data);

    void onServerFailure_Stories(Ser_Stories data);

    void onFailure_Stories(String appErrorMessage);

    void showWait_category();

    void removeWait_category();

    /**
     * The general, quiz, media and source category variants all share Ser_Category, and only the
     * method suffix tells which request answered.
     */
    void Responce_category(Ser_Category data);

    void onServerFailure_category(Ser_Category data);

    void onFailure_category(String appErrorMessage);

    void showWait_category_quiz();

    void removeWait_category_quiz();

    void Responce_category_quiz(Ser_Category data);

    void onServerFailure_category_quiz(Ser_Category data);

    void onFailure_category_quiz(String appErrorMessage);

    void showWait_category_media();

    void removeWait_category_media();

    void Responce_category_media(Ser_Category data);

    void onServerFailure_category_media(Ser_Category data);

    void onFailure_category_media(String appErrorMessage);

    void showWait_category_source();

    void removeWait_category_source();

    void Responce_category_source(Ser_Category data);

    void onServerFailure_category_source(Ser_Category data);

    void onFailure_category_source(String appErrorMessage);
}
