/*
 * Holds one custom permission name string as a constant for lookup.
 */
package com.galsalin.qps;

public final class Manifest {
    public static final class permission {
        public static final String qps = "getui.permission.GetuiService.com.galsalin.qps";
    }
}
