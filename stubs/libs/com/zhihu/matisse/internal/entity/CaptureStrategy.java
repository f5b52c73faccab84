// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy of the Matisse image-picker
// library, which is not available to this build: where a photo taken from the picker is stored
// (public storage or not, and the FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
