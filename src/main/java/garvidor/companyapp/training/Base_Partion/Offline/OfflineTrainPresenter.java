/*
 * Fetches the shared products for a user id and token and passes a successful body to the
 * OfflineTrainView. The request runs on the io scheduler and its result is delivered on the
 * Android main thread, so ResponseAllSharedTrains can touch views and storage directly. Each
 * subscription is added to the CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class OfflineTrainPresenter {
    private CompositeDisposable disposable;
    private OfflineTrainView offlineTrainView;
    private RetrofitApiInterface retrofitApiInterface;

    public OfflineTrainPresenter(RetrofitApiInterface retrofitApiInterface, OfflineTrainView offlineTrainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.offlineTrainView = offlineTrainView;
        disposable = new CompositeDisposable();
    }

    public void getListUserAccessTrains(String api_id,String api_key) {
        try {
            retrofitApiInterface.getListAllSharedProducts(api_id,api_key, 0, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products>>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Response<Ser_Products> response) {
                    // Only status 200 reaches the view; other codes, and errors arriving in
                    // onError, are dropped, so the previously saved shared list stays as it was.
                    if (response.code() == 200)
                        offlineTrainView.ResponseAllSharedTrains(response.body());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (NumberFormatException e) {
            // Only a NumberFormatException thrown while building or subscribing the call is caught
            // here, and it is logged with an empty message.
            Log.i("numberformat", "");
        }
    }
}
