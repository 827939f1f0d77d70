/*
 * Base of the data-binding screens: onCreate inflates the subclass's layout through
 * DataBindingUtil into binding, then lets the subclass set up its status bar and click events,
 * both of which may read binding.
 */
package com.belvoria.rwenrdpcore.activity.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindngActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T binding;

    /**
     * 页面布局
     */
    public abstract int layoutID();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutID());
        initStatusBar();
        initClickEvent();
    }

    protected void initStatusBar() {
    }

    public void initClickEvent() {
    }
}
