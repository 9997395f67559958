/*
 * Plain holder for a payment token string plus status, message and param strings, all returned
 * unchanged. Unlike the other models, it neither extends BaseModel nor implements Parcelable.
 */
package com.evnotor.dlt.Models;

public class PaymentTokenModel {

    private String PaymentToken;
    private String Status;
    private String Message;
    private String Param;

    public String getParam() {
        return Param;
    }

    public void setParam(String param) {
        Param = param;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public String getPaymentToken() {
        return PaymentToken;
    }

    public void setPaymentToken(String PaymentToken) {
        this.PaymentToken = PaymentToken;
    }

}
