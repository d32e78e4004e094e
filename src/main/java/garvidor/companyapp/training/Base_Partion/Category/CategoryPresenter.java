/*
 * Loads category pages and performs logout through the Retrofit API, running each request on the
 * IO scheduler and delivering results on the main thread. Get_List and Logout each first call the
 * matching wait method on the view. On a response they call the remove-wait method, then route by
 * HTTP status code to a result callback. Every subscription is collected in one
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CategoryPresenter {
    /**
     * Holds the subscriptions from both methods. Once disposed it disposes anything added later at
     * once, so this presenter cannot be reused after onDestroy.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private CategoryView categoryView;
    private UnauthorizedView unauthorizedView;

    public CategoryPresenter(RetrofitApiInterface retrofitApiInterface, CategoryView categoryView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String api_token, String uuid,String category_uuid, int paging,int type) {
        // Called before subscribing, so the view's current page counter decides which loader
        // appears.
        categoryView.showWait();
        // subscribeOn runs the call on the IO pool regardless of where it sits in the chain, and
        // observeOn runs every callback below on the main thread, where views may be touched.
        retrofitApiInterface.category_list(api_token,uuid, category_uuid, paging,type,BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_Category> value) {
                        categoryView.removeWait();
                        // Only 200 counts as success and 401 starts logout through the
                        // unauthorized view. Any other code, for example 500, goes to
                        // onServerFailure, and Retrofit's body() is null for unsuccessful codes.
                        if (value.code()==200)
                        {
                            categoryView.Response(value.body());
                        }else if (value.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            categoryView.onServerFailure(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors land here without a status code, and the view
                        // gets only the message text.
                        categoryView.removeWait();
                        categoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String apiToken, String device_id, String mac,int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, apiToken, device_id, mac,type,BuildConfig.VERSION_CODE)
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
                        // Logout succeeds only on 201; every other code, 401 included, goes to
                        // onServerFailure_logout.
                        if (value.code()==201)
                            unauthorizedView.Responce_logout(value.body());
                        else if (value.code()==401)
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
        // Cancels all pending requests so no callback reaches a destroyed view.
        disposable.dispose();
    }
}
