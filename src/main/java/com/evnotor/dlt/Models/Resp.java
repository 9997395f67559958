package com.evnotor.dlt.Models;

/**
 * Response wrapper of the Retrofit 2 calls: Status 200 means success, 401 an invalid session.
 */
public class Resp {

    private int Status;
    private String Message;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
