/*
 * Loads the main screen's data through Retrofit calls that return RxJava observables, and passes
 * each outcome to MainView, or to UnauthorizedView for logout. Every request does its network work
 * on the io scheduler and delivers its callbacks on the Android main thread. Each request also
 * puts its Disposable into one shared CompositeDisposable, which onDestroy disposes. Most loaders
 * follow one pattern: show a wait indicator for their own section, hide it on any response or
 * error, then branch on the status code. A 200 is delivered as data, 401 blocks the user, 409
 * blocks the device, and anything else goes to that section's server-failure callback. The loaders
 * do not depend on each other and can be called in any order until onDestroy.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MainPresenter {

    /**
     * Only Logout reports to this view. Every other method reports its progress and results to
     * mainView.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Every request shares this container, and each onSubscribe adds its subscription to it so
     * that onDestroy can cancel all outstanding calls at once. It is created in the constructor,
     * so it is non-null for the presenter's whole life.
     */
    private CompositeDisposable disposable ;
    private RetrofitApiInterface retrofitApiInterface;
    private MainView mainView;

    /**
     * The constructor only stores its collaborators and creates the disposable container. No
     * request starts until one of the loader methods is called.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;
        disposable = new CompositeDisposable();
    }
    /**
     * Unlike the section loaders, this method shows no wait indicator. It forwards the body only
     * on a 200; every other status code, and any transport error, is dropped without telling the
     * view.
     */
    public void getListUserAccessTrains(String userId,String token) {
        try {
            // subscribeOn takes effect on the source wherever it appears in the chain, so the
            // request still runs on the io scheduler even though observeOn is written first.
            // observeOn then moves onNext and onError onto the main thread, where the view can be
            // touched.
            retrofitApiInterface.getListAllSharedProducts(userId,token,0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Registering here lets onDestroy cancel this call. Once the call is
                    // cancelled, none of the callbacks below run.
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Products> response) {
                    // Only 200 counts as success here. For example, a 201 or a 401 reaches neither
                    // branch and produces no callback.
                    if (response.code() == 200) {
                        mainView.ResponseAllSharedTrains(response.body());
                    }
                }

                // Transport failures are swallowed here, so a caller gets no signal that the list
                // failed to load.
                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            // Only a NumberFormatException thrown synchronously while the call is built and
            // subscribed lands here. Failures of the request itself arrive through onError
            // instead.
            Log.i("numberformat","");
        }
    }

    /**
     * All ten arguments are forwarded unchanged, followed by BuildConfig.VERSION_NAME. This
     * differs from the other requests here, which send VERSION_CODE.
     */
    public void getDataHome(String user_id,String login_status,String v_id,String user_token,int os, String language_code, String coupon_code, String email, int cart_status, String remember_token)
    {
        // The indicator is shown before the request and cleared in both onNext and onError. If
        // onDestroy disposes the call first, neither callback runs and the indicator stays as it
        // is.
        mainView.showWait();
        try {
            retrofitApiInterface.getDataHome(user_id,login_status,v_id,user_token,os,language_code,coupon_code,email,cart_status,remember_token,BuildConfig.VERSION_NAME).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_First_Page>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_First_Page> response) {
                    // The indicator is cleared before branching, so every status code hides it,
                    // including those routed to blockUser or blockDevice.
                    mainView. removeWait();
                    // The branches are checked in order: 200, then 401, then 409, then everything
                    // else. For example, a 409 fails the first two checks and calls blockDevice,
                    // while a 500 fails all three and falls to onServerFailure.
                    if (response.code() == 200) {
                        mainView.Responce(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        // Retrofit's body() is null for codes outside 200–299, so the failure
                        // callback receives null for something like a 500. A 2xx code other than
                        // 200 reaches it with whatever body was parsed.
                        mainView.onServerFailure(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait();
                     // getMessage() can return null for some throwables, so onFailure must accept
                     // a null message.
                     mainView.onFailure(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The slider section has its own show, remove, response and failure callbacks. Because of
     * that, it can load at the same time as the other sections without one section's indicator
     * hiding another's.
     */
    public void getSliders()
    {
        mainView.showWait_slider();
        try {
            retrofitApiInterface.Get_Slider(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Sliders> response) {
                    // The slider indicator is cleared first, for the same reason as in
                    // getDataHome: every status code, including the block cases, must hide it.
                    mainView. removeWait_slider();
                    if (response.code() == 200) {
                        mainView.Responce_slider(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        // For codes outside 200–299 this receives the null body Retrofit returns
                        // for unsuccessful responses.
                        mainView.onServerFailure_slider(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_slider();
                    // This passes the throwable's message, which may be null.
                    mainView.onFailure_slider(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The logout request reports to unauthorizedView instead of mainView. Its call is not wrapped
     * in a try/catch like the loaders, so any synchronous exception from building it propagates to
     * the caller.
     */
    public void Logout(String user_id, String api_token, String v_id, String mac, int version_id_app)
    {
        // The wait indicator belongs to unauthorizedView. It is cleared in both onNext and onError
        // below.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(user_id,api_token,v_id,mac,version_id_app,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(@NonNull Response<Ser_Status_Change> response) {
                // The indicator is cleared before the code is examined, so every response outcome
                // hides it.
                unauthorizedView.removeWait_logout();
                // Logout treats 201 as success, not 200 as the loaders do. A 200 here therefore
                // goes to onServerFailure_logout.
                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());
                }else if (response.code() == 401)
                    unauthorizedView.SetLogOut();
                else {
                    // There is no 409 branch in this method, so a 409 ends up here along with
                    // every other code that is neither 201 nor 401.
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                unauthorizedView.removeWait_logout();
                // The message passed on may be null, depending on the throwable.
                unauthorizedView.onFailure_logout(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * The push token is sent fire-and-forget. No indicator is shown, and no view callback is made
     * for any outcome. The request is still registered in the container, so onDestroy cancels it
     * if it is pending.
     */
    public void Send_PushToken(String token,String user_id,String login_status,String user_token,String push_token,int os)
    {
        retrofitApiInterface.Send_PushToken(token,user_id,login_status,user_token,push_token,os,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Update>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable.add(d);
            }

            // The response is ignored, so neither the status code nor the body is checked.
            @Override
            public void onNext(@NonNull Response<Ser_User_Update> response) {

            }

            // Errors are dropped as well, so a failed token upload has no visible effect.
            @Override
            public void onError(@NonNull Throwable e) {


            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * The blog section loader follows the same status routing as getDataHome, using its _blog
     * callbacks.
     */
    public void getBlogs()
    {
        mainView.showWait_blog();
        try {
            retrofitApiInterface.Get_Blogs(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Blogs>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Blogs> response) {
                    // Clearing the indicator first keeps the blog spinner from staying up when the
                    // code routes to blockUser or blockDevice.
                    mainView.removeWait_blog();
                    if (response.code() == 200) {
                        mainView.Responce_blog(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_blog(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_blog();
                    // This passes a possibly null message to the blog failure callback.
                    mainView.onFailure_blog(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The special-offer request uses the same Ser_Sliders response type as getSliders, getAd and
     * getBanner. Its results go only to the _special_offer callbacks, so the four sections stay
     * separate.
     */
    public void getSpecialOffer()
    {
        mainView.showWait_special_offer();
        try {
            retrofitApiInterface.Get_Special_Offer(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Sliders> response) {
                    // The indicator is cleared before the status branch, so it hides on every
                    // code.
                    mainView.removeWait_special_offer();
                    if (response.code() == 200) {
                        mainView.Responce_special_offer(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_special_offer(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_special_offer();
                    mainView.onFailure_special_offer(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The teacher section follows the standard routing: 200 to Responce_teacher, 401 and 409 to
     * the shared block callbacks, and anything else to onServerFailure_teacher.
     */
    public void getTeachers()
    {
        mainView.showWait_teacher();
        try {
            retrofitApiInterface.Get_Teachers(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Teacher>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Teacher> response) {
                    // Clearing the indicator first keeps it from outliving a blocked-user or
                    // blocked-device response.
                    mainView.removeWait_teacher();
                    if (response.code() == 200) {
                        mainView.Responce_teacher(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_teacher(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_teacher();
                    mainView.onFailure_teacher(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The training request shares the Ser_Trainings response type with getShopProducts but calls
     * the _training callbacks.
     */
    public void getTrains()
    {
        mainView.showWait_training();
        try {
            retrofitApiInterface.Get_Trains(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Trainings> response) {
                    // The indicator is removed first, so every status code hides it.
                    mainView.removeWait_training();
                    if (response.code() == 200) {
                        mainView.Responce_training(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_training(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_training();
                    // A transport failure is reported with the throwable's message, which can be
                    // null.
                    mainView.onFailure_training(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The free-files request returns Ser_Trainings_Free and routes through the _free_files
     * callbacks using the standard 200/401/409/else branching.
     */
    public void getFreeFiles()
    {
        mainView.showWait_free_files();
        try {
            // This request takes an extra leading argument of 1 before the 0, VERSION_CODE pair
            // that the other section calls pass.
            retrofitApiInterface.Get_Free_Files(1,0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings_Free>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Trainings_Free> response) {
                    // The indicator is removed before the branch, so even a block response hides
                    // it.
                    mainView.removeWait_free_files();
                    if (response.code() == 200) {
                        mainView.Responce_free_files(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_free_files(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_free_files();
                    mainView.onFailure_free_files(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The shop products request uses the same Ser_Trainings type as getTrains, fetched from a
     * different endpoint, and reports to the _shop_product callbacks.
     */
    public void getShopProducts()
    {
        mainView.showWait_shop_product();
        try {
            retrofitApiInterface.Get_ShopProducts(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Trainings>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Trainings> response) {
                    // The indicator is cleared before the status check so that no outcome leaves
                    // it showing.
                    mainView.removeWait_shop_product();
                    if (response.code() == 200) {
                        mainView.Responce_shop_product(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_shop_product(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_shop_product();
                    mainView.onFailure_shop_product(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The ad request uses the Ser_Sliders type and reports only to the _ad callbacks, independent
     * of the slider, banner and special-offer sections.
     */
    public void getAd()
    {
        mainView.showWait_ad();
        try {
            retrofitApiInterface.Get_Ad(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Sliders> response) {
                    // The indicator is cleared before routing, so every status code hides it.
                    mainView.removeWait_ad();
                    if (response.code() == 200) {
                        mainView.Responce_ad(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_ad(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_ad();
                    mainView.onFailure_ad(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The banner request uses the Ser_Sliders type and reports to the _banner callbacks with the
     * same 200/401/409/else routing.
     */
    public void getBanner()
    {
        mainView.showWait_banner();
        try {
            retrofitApiInterface.Get_Banner(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Sliders>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Sliders> response) {
                    // The indicator is cleared first, so a 401 or 409 still hides the banner
                    // spinner.
                    mainView. removeWait_banner();
                    if (response.code() == 200) {
                        mainView.Responce_banner(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_banner(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_banner();
                    mainView.onFailure_banner(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The hashtag request returns Ser_Carets and reports to the _tag callbacks.
     */
    public void getHashtags()
    {
        mainView.showWait_tag();
        try {
            retrofitApiInterface.Get_HashTags(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Carets>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Carets> response) {
                    // The indicator is cleared before routing, so every code hides it.
                    mainView. removeWait_tag();
                    if (response.code() == 200) {
                        mainView.Responce_tag(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_tag(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_tag();
                    mainView.onFailure_tag(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The stories request follows the standard routing through the _Stories callbacks.
     */
    public void getStories()
    {
        mainView.showWait_Stories();
        try {
            retrofitApiInterface.Get_Stories(0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Stories>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Stories> response) {
                    // The indicator is cleared first so that block responses also hide it.
                    mainView. removeWait_Stories();
                    if (response.code() == 200) {
                        mainView.Responce_Stories(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_Stories(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_Stories();
                    // The throwable's message is forwarded and may be null.
                    mainView.onFailure_Stories(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");
        }
    }
    /**
     * The caller supplies the category uuid, which is the only varying input. The response type is
     * Ser_Category, and results go to the _category callbacks.
     */
    public void getCategories(String category_uuid)
    {
        mainView.showWait_category();
        try {
            // The two leading arguments are passed as empty strings; only the category uuid varies
            // between calls.
            retrofitApiInterface.category_list("","",category_uuid,1,0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Category> response) {
                    // The indicator is cleared before branching, so every code hides it.
                    mainView. removeWait_category();
                    if (response.code() == 200) {
                        mainView.Responce_category(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_category(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_category();
                    mainView.onFailure_category(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");    }
    }
    /**
     * Unlike the other category loaders, this one has no 401 or 409 branch, so those codes reach
     * onServerFailure_category_quiz. The type argument is forwarded unchanged in front of the 0
     * and VERSION_CODE arguments.
     */
    public void getCategoriesByType(int type)
    {
        mainView.showWait_category_quiz();
        try {
            retrofitApiInterface.getcategoryList(type,0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Category> response) {
                    mainView. removeWait_category_quiz();
                    // Only 200 is success. A 401, for example, skips this branch and is reported
                    // as a server failure instead of calling blockUser.
                    if (response.code() == 200) {
                        mainView.Responce_category_quiz(response.body());
                    }else {
                        mainView.onServerFailure_category_quiz(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_category_quiz();
                    mainView.onFailure_category_quiz(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");    }
    }

    /**
     * This sends exactly the same request as getCategories and getCategories_source; only the
     * callbacks that receive the result differ. Calling all three with one uuid issues three
     * identical network calls whose results land in three separate view slots.
     */
    public void getCategories_media(String category_uuid)
    {
        mainView.showWait_category_media();
        try {
            retrofitApiInterface.category_list("","",category_uuid,1,0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Category> response) {
                    // The indicator is cleared first, so every status code hides the media
                    // spinner.
                    mainView. removeWait_category_media();
                    if (response.code() == 200) {
                        mainView.Responce_category_media(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_category_media(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_category_media();
                    mainView.onFailure_category_media(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");    }
    }

    /**
     * This sends the same request as getCategories, with results routed to the _category_source
     * callbacks.
     */
    public void getCategories_source(String category_uuid)
    {
        mainView.showWait_category_source();
        try {
            retrofitApiInterface.category_list("","",category_uuid,1,0,BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Category>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Category> response) {
                    // The indicator is cleared before routing, so a block response also hides it.
                    mainView. removeWait_category_source();
                    if (response.code() == 200) {
                        mainView.Responce_category_source(response.body());
                    }else if (response.code() == 401)
                        mainView.blockUser();
                    else if (response.code() == 409)
                        mainView.blockDevice();
                    else {
                        mainView.onServerFailure_category_source(response.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    mainView.removeWait_category_source();
                    // The message passed on may be null, depending on the throwable.
                    mainView.onFailure_category_source(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
        }catch (NumberFormatException e)
        {
            Log.i("numberformat","");    }
    }





    /**
     * Call this when the owning screen is torn down. It cancels every in-flight request, so no
     * callback reaches a view that is gone.
     */
    public void onDestroy()
    {
        // A disposed CompositeDisposable stays disposed and immediately disposes anything added
        // later. Any loader called after this has its subscription cancelled at onSubscribe and
        // delivers nothing, so a new presenter is needed to load again.
        disposable.dispose();
    }
}
