package com.evnotor.dlt.Utils;

import retrofit2.Call;

/**
 * Base callback of server calling
 */
public interface OnAPICallListener<T> {

    /**
     * Processed when get success server calling result
     */
    void onResponse(Call<T> call, T t);

    /**
     * Processed when get failure server calling result
     */
    public void onFailure(int code, String message, String url);
}
