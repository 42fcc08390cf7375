/*
 * Holds code and name pairs under result, and each entry supplies its name to a picker view
 * through IPickerViewData.
 */
package com.galsalin.qps.search.model;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * Host 2 lstype: licence types (not a BaseModel response).
 */
public class IllegalCardModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements IPickerViewData {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * The picker shows the name, while the code stays available through getCode for the chosen
         * item.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
