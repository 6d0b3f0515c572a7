/*
 * Base for the app's fragments. onCreateView restores Icepick state and inflates the layout from
 * getLayoutId, onViewCreated binds ButterKnife fields, and onDestroyView unbinds them.
 * onActivityCreated then calls initData and setupView against the bound views. It also shows
 * toasts and alert dialogs, fetches the host activity's component for injection, and shows or
 * dismisses dialogs as tagged DialogFragments in the activity's support fragment manager, wrapping
 * a plain Dialog in a DialogHolder.
 */
package com.zlw.tradeking.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zlw.tradeking.di.ValueProvider;

import icepick.Icepick;

public abstract class BaseFragment extends Fragment {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Icepick.restoreInstanceState(this, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before setupView, and both run after onViewCreated has bound the views.
        initData();
        setupView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置View
     */
    protected abstract void setupView();

    public final void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public final void showToastResId(int messageId) {
        Toast.makeText(getActivity(), getString(messageId), Toast.LENGTH_SHORT).show();
    }

    public static void showAlertDialog(Context context, final String title,
                                       final String message, final String okText) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        // A null listener means the positive button only closes the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, (DialogInterface.OnClickListener) null);
        dialog.show();
    }
    /** Get the component from the parent Activity to perform dependency injection. */
    public final <C> C getComponent(Class<C> componentType) {
        // Both casts can throw ClassCastException: the activity must implement ValueProvider, and
        // its component must be an instance of componentType.
        return componentType.cast(((ValueProvider) getActivity()).getComponent());
    }

    /** Show the dialog with the specified tag.  Any existing dialog will be dismissed. */
    public final void showDialog(final Dialog dialog, String tag) {
        DialogHolder dialogFragment = new DialogHolder();
        dialogFragment.dialog = dialog;
        showDialogFragment(dialogFragment, tag);
    }

    /** The fragment manager takes only public static fragment classes, not anonymous ones. */
    public static final class DialogHolder extends DialogFragment {
        /**
         * Set by showDialog before the holder is added; null in a holder the fragment manager
         * rebuilt on its own.
         */
        Dialog dialog;

        @Override public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A holder the fragment manager rebuilt after the activity was recreated has no
            // dialog (it and its listeners belonged to the old screen), so it shows nothing and
            // removes itself.
            if (dialog == null) {
                // Turning off showsDialog keeps the base class from asking onCreateDialog for the
                // missing dialog while the holder removes itself.
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
            return dialog;
        }
    }

    /** Show the dialog fragment with the specified tag.  Any existing dialog will be dismissed. */
    public final void showDialogFragment(DialogFragment fragment, String tag) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Whatever is under the same tag is dismissed and removed in the transaction that adds the
        // new fragment, so one tag shows one dialog at a time; a fragment under that tag that is
        // not a DialogFragment throws ClassCastException.
        Fragment existingFragment = fm.findFragmentByTag(tag);
        if (existingFragment != null) {
            ((DialogFragment) existingFragment).dismissAllowingStateLoss();
            ft.remove(existingFragment);
        }
        // Skipping add for an already attached fragment keeps the same instance from being added
        // twice.
        if (!fragment.isAdded()) {
            ft.add(fragment, tag);
        }
        // Allowing state loss lets a call made after onSaveInstanceState go through instead of
        // throwing, at the cost of the dialog not being restored after recreation.
        ft.commitAllowingStateLoss();
    }

    /** Dismisses the dialog with the specified tag. */
    public final void dismissDialog(String tag) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment existingFragment = fm.findFragmentByTag(tag);
        // A tag with no fragment does nothing.
        if (existingFragment != null) {
            ((DialogFragment) existingFragment).dismissAllowingStateLoss();
            ft.remove(existingFragment);
        }
    }
}
