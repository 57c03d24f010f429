/*
 * Stand-in for the third-party QR-code scanner library (package com.yzq.zxinglibrary).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: the options the app passes to the stand-in CaptureActivity as the Serializable
 * extra "zxingConfig". reactColor and scanLineColor are colour resource ids (the stand-in also accepts a
 * plain ARGB value); showAddDevice asks for the extra "手动输入设备ID添加" button.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private int reactColor;
    private int scanLineColor;
    private boolean showAddDevice;

    public int getReactColor() {
        return reactColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public boolean isShowAddDevice() {
        return showAddDevice;
    }

    public void setShowAddDevice(boolean showAddDevice) {
        this.showAddDevice = showAddDevice;
    }
}
