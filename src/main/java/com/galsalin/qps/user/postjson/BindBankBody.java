/*
 * Holds the data for binding a bank account: bank_list_id as an int that reads 0 until set, plus
 * bank_name, bank_no and name as strings.
 */
package com.galsalin.qps.user.postjson;

/**
 * /account Bindbank
 */
public class BindBankBody {

    private String session;
    private int bank_list_id;
    private String bank_name;
    private String bank_no;
    private String name;

    public void setSession(String session) {
        this.session = session;
    }

    public void setBank_list_id(int bank_list_id) {
        this.bank_list_id = bank_list_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setName(String name) {
        this.name = name;
    }
}
