/*
 * Base for preference screens. onCreate restores Icepick-annotated fields and then inflates the
 * XML resource a subclass names through getPreferencesResource, and onSaveInstanceState writes
 * those fields back. Subclasses also get a toast helper and a typed lookup of the dependency
 * component held by the hosting activity.
 */
package com.zlw.tradeking.base;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;
import android.support.annotation.XmlRes;
import android.view.View;
import android.widget.Toast;

import com.zlw.tradeking.di.ValueProvider;

import icepick.Icepick;

/**
 * 基础 PreferenceFragment：从 XML 资源加载 preferences，并用 Icepick 保存状态
 */
public abstract class PreferenceBaseFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restore Icepick-annotated state
        Icepick.restoreInstanceState(this, savedInstanceState);
        // This runs after the state restore, so a subclass may read restored fields inside
        // getPreferencesResource.
        this.addPreferencesFromResource(getPreferencesResource());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save Icepick-annotated state
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * show toast message
     */
    public final void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 根据当前的 class获取其 component实例
     */
    public final <C> C getComponent(Class<C> componentType) {
        // The host activity must implement ValueProvider and its component must be an instance of
        // componentType; otherwise a ClassCastException is thrown.
        return componentType.cast(((ValueProvider) getActivity()).getComponent());
    }

    @XmlRes
    protected abstract int getPreferencesResource();
}
