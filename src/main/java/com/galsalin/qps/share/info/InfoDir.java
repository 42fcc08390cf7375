/*
 * Holds one directory's path, name, first file path, showing flag and file count, and sorts
 * directories by file count, largest first.
 */
package com.galsalin.qps.share.info;

public class InfoDir implements Comparable<InfoDir> {

    public String pathString;
    public String nameString;
    public String firstFilePath;
    public boolean isShowing = false;
    public int fileCount = 0;

    /**
     * 对目录依据图片数量进行倒序排列
     */
    @Override
    public int compareTo(InfoDir another) {
        // Subtracting this count from the other's gives descending order: with counts 5 and 3, the
        // result is 3 - 5 = -2, so the directory with 5 files sorts first.
        return another.fileCount - this.fileCount;
    }
}
