/*
 * Constants for payment types: two sets of display labels, integer type codes and payment channel
 * ids.
 */
package com.evnotor.dlt.Utils;

/**
 * Type of payment
 */
public class PaymentType {
    public static final String TEXT_CASH = "Cash";
    public static final String TEXT_CREDIT_CARD = "Credit Card";
    public static final String TEXT_PAYPAL = "Paypal";
    public static final String TEXT_QR_CODE = "Qr Code";
    /**
     * The _TH labels are a second set for the same types; the QR code one keeps Latin text.
     */
    public static final String TEXT_CASH_TH = "เงินสด";
    public static final String TEXT_CREDIT_CARD_TH = "บัตรเครดิต";
    public static final String TEXT_PAYPAL_TH = "เพย์พาว";
    public static final String TEXT_QR_CODE_TH = "QR Code";

    /**
     * CASH is -1, while the other type codes are positive.
     */
    public static final int CASH = -1;
    public static final int CREDIT_CARD = 2;
    public static final int QR_CODE = 3;
    public static final int PAYPAL = 3;

    // payment channel
    public static final int CHANNEL_DLT_PRODUCTION = 1;
    public static final int CHANNEL_DLT_TEST = 2;

}
