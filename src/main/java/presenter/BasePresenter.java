package presenter;

/**
 * A presenter drives one view V, held from attachView until detachView.
 */
public class BasePresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Drops the view; retainInstance tells whether the presenter is kept for a view to come (the view is
     * dropped either way).
     */
    public void detachView(boolean retainInstance) {
        this.view = null;
    }
}
