/*
 * Static factories that build app-styled dialogs, MaterialDialog in most cases and one plain
 * AlertDialog, usually with orange titles and positive buttons. Each method only builds the
 * dialog; the caller must show it. Inputs, button callbacks and custom layouts are passed in by
 * the caller or fixed in the method, and text is either a string resource ID or a literal string.
 */
package com.evnotor.dltdriver.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dltdriver.R;

import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView;

public class DLTDialog {

    /**
     * Two-button dialog: the title and button labels are string resource IDs, while the content is
     * a literal string. The positive button is orange, the content black and the negative button
     * secondary grey. No button callbacks are attached here. The suppression covers the older
     * getResources().getColor(int) call.
     */
    @SuppressWarnings("deprecation")
    public static MaterialDialog buildDialog(final Context context, int resTitle, String resContent, int resPositive, int resNegative) {
        return new MaterialDialog.Builder(context)
                .title(resTitle)
                .positiveText(resPositive)
                .positiveColor(context.getResources().getColor(R.color.colorOrange))
                .titleColor(ContextCompat.getColor(context, R.color.colorOrange))
                .content(resContent)
                .contentColor(ContextCompat.getColor(context, R.color.colorBlack))
                .negativeText(resNegative)
                .negativeColor(ContextCompat.getColor(context, R.color.colorTextSecondary))
                .build();
    }


    /**
     * Create a Dialog with one button
     *
     * @param context     Current Context
     * @param resTitle    Resource of String Title
     * @param resContent  Content text
     * @param resPositive Resource of String Positive Button
     * @return MaterialDialog
     */
    @SuppressWarnings("deprecation")
    public static MaterialDialog buildCancelDialog(final Context context, int resTitle, String resContent, int resPositive) {
        // cancelable(false) means back presses and outside taps do not close it, so the button is
        // the only way out.
        return new MaterialDialog.Builder(context)
                .title(resTitle)
                .positiveText(resPositive)
                .cancelable(false)
                .positiveColor(context.getResources().getColor(R.color.colorOrange))
                .titleColor(ContextCompat.getColor(context, R.color.colorOrange))
                .content(resContent)
                .contentColor(ContextCompat.getColor(context, R.color.colorTextBlack))
                .build();
    }

    /**
     * Dialog with a one-line text input that starts empty and carries a fixed hint string; the
     * callback receives the entered text. resCancle is set as the positive label and resConfirm as
     * the negative label.
     */
    @SuppressWarnings("deprecation")
    public static MaterialDialog buildCancelDialogWithEditText(final Context context, int resTitle, int resContent, int resCancle, int resConfirm, MaterialDialog.InputCallback callback) {
        return new MaterialDialog.Builder(context)
                .title(resTitle)
                .positiveText(resCancle)
                .negativeText(resConfirm)
                .input("เหตุผล", "", callback)
                .positiveColor(context.getResources().getColor(R.color.colorOrange))
                .titleColor(ContextCompat.getColor(context, R.color.colorOrange))
                .content(resContent)
                .build();
    }


    /**
     * resContent is a layout resource inflated as the dialog body; true wraps it in a scroll view,
     * so long layouts scroll inside the dialog.
     */
    @SuppressWarnings("deprecation")
    public static MaterialDialog buildCustomDialog(final Context context, int resContent, int resTitle) {
        return new MaterialDialog.Builder(context)
                .title(resTitle)
                .customView(resContent, true)
                .build();
    }


    /**
     * Untitled, button-less dialog around the given layout; the caller gets at its views through
     * getCustomView().
     */
    @SuppressWarnings("deprecation")
    public static MaterialDialog buildFareDialog(final Context context, int resContent) {
        return new MaterialDialog.Builder(context)
                .customView(resContent, true)
                .build();
    }

    /**
     * Built the same way as buildFareDialog: an untitled dialog around the given layout with no
     * buttons.
     */
    @SuppressWarnings("deprecation")
    public static MaterialDialog buildNewsDialog(final Context context, int resContent) {
        return new MaterialDialog.Builder(context)
                .customView(resContent, true)
                .build();
    }


    @SuppressWarnings("deprecation")
    public static AlertDialog buildChangeLogDialog(final Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout's root must be a ChangeLogRecyclerView or the cast throws; it is inflated
        // with no parent because the dialog adopts it through setView.
        final ChangeLogRecyclerView changeLogRecyclerView = (ChangeLogRecyclerView) inflater.inflate(R.layout.dialog_changelog, null);

        return new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle("New! Changelog (v.1.0.6)")
                .setView(changeLogRecyclerView)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismissing is the button's only effect.
                        dialog.dismiss();
                    }
                })
                .create();
    }


    /**
     * Build dialog for change password
     *
     * @param context Present Context
     * @return Material Dialog
     */
    public static MaterialDialog buildChangePasswordDialog(final Context context, MaterialDialog.SingleButtonCallback callback) {
        // The callback runs only for the positive button; it can read the entered passwords from
        // the dialog's custom view.
        return new MaterialDialog.Builder(context)
                .title(R.string.dialog_title_changepw)
                .negativeText(R.string.dialog_negative_cancel)
                .positiveText(R.string.dialog_positive_done)
                .onPositive(callback)
                .customView(R.layout.layout_change_password, true)
                .build();
    }

    public static MaterialDialog buildForgotPasswordDialogViaPhoneNumber(final Context context, MaterialDialog.InputCallback callback) {
        // The input field starts empty and uses a phone keyboard; the callback receives the
        // entered number.
        return new MaterialDialog.Builder(context)
                .title(R.string.dialog_title_forgotpw)
                .titleColor(ContextCompat.getColor(context, R.color.colorOrange))
                .negativeText(R.string.dialog_negative_cancel)
                .positiveText(R.string.dialog_positive_confirmation)
                .input("", "", callback)
                .inputType(InputType.TYPE_CLASS_PHONE)
                .positiveColor(context.getResources().getColor(R.color.colorOrange))
                .negativeColor(context.getResources().getColor(R.color.colorTextDarkGrey2))
                .content(R.string.dialog_content_forgotpw_mobile_number)
                .build();
    }

    public static MaterialDialog buildForgotPasswordDialogViaEmail(final Context context, MaterialDialog.InputCallback callback) {
        // The input flags combine plain text with the email variation, which brings up a keyboard
        // suited to addresses.
        return new MaterialDialog.Builder(context)
                .title(R.string.dialog_title_forgotpw)
                .titleColor(ContextCompat.getColor(context, R.color.colorOrange))
                .negativeText(R.string.dialog_negative_cancel)
                .positiveText(R.string.dialog_positive_confirmation_email)
                .input("", "", callback)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .positiveColor(context.getResources().getColor(R.color.colorOrange))
                .negativeColor(context.getResources().getColor(R.color.colorTextDarkGrey2))
                .content(R.string.dialog_content_forgotpw_email)
                .build();
    }


    public static MaterialDialog buildDialogWaitToSendOTP(final Context context) {
        // Acknowledgement-only dialog that cannot be cancelled; the positive callback dismisses it
        // explicitly.
        return new MaterialDialog.Builder(context)
                .title(R.string.verification_request_new_otp_title)
                .positiveText(R.string.dialog_positive_ok)
                .cancelable(false)
                .positiveColor(context.getResources().getColor(R.color.colorOrange))
                .titleColor(ContextCompat.getColor(context, R.color.colorOrange))
                .content(R.string.verification_request_new_otp_content)
                .contentColor(ContextCompat.getColor(context, R.color.colorTextBlack))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();
    }


    public static MaterialDialog buildDialogSignInInvalid(final Context context, final String title) {
        // The title is supplied at run time, while the content is always the
        // invalid-user-or-password string resource.
        return new MaterialDialog.Builder(context)
                .title(title)
                .positiveText(R.string.dialog_positive_ok)
                .cancelable(false)
                .positiveColor(context.getResources().getColor(R.color.colorOrange))
                .titleColor(ContextCompat.getColor(context, R.color.colorOrange))
                .content(R.string.toast_invalid_user_or_password_content)
                .contentColor(ContextCompat.getColor(context, R.color.colorTextBlack))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();
    }


    public static MaterialDialog buildTimeoutDialog(final Context context, MaterialDialog.ButtonCallback callback) {
        // Title, message and button label are literal strings, not resources; the dialog cannot be
        // cancelled, so the caller's ButtonCallback is the only way out.
        return new MaterialDialog.Builder(context)
                .title("หมดเวลา")
                .content("หมดเวลาในการรับผู้โดยสาร")
                .positiveText("ตกลง")
                .cancelable(false)
                .callback(callback)
                .build();
    }
}
