package com.galsalin.qps.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A traffic-violation search kept in the history: the city and plate type (city, type, lstype,
 * carorg, lsprefix), the inputs (ls_num, frame_no, engine_no) and the city's rules for them, how
 * many characters of plate, frame and engine number it asks for (lsnum, frameno, engineno).
 */
@Entity
public class IllegalInfo {
    @Id
    private Long id;
    private String carorg;
    private String city;
    private String engine_no;
    private String engineno;
    private String frame_no;
    private String frameno;
    private String ls_num;
    private String lsnum;
    private String lsprefix;
    private String lstype;
    private String type;

    @Generated
    public IllegalInfo(Long id, String carorg, String city, String engine_no, String engineno, String frame_no, String frameno, String ls_num, String lsnum, String lsprefix, String lstype, String type) {
        this.id = id;
        this.carorg = carorg;
        this.city = city;
        this.engine_no = engine_no;
        this.engineno = engineno;
        this.frame_no = frame_no;
        this.frameno = frameno;
        this.ls_num = ls_num;
        this.lsnum = lsnum;
        this.lsprefix = lsprefix;
        this.lstype = lstype;
        this.type = type;
    }

    @Generated
    public IllegalInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCarorg() {
        return this.carorg;
    }

    public void setCarorg(String carorg) {
        this.carorg = carorg;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEngine_no() {
        return this.engine_no;
    }

    public void setEngine_no(String engine_no) {
        this.engine_no = engine_no;
    }

    public String getEngineno() {
        return this.engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getFrame_no() {
        return this.frame_no;
    }

    public void setFrame_no(String frame_no) {
        this.frame_no = frame_no;
    }

    public String getFrameno() {
        return this.frameno;
    }

    public void setFrameno(String frameno) {
        this.frameno = frameno;
    }

    public String getLs_num() {
        return this.ls_num;
    }

    public void setLs_num(String ls_num) {
        this.ls_num = ls_num;
    }

    public String getLsnum() {
        return this.lsnum;
    }

    public void setLsnum(String lsnum) {
        this.lsnum = lsnum;
    }

    public String getLsprefix() {
        return this.lsprefix;
    }

    public void setLsprefix(String lsprefix) {
        this.lsprefix = lsprefix;
    }

    public String getLstype() {
        return this.lstype;
    }

    public void setLstype(String lstype) {
        this.lstype = lstype;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
