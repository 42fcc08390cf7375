/*
 * Holds a province-to-city tree read from a response: result wraps data, the list of provinces,
 * and each province carries its cities in list. Province and city entries share the same lsprefix,
 * lsnum, carorg, frameno and engineno fields, so a caller can read them from a province or from
 * one of its cities. Only provinces implement the picker's data interface, so the province list
 * can feed a picker wheel directly, showing the province name.
 */
package com.galsalin.qps.search.model;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * Host 2 carorg: provinces and cities with the inputs each one requires (not a BaseModel response).
 */
public class IllegalCityModel {

    /**
     * Null when the response has no result object, so check it before calling getData.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements IPickerViewData {

            private String province;
            private String lsprefix;
            private String lsnum;
            private String carorg;
            private String frameno;
            private String engineno;
            /**
             * The cities of this province; null if the key is absent.
             */
            private List<ListBean> list;

            public String getProvince() {
                return province;
            }

            public String getLsprefix() {
                return lsprefix;
            }

            public String getLsnum() {
                return lsnum;
            }

            public String getCarorg() {
                return carorg;
            }

            public String getFrameno() {
                return frameno;
            }

            public String getEngineno() {
                return engineno;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * The picker shows this text for the row: the raw province name, which is null if the
             * key is missing.
             */
            @Override
            public String getPickerViewText() {
                return province;
            }

            /**
             * A city entry with the same requirement fields as its province but no picker text of
             * its own, so read its label through getCity.
             */
            public static class ListBean {

                private String city;
                private String lsprefix;
                private String lsnum;
                private String carorg;
                private String frameno;
                private String engineno;

                public String getCity() {
                    return city;
                }

                public String getLsprefix() {
                    return lsprefix;
                }

                public String getLsnum() {
                    return lsnum;
                }

                public String getCarorg() {
                    return carorg;
                }

                public String getFrameno() {
                    return frameno;
                }

                public String getEngineno() {
                    return engineno;
                }
            }
        }
    }
}
