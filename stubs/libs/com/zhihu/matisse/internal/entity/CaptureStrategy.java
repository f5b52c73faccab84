// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy of the Matisse image-picker
// library, which is not available to this build. The system picker takes no photos, so this only
// names the strategy the app asks for.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    /**
     * Both arguments are dropped here, while Matisse keeps them as fields.
     */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
