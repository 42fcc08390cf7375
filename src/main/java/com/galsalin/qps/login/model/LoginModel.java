/*
 * Holds login results as four strings (user_id, session, username, password) and copies them into
 * and out of SharedPreferences under fixed key names.
 */
package com.galsalin.qps.login.model;

import android.content.SharedPreferences;

import com.galsalin.qps.framework.BaseModel;

public class LoginModel extends BaseModel {

    /**
     * Created with the model, so body is not null unless it is reassigned.
     */
    public BodyBean body = new BodyBean();

    public static class BodyBean {
        public String user_id;
        public String session;
        public String username;
        public String password;

        public void save(SharedPreferences pref) {
            SharedPreferences.Editor edit = pref.edit();
            edit.putString("user_id", user_id);
            edit.putString("session", session);
            edit.putString("username", username);
            edit.putString("password", password);
            // commit writes before returning. The key names here must match those in restore and
            // remove.
            edit.commit();
        }

        public void restore(SharedPreferences pref) {
            // Missing keys come back as empty strings, so after remove, restore yields four empty
            // strings rather than nulls.
            user_id = pref.getString("user_id", "");
            session = pref.getString("session", "");
            username = pref.getString("username", "");
            password = pref.getString("password", "");
        }

        public void remove(SharedPreferences pref) {
            SharedPreferences.Editor edit = pref.edit();
            edit.remove("user_id");
            edit.remove("session");
            edit.remove("username");
            edit.remove("password");
            edit.commit();
        }
    }
}
