/*
 * Runs this screen's two network calls, history paging and logout, and reports each result through
 * a view callback. Each call subscribes on the IO scheduler and delivers on the Android main
 * thread, so the callbacks can update the UI directly. Every subscription joins one
 * CompositeDisposable, which onDestroy disposes. For history, HTTP 200 goes to Responce, 401 to
 * SetLogOut and any other code to onServerFailure. For logout, only 201 counts as success.
 * Transport errors go to the failure callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Shared.History;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Shared.History.model.SerSharedTrainHistory;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SharedTrainHistoryPresenter {
    private SharedTrainHistoryView sharedTrainHistoryView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;

    public SharedTrainHistoryPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, SharedTrainHistoryView sharedTrainHistoryView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.sharedTrainHistoryView = sharedTrainHistoryView;
        // After this container is disposed, RxJava disposes any subscription added to it at once,
        // so calls made after onDestroy are cancelled as they subscribe.
        this.disposable = new CompositeDisposable();
    }

    //region Logout
    public void Logout(String uuid, String api_token, String uniq_device_id, String mac, int version_id_app) {
        // Runs on the caller's thread before the request is made. version_id_app is passed through
        // unchanged, and the presenter adds the build's VERSION_CODE itself.
        unauthorizedView.showWait_logout();
        // The request runs on the IO scheduler whatever the position of subscribeOn in the chain,
        // while observeOn moves the callbacks to the main thread.
        retrofitApiInterface.logout(uuid, api_token, uniq_device_id, mac, version_id_app, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> res) {
                        // Cleared before branching so that it is removed for every status code.
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout. Any other code, 401 included, goes
                        // to onServerFailure_logout, whose body may be null for non-2xx responses.
                        if (res.code() == 201) {
                            unauthorizedView.Responce_logout(res.body());
                        } else if (res.code() == 401) {
                            unauthorizedView.onServerFailure_logout(res.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(res.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // The throwable's message may be null, and it is forwarded as is.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //region getSharedHistory

    public void getSharedHistory(String uuid, String api_token, int page, int invitations) {
        // Called synchronously before subscribing, so the spinner shows even if the request fails
        // straight away.
        sharedTrainHistoryView.showWait();
        try {
            retrofitApiInterface.sharedTrainHistory(uuid, api_token, page, invitations, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<SerSharedTrainHistory>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);

                        }

                        @Override
                        public void onNext(Response<SerSharedTrainHistory> res) {
                            // Hidden first so the spinner disappears whatever the status.
                            sharedTrainHistoryView.removeWait();
                            if (res.code() == 200) {
                                sharedTrainHistoryView.Responce(res.body());
                            } else if (res.code() == 401) {
                                // A 401 skips onServerFailure entirely; the unauthorized view logs
                                // the user out instead.
                                unauthorizedView.SetLogOut();
                            } else {
                                // Retrofit's body() is null for non-2xx responses, so the view
                                // receives null here except for 2xx codes other than 200.
                                sharedTrainHistoryView.onServerFailure(res.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            sharedTrainHistoryView.removeWait();
                            sharedTrainHistoryView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }


    //endregion
    public void onDestroy() {
        // Cancels any request still in flight, and their callbacks will not run.
        disposable.dispose();
    }

}
