/*
 * Sends each request on the io scheduler and handles its single reply on the main thread, turning
 * the HTTP code into a call on the screen's view or on unauthorizedView. Each request shows a wait
 * state first and removes it before any result callback, whether the reply succeeded, failed on
 * the server or broke in transport. A 401 on the category or trainings request asks
 * unauthorizedView to log the user out instead of reporting a failure. The disposables of all
 * three requests share one CompositeDisposable, which only onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Runs the category row, trainings and logout requests of the trainings screen and reports back on
 * the main thread. Every subscription is kept so onDestroy can cancel them.
 */
public class All_TrainPresenter {
    /**
     * Shared by every request. Once it is disposed in onDestroy, any later subscription is
     * disposed the moment it is added, so a new presenter is needed after that.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private All_TrainView all_trainView;
    private Context context;
    private UnauthorizedView unauthorizedView;

    public All_TrainPresenter(RetrofitApiInterface retrofitApiInterface, All_TrainView all_trainView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /** The categories under a main category. */
    public void Get_Listcategory(String api_token, String uuid, String category_uuid, int paging, int type) {
        all_trainView.showWaitcategory();
        // VERSION_CODE is sent with every request. The request runs on io and results come back on
        // the main thread, whatever order observeOn and subscribeOn appear in.
        retrofitApiInterface.category_list(api_token, uuid, category_uuid, paging, type, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added before any result arrives, so onDestroy can cancel a request still
                        // in flight and no callback reaches a destroyed screen.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> value) {
                        all_trainView.removeWaitcategory();
                        // Only exactly 200 counts as success; any other code, even another 2xx,
                        // goes to onServerFailurecategory with the response body.
                        if (value.code() == 200)
                            all_trainView.Responsecategory(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            all_trainView.onServerFailurecategory(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWaitcategory();
                        // getMessage can be null, for example for an exception made without a
                        // message.
                        all_trainView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** One page of the trainings of a category. */
    public void Get_List(String api_token, String uuid, String category_uuid, int type, int paging, int sort) {
        all_trainView.showWait();
        retrofitApiInterface.training_list(api_token, uuid, category_uuid, type, paging, sort, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> value) {
                        all_trainView.removeWait();
                        // Same code handling as the category request: 200 goes to Get_List_Files,
                        // 401 to logout, and every other code to onServerFailure.
                        if (value.code() == 200)
                            all_trainView.Get_List_Files(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            all_trainView.onServerFailure(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWait();
                        all_trainView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String apiToken, String device_id, String mac, int type) {
        // Logout reports through unauthorizedView instead of the screen view, including its wait
        // state.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, apiToken, device_id, mac, type, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Here only 201 means success; a 200 reply is handled as a server failure,
                        // and 401 takes the same path as every other code.
                        if (value.code() == 201)
                            unauthorizedView.Responce_logout(value.body());
                        else if (value.code() == 401)
                            unauthorizedView.onServerFailure_logout(value.body());
                        else
                            unauthorizedView.onServerFailure_logout(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //................................................................................... Unsubscribe observer
    public void onDestroy() {
        // Cancels every request still running; results that arrive later are dropped, so no view
        // method runs after this.
        disposable.dispose();
    }
}
