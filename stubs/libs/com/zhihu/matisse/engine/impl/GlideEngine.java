// Stand-in for com.zhihu.matisse.engine.impl.GlideEngine of the Matisse image-picker library,
// which is not available to this build. The system picker draws its own thumbnails, so this only
// names the engine the app asks for.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {

    public GlideEngine() {
    }
}
