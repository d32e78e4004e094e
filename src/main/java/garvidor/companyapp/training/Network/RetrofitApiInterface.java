package garvidor.companyapp.training.Network;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Shared.History.model.SerSharedTrainHistory;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;

/**
 * The backend's endpoints, relative to the API URL (".../api/"). The user is named by uuid and
 * api_token; "build" is the app's build number, page starts at 1 (0 reads as 1).
 */
public interface RetrofitApiInterface {

    @GET("config")
    Call<Ser_ApplicationConfig> getConfig(@Query("app_id") String app_id, @Query("build") int build);

    @GET("sort_config")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Query("uuid") String uuid, @Query("api_token") String api_token,
                                                          @Query("type") int type, @Query("build") int build, @Query("sdk") int sdk);

    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                   @Field("device_id") String device_id, @Field("mac") String mac,
                                                   @Field("version_id_app") int version_id_app, @Field("build") int build);

    @GET("home")
    Observable<Response<Ser_First_Page>> getDataHome(@Query("uuid") String user_id, @Query("login_status") String login_status,
                                                     @Query("device_id") String v_id, @Query("api_token") String user_token,
                                                     @Query("os") int os, @Query("language_code") String language_code,
                                                     @Query("coupon_code") String coupon_code, @Query("email") String email,
                                                     @Query("cart_status") int cart_status, @Query("remember_token") String remember_token,
                                                     @Query("version") String version);

    @FormUrlEncoded
    @POST("push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("token") String token, @Field("uuid") String user_id,
                                                         @Field("login_status") String login_status, @Field("api_token") String user_token,
                                                         @Field("push_token") String push_token, @Field("os") int os, @Field("build") int build);

    @GET("shared_products")
    Observable<Response<Ser_Products>> getListAllSharedProducts(@Query("uuid") String uuid, @Query("api_token") String api_token,
                                                                @Query("page") int page, @Query("build") int build);

    @GET("slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Query("page") int page, @Query("build") int build);

    @GET("special_offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Query("page") int page, @Query("build") int build);

    @GET("ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Query("page") int page, @Query("build") int build);

    @GET("banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Query("page") int page, @Query("build") int build);

    @GET("blogs")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Query("page") int page, @Query("build") int build);

    @GET("teachers")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Query("page") int page, @Query("build") int build);

    @GET("trains")
    Observable<Response<Ser_Trainings>> Get_Trains(@Query("page") int page, @Query("build") int build);

    @GET("free_files")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files(@Query("type") int type, @Query("page") int page, @Query("build") int build);

    @GET("shop_products")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Query("page") int page, @Query("build") int build);

    @GET("hashtags")
    Observable<Response<Ser_Carets>> Get_HashTags(@Query("page") int page, @Query("build") int build);

    @GET("stories")
    Observable<Response<Ser_Stories>> Get_Stories(@Query("page") int page, @Query("build") int build);

    /**
     * An empty category_uuid lists the main categories, a main category's uuid its sub categories.
     */
    @GET("category_list")
    Observable<Response<Ser_Category>> category_list(@Query("api_token") String api_token, @Query("uuid") String uuid,
                                                     @Query("category_uuid") String category_uuid, @Query("page") int page,
                                                     @Query("type") int type, @Query("build") int build);

    @GET("category_list_type")
    Observable<Response<Ser_Category>> getcategoryList(@Query("type") int type, @Query("page") int page, @Query("build") int build);

    /**
     * The trainings of a category (of all its sub categories for a main category).
     */
    @GET("training_list")
    Observable<Response<Ser_Products_Single>> training_list(@Query("api_token") String api_token, @Query("uuid") String uuid,
                                                            @Query("category_uuid") String category_uuid, @Query("type") int type,
                                                            @Query("page") int page, @Query("sort") int sort, @Query("build") int build);

    @GET("shared_train_history")
    Observable<Response<SerSharedTrainHistory>> sharedTrainHistory(@Query("uuid") String uuid, @Query("api_token") String api_token,
                                                                   @Query("page") int page, @Query("invitations") int invitations,
                                                                   @Query("build") int build);

    @FormUrlEncoded
    @POST("submit_payment_online")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(@Field("api_token") String api_token, @Field("uuid") String uuid,
                                                                   @Field("wallet") String wallet, @Field("lang") String lang,
                                                                   @Field("code_off") String code_off, @Field("type_param") String type_param,
                                                                   @Field("value") int value, @Field("amount") String amount,
                                                                   @Field("quantity") String quantity, @Field("uuid_value") String uuid_value,
                                                                   @Field("country") int country, @Field("build") int build);

    @GET("history_wallet")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Query("api_token") String api_token, @Query("uuid") String uuid,
                                                            @Query("page") int page, @Query("type") int type, @Query("build") int build);

    @GET("wallet_product")
    Observable<Response<Ser_Wallet_Product>> walletProduct(@Query("api_token") String api_token, @Query("uuid") String uuid,
                                                           @Query("type") int type, @Query("build") int build);

    @GET("myket_wallet_product")
    Observable<Response<Ser_Wallet_Product>> myketWalletProduct(@Query("api_token") String api_token, @Query("uuid") String uuid,
                                                                @Query("type") int type, @Query("build") int build);

    @FormUrlEncoded
    @POST("charge_wallet_cafebazaar")
    Observable<Response<Ser_Peyment_cafebazar>> charge_wallet_cafebazaar(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                                         @Field("type") String type, @Field("money") String money,
                                                                         @Field("number") String number, @Field("name") String name,
                                                                         @Field("amount") long amountPrice, @Field("code_off") String code_off,
                                                                         @Field("status") int status, @Field("build") int build);

    @FormUrlEncoded
    @POST("charge_wallet_myket")
    Observable<Response<Ser_Peyment_cafebazar>> charge_wallet_myket(@Field("uuid") String uuid, @Field("api_token") String api_token,
                                                                    @Field("type") String type, @Field("money") String money,
                                                                    @Field("number") String number, @Field("name") String name,
                                                                    @Field("amount") long amountPrice, @Field("code_off") String code_off,
                                                                    @Field("status") int status, @Field("build") int build);
}
