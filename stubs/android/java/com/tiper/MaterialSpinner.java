// Stand-in for com.tiper's MaterialSpinner: a frame showing the chosen entry in a TextView; a tap
// opens a list dialog over the adapter, and picking an entry shows it and tells the listener.
package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

public class MaterialSpinner extends FrameLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private final TextView textView;
    private ListAdapter adapter;
    private OnItemSelectedListener listener;
    private int selection = -1;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The chosen entry shows in a plain TextView, so this stub has no hint, floating label or
        // error text. The tiper class is built on TextInputLayout and has them.
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (adapter != null) {
                new AlertDialog.Builder(getContext())
                        .setAdapter(adapter, (dialog, which) -> select(which))
                        .show();
            }
        });
    }

    private void select(int position) {
        selection = position;
        textView.setText(String.valueOf(adapter.getItem(position)));
        if (listener != null) {
            listener.onItemSelected(this, textView, position, adapter.getItemId(position));
        }
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        selection = -1;
        textView.setText(null);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public Object getSelectedItem() {
        return selection >= 0 ? adapter.getItem(selection) : null;
    }
}
