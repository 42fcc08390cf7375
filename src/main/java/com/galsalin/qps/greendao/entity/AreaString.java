package com.galsalin.qps.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A cached text by id: row 2 holds the area tree (InfoArea) as JSON.
 */
@Entity
public class AreaString {
    @Id
    private Long id;
    private String area;

    @Generated
    public AreaString(Long id, String area) {
        this.id = id;
        this.area = area;
    }

    @Generated
    public AreaString() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
