package com.galsalin.qps.framework;

/**
 * 该接口描述Activity与Fragment都具有的一些功能方法
 */
public interface IUI {

    //需要完成调用的初始化方法
    void initData();

    //应该设置的各种视图属性
    void initViewProperty();

}
