/*
 * Holds one Wi-Fi entry's name, level, state and capabilities as strings, and orders entries by
 * their numeric level.
 */
package com.project.device_module.model;

public class WifiModel implements Comparable<WifiModel> {
    private String wifiName;
    private String level;
    private String state;
    private String capabilities;

    /**
     * Returns true when the capabilities text contains any of the listed security tags;
     * capabilities must be set first, because it is read without a null check.
     */
    public boolean isNeedPwd() {
        return capabilities.contains("WPA") || capabilities.contains("WPA2") || capabilities.contains("WEP");
    }

    public String getCapabilities() {
        return capabilities;
    }

    public String getLevel() {
        return level;
    }

    public String getState() {
        return state;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    @Override
    public String toString() {
        return "WifiBean{" +
                "wifiName='" + wifiName + '\'' +
                ", level='" + level + '\'' +
                ", state='" + state + '\'' +
                ", capabilities='" + capabilities + '\'' +
                '}';
    }

    @Override
    public int compareTo(WifiModel wifiBean) {
        // Both levels must parse as ints; for "-40" against "-70" the result is 30, so the "-70"
        // entry sorts first in ascending order.
        return Integer.parseInt(this.getLevel()) - Integer.parseInt(wifiBean.getLevel());
    }
}
