package com.galsalin.qps.user.model;

import com.galsalin.qps.framework.BaseModel;

/**
 * /account GetUserBalance: body is the balance in fen.
 */
public class BalanceModel extends BaseModel {

    private int body;

    public int getBody() {
        return body;
    }
}
