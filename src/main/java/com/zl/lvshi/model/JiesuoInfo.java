/*
 * Holds an infos string and an int service_time; service_time reads 0 and infos null until set.
 */
package com.zl.lvshi.model;

public class JiesuoInfo {
    private String infos;

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public int getService_time() {
        return service_time;
    }

    public void setService_time(int service_time) {
        this.service_time = service_time;
    }

    private int service_time;
}
