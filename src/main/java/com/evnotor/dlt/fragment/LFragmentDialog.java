/*
 * Builds a dialog fragment that inflates a caller-chosen layout, picks a DialogFragment style and
 * theme from one of seven numeric codes, and hands the inflated view to a callback. A newInstance
 * factory stores the layout and style code in the arguments bundle but puts the optional size and
 * the callback in static fields, so they are shared by all instances and the latest factory call
 * wins. onCreate reads the bundle and calls setStyle, onCreateView inflates and reports the view,
 * and onStart stretches the window to full width. findViewById works only after onCreateView has
 * set the parent view.
 */
package com.evnotor.dlt.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class LFragmentDialog extends DialogFragment {

    private int layout_id;
    /**
     * A value of -1 in either static size field means onCreateView applies no minimum size.
     */
    private static int m_width =-1;
    private static int m_height =-1;
    private View mParent;
    /**
     * Static, so a later newInstance call replaces the callback seen by any instance whose view is
     * created afterwards.
     */
    private static OnViewCycle on_listener;

    /**
     * Style codes accepted by newInstance; onCreate maps each one to a DialogFragment style
     * (title, frame or input) and to a Holo Light theme.
     */
    public static final int STYLE_NO_TITLE_HOLO_LIGHT_DIALOG = 1 ;
    public static final int STYLE_NO_FRAME_HOLO_LIGHT_DIALOG = 2 ;
    public static final int STYLE_NO_INPUT_HOLO_LIGHT_DIALOG = 3 ;
    public static final int STYLE_NORMAL_HOLO_LIGHT_DIALOG = 4 ;
    public static final int STYLE_NO_TITLE_HOLO_LIGHT = 5 ;
    public static final int STYLE_NO_FRAME_HOLO_LIGHT_PANEL = 6 ;
    public static final int STYLE_NO_FRAME_HOLO_LIGHT = 7 ;
    static public LFragmentDialog newInstance(int layout_id, int style, OnViewCycle on_listener){
        // Resets the shared size to -1 so that a size left over from an earlier sized call is not
        // applied to this dialog.
        m_width =-1;
        m_height =-1;
        LFragmentDialog.on_listener =on_listener;
        Bundle args = new Bundle();
        args.putInt("layout_id", layout_id);
        args.putInt("style", style);
        LFragmentDialog fragment = new LFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Width and height are applied as minimums only when both differ from -1; for example, 600 and
     * -1 set no minimum at all.
     */
    static public LFragmentDialog newInstance(int layout_id, int style, int  width,int height,  OnViewCycle on_listener){
        m_width =width;
        m_height =height;
        LFragmentDialog.on_listener =on_listener;
        Bundle args = new Bundle();
        args.putInt("layout_id", layout_id);
        args.putInt("style", style);
        LFragmentDialog fragment = new LFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; a code outside 1-7, such as 0, falls to the
        // default branch and gives STYLE_NORMAL.
        int style = getArguments().getInt("style");
        layout_id = getArguments().getInt("layout_id");
        int dialog_style = STYLE_NO_TITLE;
        // For example, code 6 gives STYLE_NO_FRAME here and Theme_Holo_Light_Panel in the second
        // switch.
        switch (style){
            case STYLE_NO_TITLE_HOLO_LIGHT_DIALOG:
            case STYLE_NO_TITLE_HOLO_LIGHT:
                dialog_style = STYLE_NO_TITLE;
                break;

            case STYLE_NO_FRAME_HOLO_LIGHT_DIALOG:
            case STYLE_NO_FRAME_HOLO_LIGHT_PANEL:
            case STYLE_NO_FRAME_HOLO_LIGHT:
                dialog_style = STYLE_NO_FRAME;
                break;
            case STYLE_NO_INPUT_HOLO_LIGHT_DIALOG:
                dialog_style = STYLE_NO_INPUT;
                break;

            default:
            case STYLE_NORMAL_HOLO_LIGHT_DIALOG:
                dialog_style = STYLE_NORMAL;
                break;
        }
        // Zero is kept for unknown codes, which lets setStyle choose a theme based on the style.
        int appear_style = 0;
        switch (style){
            default:
                break;
            case STYLE_NORMAL_HOLO_LIGHT_DIALOG:
            case STYLE_NO_INPUT_HOLO_LIGHT_DIALOG:
            case STYLE_NO_TITLE_HOLO_LIGHT_DIALOG:
                appear_style = android.R.style.Theme_Holo_Light_Dialog;
                break;
            case STYLE_NO_FRAME_HOLO_LIGHT_DIALOG:
                appear_style = android.R.style.Theme_Holo_Light_Dialog;
                break;
            case STYLE_NO_FRAME_HOLO_LIGHT_PANEL:
                appear_style = android.R.style.Theme_Holo_Light_Panel;

                break;
            case STYLE_NO_TITLE_HOLO_LIGHT:
            case STYLE_NO_FRAME_HOLO_LIGHT:
                appear_style = android.R.style.Theme_Holo_Light;
                break;
        }

        // Runs in onCreate, before the dialog is built, because setStyle has no effect once the
        // Dialog exists.
        try{
            setStyle(dialog_style,appear_style);
        }catch (Exception e){

        }
    }
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null)
        {
            // Runs on every start so the window spans the full width and fits its content height.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Touches outside the dialog no longer dismiss it, the keyboard starts hidden, and the
        // window resizes when the keyboard appears.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With a non-null container the layout is attached to it and the container is returned;
        // with a null container the inflated layout root is returned.
        mParent = inflater.inflate(layout_id,container);
        // These are only minimums, so the layout can still grow larger.
        if(m_width!=-1 && m_height!=-1){
            mParent.setMinimumWidth(m_width);
            mParent.setMinimumHeight(m_height);
        }
        // The callback receives the view before it is returned, so it can wire up children through
        // findViewById below.
        if(on_listener!=null) on_listener.onViewCreated(this,mParent);
        return mParent;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
    }

    /**
     * Delegates to the inflated root; calling it before onCreateView fails because mParent is
     * still null.
     */
    public View findViewById(int id){
        return mParent.findViewById(id);
    }

    /**
     * Implemented by callers to fill in or wire up the dialog's inflated view.
     */
    public interface OnViewCycle {
        void onViewCreated(LFragmentDialog dialog, View v);
    }
}
