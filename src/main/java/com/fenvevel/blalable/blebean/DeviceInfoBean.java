/*
 * Plain data holder for a device's product type and subtype, protocol version, device version
 * string and supported-functions string, filled either by the five-argument constructor or by
 * setters.
 */
package com.fenvevel.blalable.blebean;

public class DeviceInfoBean {

    private int productType;
    /**
     * Set only by the five-argument constructor: no getter or setter exists for it, and toString
     * leaves it out.
     */
    private int productSubType;
    private int protocolVersion;
    private String deviceVersion;
    private String supportFunctions;



    /**
     * Leaves the ints at 0 and the strings null until the setters run.
     */
    public DeviceInfoBean() {}

    public DeviceInfoBean(int productType,int productSubType, int protocolVersion, String deviceVersion, String supportFunctions) {
        this.productType = productType;
        this.productSubType = productSubType;
        this.protocolVersion = protocolVersion;
        this.deviceVersion = deviceVersion;
        this.supportFunctions = supportFunctions;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getSupportFunctions() {
        return supportFunctions;
    }

    public void setSupportFunctions(String supportFunctions) {
        this.supportFunctions = supportFunctions;
    }

    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "productType=" + productType +
                ", protocolVersion=" + protocolVersion +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", supportFunctions='" + supportFunctions + '\'' +
                '}';
    }
}
