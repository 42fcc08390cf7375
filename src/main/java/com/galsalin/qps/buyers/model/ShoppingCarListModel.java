/*
 * Holds the cart as seller groups (DataBean), each with its item rows (ListBean). Unlike the other
 * models, both levels have setters for is_checked and is_checked2, so the client can change
 * selection in place on the parsed objects. Nothing here links a group's flags to its items'
 * flags; code that toggles one level must update the other itself.
 */
package com.galsalin.qps.buyers.model;

import com.galsalin.qps.framework.BaseModel;

import java.util.List;

/**
 * /Cart Lists: the cart grouped by seller (prices in fen). is_checked is the server's checkout
 * selection; is_checked2 is the client's edit-mode mark and is never sent by the server.
 */
public class ShoppingCarListModel extends BaseModel {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String seller_name;
            /**
             * The int mark comes from the reply; the boolean beside it never arrives from it, so
             * it starts false on every newly parsed object.
             */
            private int is_checked;
            private boolean is_checked2;
            private List<ListBean> list;

            public String getSeller_name() {
                return seller_name;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            public boolean is_checked2() {
                return is_checked2;
            }

            public void setIs_checked2(boolean is_checked2) {
                this.is_checked2 = is_checked2;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private int accessories_id;
                private String prod_name;
                private String thumb;
                /**
                 * In fen, e.g. 999 is 9.99.
                 */
                private int price;
                private int num;
                /**
                 * Per-item copies of the same two marks; setIs_checked only assigns this object's
                 * field and sends nothing to the server.
                 */
                private int is_checked;
                private boolean is_checked2;

                public int getAccessories_id() {
                    return accessories_id;
                }

                public String getProd_name() {
                    return prod_name;
                }

                public String getThumb() {
                    return thumb;
                }

                public int getPrice() {
                    return price;
                }

                public int getNum() {
                    return num;
                }

                public int getIs_checked() {
                    return is_checked;
                }

                public void setIs_checked(int is_checked) {
                    this.is_checked = is_checked;
                }

                public boolean is_checked2() {
                    return is_checked2;
                }

                public void setIs_checked2(boolean is_checked2) {
                    this.is_checked2 = is_checked2;
                }
            }
        }
    }
}
