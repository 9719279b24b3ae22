/*
 * Holds a single nested InfosBean with six string fields behind plain getters and setters; infos
 * stays null until setInfos() is called.
 */
package com.zl.lvshi.model;

public class ChatTimesInfo {
    private InfosBean infos;

    public InfosBean getInfos() {
        return infos;
    }

    public void setInfos(InfosBean infos) {
        this.infos = infos;
    }

    /**
     * Static nested class, so it can be created without an outer ChatTimesInfo; every field is a
     * String, price and time included, so callers parse them if they need numbers.
     */
    public static class InfosBean {
        private String price;
        /**
         * Field names with underscores are kept as they stand, and the getter and setter names
         * mirror them exactly.
         */
        private String  u_name;
        private String l_nmae;
        private String  u_logo;
        private String  l_logo;
        private String  time;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getL_nmae() {
            return l_nmae;
        }

        public void setL_nmae(String l_nmae) {
            this.l_nmae = l_nmae;
        }

        public String getU_logo() {
            return u_logo;
        }

        public void setU_logo(String u_logo) {
            this.u_logo = u_logo;
        }

        public String getL_logo() {
            return l_logo;
        }

        public void setL_logo(String l_logo) {
            this.l_logo = l_logo;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
