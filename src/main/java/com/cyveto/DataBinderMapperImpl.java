/*
 * Data-binding mapper for this package that resolves no bindings itself: every binder lookup
 * returns null, the tag lookup returns 0 and the id-to-name lookup returns null, while the
 * base-adapters mapper is listed as its only dependency.
 */
package com.cyveto;

import android.util.SparseIntArray;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The data-binding runtime also consults the mappers returned here, so lookups this class
     * answers with null or 0 can still be served by the base-adapters mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // The app has no binding layouts, so no view or id maps to a binding here.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    static {
        new SparseIntArray(0);
    }
}
