/*
 * Generic per-request callback contract with two wait hooks and three outcomes, two carrying the
 * typed body.
 */
package garvidor.companyapp.training.Srtuctures;

/**
 * Callbacks of one request whose caller supplies the view, typed by the response body.
 */
public interface TView<T> {

    void showWait();

    void removeWait();

    void Response(T data);

    void onServerFailure(T data);

    void onFailure(String appErrorMessage);
}
