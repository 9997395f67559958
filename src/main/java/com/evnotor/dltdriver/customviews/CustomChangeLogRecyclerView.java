/*
 * Change-log list view that always shows the changelog_current_version raw resource. Only
 * initAttrs changes anything: it stores that resource id before the base class reads its
 * attributes. The other overrides just pass through to the library.
 */
package com.evnotor.dltdriver.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.evnotor.dltdriver.R;

import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView;

public class CustomChangeLogRecyclerView extends ChangeLogRecyclerView {
    public CustomChangeLogRecyclerView(Context context) {
        super(context);
    }

    public CustomChangeLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomChangeLogRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
    }

    @Override
    protected void initLayoutManager() {
        super.initLayoutManager();
    }

    @Override
    protected void initAttrs(AttributeSet attrs, int defStyle) {
        // Set before calling super so the id is in place when the base class handles attributes.
        this.mChangeLogFileResourceId = R.raw.changelog_current_version;
        super.initAttrs(attrs, defStyle);
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
    }
}
