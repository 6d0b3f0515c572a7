/*
 * Shows loading progress in a dialog instead of an inline view. Each instance builds one
 * ProgressDialogFragment in an instance initializer, shows it under the tag "dialog" on
 * showLoading, and dismisses that tag on hideLoading. When the dialog's view is inflated, it hands
 * its text view back to the owner so setDialogText can change the message.
 */
package com.zlw.tradeking.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zlw.tradeking.R;

/**
 * 在Dialog中显示加载进度的fragment
 */
public abstract class LoadDataDialogMvpFragment<T extends ViewPresenter> extends LoadDataMvpFragment<T>
        implements MvpView {

    /**
     * Null until the progress dialog's view is inflated, so setDialogText called before that does
     * nothing.
     */
    private TextView dialogTextView;

    public void setDialogText(String text) {
        if (dialogTextView != null) {
            dialogTextView.setText(text);
        }
    }

    public void setDialogText(int message) {
        setDialogText(getString(message));
    }

    private DialogFragment progressDialog;

    /** The progress dialog; public and static, as the fragment manager requires of a fragment. */
    public static class ProgressDialogFragment extends DialogFragment {
        /**
         * Set only by the owning fragment's initializer.
         */
        LoadDataDialogMvpFragment owner;

        @Override public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // One the fragment manager rebuilt after the screen was recreated has no owner (the
            // new screen has its own dialog), so it removes itself.
            if (owner == null) {
                dismissAllowingStateLoss();
            }
        }

        @Override @Nullable public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                     @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_progress, container, false);
            if (owner != null) {
                // The nested class writes the owner's private field directly, so later
                // setDialogText calls reach this view.
                owner.dialogTextView = (TextView) view.findViewById(R.id.dialog_text);
            }
            return view;
        }
    }

    {
        // Built once per fragment, so every showLoading reuses the same dialog instance.
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.owner = this;
        progressDialog = dialog;
        progressDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Transparent_Dialog);
    }

    @Override public final void showLoading() {
        // 弹出dialog
        if (!progressDialog.isAdded()) {
            progressDialog.show(getFragmentManager(), "dialog");
        }
    }

    @Override public final void hideLoading() {
        // 取消 dialog
        dismissDialog("dialog");
    }

}
