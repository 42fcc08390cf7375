/*
 * Holds the area tree: body has a list of provinces, each with its cities, each with its areas.
 * Every level keeps a string id and a name. Only provinces implement the picker's data interface
 * and show their name there, so callers take the text of city and area entries through getName.
 */
package com.galsalin.qps.share.info;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /area GetAreaList: provinces, their cities and their areas.
 */
public class InfoArea extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public static class ProvinceBean implements IPickerViewData {

            private String id;
            private String name;
            /**
             * Null when a province comes without cities; guard before iterating.
             */
            private List<CityBean> city;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<CityBean> getCity() {
                return city;
            }

            /**
             * The picker row text is the name alone, not the id, so two provinces with the same
             * name look the same in the wheel.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class CityBean {

                private String id;
                private String name;
                /**
                 * Null or empty for a city with no areas.
                 */
                private List<AreaBean> area;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<AreaBean> getArea() {
                    return area;
                }

                public static class AreaBean {

                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
