/*
 * Runs the wallet screen's network calls through Retrofit and reports each outcome to a view
 * callback. Every call shows a wait indicator, runs its request on the io scheduler and delivers
 * the result on the Android main thread. A 200 result goes to the success callback, and 401
 * triggers a forced logout through UnauthorizedView. Any other code goes to a server-failure
 * callback, and a thrown error goes to onFailure. Every subscription is added to one
 * CompositeDisposable, which onDestroy() disposes to cancel requests still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Holds no request state of its own; only the disposable container is shared across calls.
 */
public class WalletPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private WalletView walletView;
    private UnauthorizedView unauthorizedView;
    /**
     * Once disposed, this container disposes anything added later at once, so any request started
     * after onDestroy() is cancelled when it subscribes.
     */
    private CompositeDisposable disposable;


    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView,
                           UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        // Built per presenter, so calling onDestroy() ends every request this presenter started
        // but leaves other presenters alone.
        disposable = new CompositeDisposable();
    }

    /**
     * Fixed empty strings fill four of the request's parameters, and the build's VERSION_CODE is
     * appended to every request.
     */
    public void Charge(String token, String userId, String wallet, String lang, int value, String amount, String quantity, int country) {
        walletView.showWait();
        retrofitApiInterface.submit_payment_online(token, userId, wallet, lang, "", "", value, amount, quantity, "",  country, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> value) {
                        // Only an exact 200 counts as success. A 201 or 204, for example, falls to
                        // onServerFailure with whatever body Retrofit parsed.
                        if (value.code() == 200) {
                            walletView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            walletView.onServerFailure(value.body());
                        }
                        // Runs after every branch, including the 401 logout, so the wait indicator
                        // is always cleared once a response arrives.
                        walletView.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors end up here rather than in onNext; the
                        // indicator is cleared before the message is shown.
                        walletView.removeWait();
                        walletView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the list-specific wait and failure callbacks, so a history load does not disturb the
     * indicator shown for a charge.
     */
    public void GetListHistoryWallet(String token, String userId, int page, int type) {
        walletView.showwaitList();
        retrofitApiInterface.history_wallet(token, userId, page, type, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> value) {
                        if (value.code() == 200) {
                            walletView.RessponseListHistoryWallet(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            walletView.OnServerFailureList(value.body());
                        }
                        walletView.RemoveWaitList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        walletView.RemoveWaitList();
                        walletView.OnFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The caller supplies the TView, so the same presenter can report to different views; the
     * presenter's own walletView is not used here.
     */
    public void GetProductCafebazaar(String token, String userId, int typeRequest, final TView<Ser_Wallet_Product> view) {
        view.showWait();
        Observable<Response<Ser_Wallet_Product>> observableType =    retrofitApiInterface.walletProduct(token, userId, typeRequest, BuildConfig.VERSION_CODE);
        // When Global.myket equals "product", the myket product endpoint replaces the default
        // walletProduct one. The default Observable is built first and simply discarded, which
        // costs nothing because nothing has subscribed to it yet.
        if ("product".equals(Global.myket)) {
            observableType =    retrofitApiInterface.myketWalletProduct(token, userId, typeRequest, BuildConfig.VERSION_CODE);
        }

                observableType.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Wallet_Product>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Wallet_Product> value) {
                        if (value.code() == 200) {
                            view.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(value.body());
                        }
                        view.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reports only through UnauthorizedView, which is also the target of the forced logouts sent
     * from the other methods on 401.
     */
    public void Logout(String token, String userId, String viewType, String typeUser, int country) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, userId, viewType, typeUser, country, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // Unlike the other calls, the wait is removed before the result is
                        // dispatched.
                        unauthorizedView.removeWait_logout();
                        // For logout, success is code 201, not 200; every other code, 401
                        // included, goes to onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }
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

    /**
     * Call when the owning screen is destroyed so that no callback reaches a dead view; the
     * presenter cannot start requests afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * Sends a fixed empty string and 0 in two parameters, and picks the myket charge endpoint
     * under the same Global.myket test as GetProductCafebazaar.
     */
    public void submitCharge(String userId, String token, String type, String money, String number, String name, long amountPrice, final TView<Ser_Peyment_cafebazar> view) {
        view.showWait();

        Observable<Response<Ser_Peyment_cafebazar>> observable = retrofitApiInterface.charge_wallet_cafebazaar(userId, token, type, money, number, name, amountPrice, "", 0, BuildConfig.VERSION_CODE);
        if ("product".equals(Global.myket)) {
            observable = retrofitApiInterface.charge_wallet_myket(userId, token, type, money, number, name, amountPrice, "", 0, BuildConfig.VERSION_CODE);
        }


        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Peyment_cafebazar>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Peyment_cafebazar> value) {
                        // Same dispatch as the other calls: 200 goes to Response, 401 forces
                        // logout, anything else goes to onServerFailure, and the wait is removed
                        // afterwards in every case.
                        if (value.code() == 200) {
                            view.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(value.body());
                        }
                        view.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
