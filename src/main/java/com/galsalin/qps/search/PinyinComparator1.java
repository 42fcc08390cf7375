/*
 * Orders brands by their index letter, keeping "@" before every other letter and "#" after it.
 */
package com.galsalin.qps.search;

import com.galsalin.qps.search.model.BrandSearchModel;

import java.util.Comparator;

/**
 * pinyin 比较器
 */
public class PinyinComparator1 implements Comparator <BrandSearchModel.BodyBean> {

    public int compare(BrandSearchModel.BodyBean o1, BrandSearchModel.BodyBean o2) {
        
        if (o1.getBrand_letter().equals(o2.getBrand_letter())){
            return 0;
        }
        // Equal letters already returned 0, so "@" always goes first and "#" always goes last. For
        // example, "@" vs "A" gives -1 and "#" vs "Z" gives 1. Other letters fall back to
        // String.compareTo.
        if (o1.getBrand_letter().equals("@")||o2.getBrand_letter().equals("#")){
            return -1;
        }else if (o1.getBrand_letter().equals("#")||o2.getBrand_letter().equals("@")){
            return 1;
        }else{
            return o1.getBrand_letter().compareTo(o2.getBrand_letter());
        }
    }

}
