package com.galsalin.qps.view.sortlistview;

import com.galsalin.qps.login.model.GetBrandModel;

import java.util.Comparator;

/**
 * Orders brands by their letter: "@" before all others, "#" after all others, the rest
 * alphabetically.
 */
public class PinyinComparator implements Comparator<GetBrandModel.BodyBean> {

    public int compare(GetBrandModel.BodyBean o1, GetBrandModel.BodyBean o2) {
        int r1 = rank(o1.getLetter());
        int r2 = rank(o2.getLetter());
        if (r1 != r2) {
            return r1 < r2 ? -1 : 1;
        }
        return o1.getLetter().compareTo(o2.getLetter());
    }

    private static int rank(String letter) {
        return "@".equals(letter) ? 0 : "#".equals(letter) ? 2 : 1;
    }
}
