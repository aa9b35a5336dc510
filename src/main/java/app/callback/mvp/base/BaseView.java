package app.callback.mvp.base;

/**
 * A screen that a presenter is attached to.
 */
public interface BaseView {
}
