/*
 * Checks BaseFragment's presenter lifecycle with a minimal subclass. Adding the fragment to a host
 * creates a presenter whose view points back at the fragment, and removing the fragment clears
 * that link.
 */
package com.dratevex.oneiromancy.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.callback.mvp.base.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Fragments must be public with a public no-arg constructor to be instantiable. This one
     * returns a plain BasePresenter and an empty View.
     */
    public static class PresentedFragment extends BaseFragment<BasePresenter> {
        @Override
        public BasePresenter createPresenter() {
            return new BasePresenter();
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container) {
            return new View(inflater.getContext());
        }
    }

    @Test
    public void presenterIsAttachedOnCreateAndDetachedOnDestroy() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PresentedFragment fragment = new PresentedFragment();
        // commitNow runs the transaction synchronously, so the lifecycle callbacks have already
        // happened when the assert runs.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "presented").commitNow();
        assertSame(fragment, fragment.presenter.view);

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.presenter.view);
    }
}
