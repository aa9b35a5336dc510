package app.callback.mvp.base;

/**
 * Holds the view it works for while that view lives: attached when the view is created, detached
 * when it is destroyed.
 */
public class BasePresenter {
    public BaseView view;

    public void attachView(BaseView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
